package unnamed;

/**
 * Log levels, each with an integer code equal to its declared position.
 */
public enum PLogLevel {
    DEBUG(0),
    INFO(1),
    WARN(2),
    ERROR(3),
    NONE(4);

    public final int code;

    PLogLevel(int code) {
        this.code = code;
    }
}
