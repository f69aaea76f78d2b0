/*
 * Maps a channel's connection status to its integer code.
 */
package bridge;

/**
 * Codes run from 0 in declaration order.
 */
public enum ChannelStatus {
    CONNECTED(0),
    DISCONNECTED(1);

    public final int code;

    ChannelStatus(int code) {
        this.code = code;
    }
}
