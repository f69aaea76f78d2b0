/*
 * Immutable error record; code is a boxed Integer, so it may be null.
 */
package callbacks;

/**
 * An error code and its message, handed to a ResultCallback.
 */
public final class ErrorInfo {
    public final Integer code;
    public final String message;

    public ErrorInfo(Integer code, String message) {
        this.code = code;
        this.message = message;
    }
}
