/*
 * Subscription states, each with an integer code equal to its declared position.
 */
package unnamed;

public enum SubscriptionState {
    ACTIVE(0),
    INACTIVE(1),
    UNKNOWN(2);

    public final int code;

    SubscriptionState(int code) {
        this.code = code;
    }
}
