/*
 * Tests ProtocolCodec through the ChannelCodec interface. One list holding a value of every type
 * the shared store handles must decode equal, element by element. Hand-built messages check what
 * an unknown enum code or a malformed payload reads as, and the lazily built store must carry the
 * bridge enums.
 */
package unnamed

import bridge.ChannelMode
import bridge.ChannelResult
import bridge.ChannelState
import bridge.ChannelStatus
import codec.ChannelCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ProtocolCodecTest {
    private val shared: ChannelCodec = SharedStoreHolder.getSharedStore()

    private fun ChannelCodec.roundTrip(value: Any?): Any? = decodeMessage(encodeMessage(value))

    @Test
    fun everyTagOfTheSharedStoreRoundTrips() {
        val link = Link("title", "https://example.test", null)
        val logging = LoggingConfig(PLogLevel.ERROR, listOf("network"))
        val settings = Settings(true, link, false, null, true, SpinnerMode.SPINNER)
        val variant = PVariant("v1", PaywallVariant.TREATMENT, null)
        val experiment = PExperiment("e1", "g1", variant)
        // Thirty positional arguments in field order, mixing nulls, an empty list and a list of
        // maps to cover several kinds of slot.
        val payload = ConfigPayload(
            "id", null, experiment, listOf("p1"), null, "a", "b", "c", "d", "e", "f", "g", "h", "i",
            1.5, "j", "k", "l", 2.5, "m", "n", "o", 3.5, "p", true, GateMode.NON_GATED, PaywallCloseReason.NONE,
            listOf<String>(), null, listOf(mapOf("k" to "v")),
        )
        val values = listOf(
            GateMode.GATED, PaywallCloseReason.MANUAL_CLOSE, TrialState.UNSUPPORTED, TimeSinceUnit.DAYS_SINCE,
            PurchaseCloseMode.ON_PURCHASE, BuildType.DEVELOPER, PLogLevel.WARN, SpinnerMode.NONE, SuperwallModule.ALL,
            ConfigurationStatus.FAILED, PEventType.CUSTOM, SubscriptionState.INACTIVE, PresentationOutcome.TIMEOUT,
            PresentationSkipReason.NO_CONFIG, PaywallVariant.HOLDOUT, PlacementFailureReason.PLACEMENT_NOT_FOUND,
            FeatureFlags(settings, BuildType.RELEASE, true, "flags", false, logging, null), payload,
            Section("s", null, listOf("item")), Notification(1L, TrialState.TRIAL_STARTED, "t", null, "b", 2L),
            ComputedProperty(TimeSinceUnit.HOURS_SINCE, "name"),
            SurveyQuestion("a", "b", "c", "d", listOf("o"), PurchaseCloseMode.ON_MANUAL_CLOSE, 0.5, true, false),
            Identifier("ns", "v"), AutoPlay(true), Muted(false), Locked(true), Token("tok"), Hidden(false), Label("l"),
            link, logging, settings, Title("t"), Body("b"), Caption("c"), Subtitle("s"), Tag("t"),
            PEntitlementsState(listOf("a"), listOf<String>(), listOf("a")), ActiveSubscriptionStatus(listOf("pro")),
            Seen(true), Dismissed(false), Event(PEventType.SYSTEM, mapOf("k" to 1.0), payload), Bookmarked(true),
            experiment, Pinned(false), Favorited(true), ExperimentAssignment(experiment), ExperimentRef(experiment),
            Key("k"), variant, VariantOverride("k", variant), Url("u"), Starred(true), Archived(null),
        )
        // Passes only if every element decodes to an equal value in the same place, which relies
        // on data class and enum equality.
        assertEquals(values, shared.roundTrip(values))
    }

    @Test
    fun unknownEnumCodeAndNonListPayloadReadAsNull() {
        val codec = shared as ProtocolCodec
        // Builds a message by hand: one tag byte, then the payload written by the codec's own
        // writeValue. This lets a tag be paired with a payload that encodeMessage would never
        // produce.
        fun decode(tag: Int, payload: Any): Any? {
            val out = ByteArrayOutputStream()
            out.write(tag)
            codec.writeValue(out, payload)
            return codec.decodeMessage(ByteBuffer.wrap(out.toByteArray()))
        }
        // With tag 129, code 1 reads as GateMode.NON_GATED, and 99 matches no constant so it reads
        // as null. Tag 145 wants a list, so a string reads as null.
        assertEquals(GateMode.NON_GATED, decode(129, 1))
        assertNull(decode(129, 99))
        assertNull(decode(145, "not a list"))
    }

    @Test
    fun lazyStoreCodesTheChannelEnums() {
        // Reading value forces the lazy initialization on first use.
        val store = LazyStoreHolder.lazyStore.value as ChannelCodec
        val values = listOf(ChannelMode.RECEIVE, ChannelState.CLOSED, ChannelStatus.CONNECTED, ChannelResult.FAILURE)
        assertEquals(values, store.roundTrip(values))
    }
}
