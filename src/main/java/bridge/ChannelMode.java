/*
 * Maps each channel mode to the integer code sent for it.
 */
package bridge;

/**
 * Codes run from 0 in declaration order.
 */
public enum ChannelMode {
    SEND(0),
    RECEIVE(1);

    public final int code;

    ChannelMode(int code) {
        this.code = code;
    }
}
