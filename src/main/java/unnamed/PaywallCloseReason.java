/*
 * Reasons a paywall closed, each with an integer code equal to its declared position, from 0 to 4.
 */
package unnamed;

public enum PaywallCloseReason {
    SYSTEM_LOGIC(0),
    FOR_NEXT_PAYWALL(1),
    WEB_VIEW_FAILED_TO_LOAD(2),
    MANUAL_CLOSE(3),
    NONE(4);

    public final int code;

    PaywallCloseReason(int code) {
        this.code = code;
    }
}
