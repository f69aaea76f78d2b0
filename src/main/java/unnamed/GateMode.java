/*
 * Gating modes, each with an integer code equal to its declared position.
 */
package unnamed;

public enum GateMode {
    GATED(0),
    NON_GATED(1);

    public final int code;

    GateMode(int code) {
        this.code = code;
    }
}
