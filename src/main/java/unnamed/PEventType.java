/*
 * Maps an event's origin, system or custom, to its integer code.
 */
package unnamed;

/**
 * Codes run from 0 in declaration order.
 */
public enum PEventType {
    SYSTEM(0),
    CUSTOM(1);

    public final int code;

    PEventType(int code) {
        this.code = code;
    }
}
