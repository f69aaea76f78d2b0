// Stand-in for the host's message-channel codec interface.
package codec;

import java.nio.ByteBuffer;

public interface ChannelCodec {

    ByteBuffer encodeMessage(Object message);

    Object decodeMessage(ByteBuffer message);
}
