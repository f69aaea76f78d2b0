/*
 * Feeds ChannelReplyHandler replies for several ids and collects the one Result each reply
 * produces. Each channel is named after its id, so an error can be matched to it.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ChannelReplyHandlerTest {
    private val results = mutableListOf<Result<Any?>>()

    private fun reply(id: Int, reply: Any?) = ChannelReplyHandler("dev.channel.$id", { results += it }, id).reply(reply)

    private fun error(index: Int): SuperwallError = results[index].exceptionOrNull() as SuperwallError

    @Test
    fun eachReplyGivesOneResult() {
        val restored = PRestorationResult()
        val purchased = PPurchaseResult()
        reply(0, listOf<Any?>())
        reply(16, listOf(null))
        reply(6, listOf(restored))
        reply(7, listOf(purchased))
        // For ids 0 and 16, an empty list or a lone null gives success(Unit), while ids 6 and 7
        // pass their single value through.
        assertEquals(listOf(Result.success(Unit), Result.success(Unit), Result.success<Any?>(restored), Result.success<Any?>(purchased)), results)
    }

    @Test
    fun errorsComeBackAsSuperwallErrors() {
        reply(3, listOf("code", "message", null))
        reply(7, listOf("code", "message", "details"))
        reply(2, "not a list")
        reply(6, listOf(null))
        assertEquals(4, results.size)
        assertEquals(listOf("code", "message", null), error(0).let { listOf(it.category, it.message, it.details) })
        assertEquals("details", error(1).details)
        assertEquals("channel-error", error(2).category)
        assertTrue(error(2).message.contains("dev.channel.2"))
        // Id 6 rejects a lone null with null-error, unlike id 16.
        assertEquals("null-error", error(3).category)
    }
}
