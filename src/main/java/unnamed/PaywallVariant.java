/*
 * Paywall test variants, each with an integer code equal to its declared position.
 */
package unnamed;

public enum PaywallVariant {
    TREATMENT(0),
    HOLDOUT(1);

    public final int code;

    PaywallVariant(int code) {
        this.code = code;
    }
}
