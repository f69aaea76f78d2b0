/*
 * Spinner modes, each with an integer code equal to its declared position.
 */
package unnamed;

public enum SpinnerMode {
    SPINNER(0),
    NONE(1);

    public final int code;

    SpinnerMode(int code) {
        this.code = code;
    }
}
