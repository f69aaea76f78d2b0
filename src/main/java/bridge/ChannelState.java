/*
 * Maps a channel's open or closed state to its integer code.
 */
package bridge;

/**
 * Codes run from 0 in declaration order.
 */
public enum ChannelState {
    OPEN(0),
    CLOSED(1);

    public final int code;

    ChannelState(int code) {
        this.code = code;
    }
}
