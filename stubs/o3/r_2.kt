// Stand-in for the host's message codec under the names the Kotlin files call.
package o3

import codec.ByteOutput
import codec.StandardCodec
import java.nio.ByteBuffer

typealias q_2 = ByteOutput

/** The reply to a message sent on a channel. */
interface c_2<T> {
    fun m(reply: T)
}

open class r_2 : StandardCodec() {
    /** Writes one value; an Int goes out as a Long, so every integer reads back as Long. */
    open fun k(writer: q_2, value: Any?) {
        super.writeValue(writer, if (value is Int) value.toLong() else value)
    }

    /** Reads the payload that follows a type byte. */
    open fun f(tag: Byte, buffer: ByteBuffer): Any? = super.readValueOfType(tag, buffer)

    fun e(buffer: ByteBuffer): Any? = readValue(buffer)

    override fun writeValue(stream: ByteOutput, value: Any?) = k(stream, value)

    override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? = f(type, buffer)
}
