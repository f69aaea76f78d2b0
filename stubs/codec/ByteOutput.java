// Stand-in for the host's message-channel byte stream.
package codec;

import java.io.ByteArrayOutputStream;

public class ByteOutput extends ByteArrayOutputStream {
}
