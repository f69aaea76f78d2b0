/*
 * Trial states, each with an integer code equal to its declared position.
 */
package unnamed;

public enum TrialState {
    TRIAL_STARTED(0),
    UNSUPPORTED(1);

    public final int code;

    TrialState(int code) {
        this.code = code;
    }
}
