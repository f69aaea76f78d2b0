/*
 * Purchase close modes, each with an integer code equal to its declared position.
 */
package unnamed;

public enum PurchaseCloseMode {
    ON_MANUAL_CLOSE(0),
    ON_PURCHASE(1);

    public final int code;

    PurchaseCloseMode(int code) {
        this.code = code;
    }
}
