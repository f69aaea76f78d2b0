// Stand-in for the host's standard codec as the Kotlin files meet it: the other side sends every
// integer as 64 bits, so an Integer goes out as a Long and every integer reads back as Long.
package codec;

import java.io.ByteArrayOutputStream;

public class Int64Codec extends StandardCodec {

    @Override
    public void writeValue(ByteArrayOutputStream stream, Object value) {
        super.writeValue(stream, value instanceof Integer ? Long.valueOf((Integer) value) : value);
    }
}
