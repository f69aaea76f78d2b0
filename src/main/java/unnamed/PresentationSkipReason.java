/*
 * Reasons a presentation was skipped, each with an integer code equal to its declared position,
 * from 0 to 8.
 */
package unnamed;

public enum PresentationSkipReason {
    DEBUGGER_PRESENTED(0),
    PAYWALL_ALREADY_PRESENTED(1),
    HOLDOUT(2),
    NO_AUDIENCE_MATCH(3),
    PLACEMENT_NOT_FOUND(4),
    NO_PAYWALL_VIEW_CONTROLLER(5),
    NO_PRESENTER(6),
    NO_CONFIG(7),
    SUBSCRIPTION_STATUS_TIMEOUT(8);

    public final int code;

    PresentationSkipReason(int code) {
        this.code = code;
    }
}
