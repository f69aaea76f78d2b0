/*
 * Maps a channel call's outcome to the integer code sent for it.
 */
package bridge;

/**
 * Codes run from 0 in declaration order.
 */
public enum ChannelResult {
    SUCCESS(0),
    FAILURE(1);

    public final int code;

    ChannelResult(int code) {
        this.code = code;
    }
}
