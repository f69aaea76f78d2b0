/*
 * Configuration states, each with an integer code equal to its declared position.
 */
package unnamed;

public enum ConfigurationStatus {
    PENDING(0),
    CONFIGURED(1),
    FAILED(2);

    public final int code;

    ConfigurationStatus(int code) {
        this.code = code;
    }
}
