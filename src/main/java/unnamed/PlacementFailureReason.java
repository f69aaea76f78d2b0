/*
 * Placement failure reasons, each with an integer code equal to its declared position.
 */
package unnamed;

public enum PlacementFailureReason {
    HOLDOUT(0),
    NO_AUDIENCE_MATCH(1),
    PLACEMENT_NOT_FOUND(2);

    public final int code;

    PlacementFailureReason(int code) {
        this.code = code;
    }
}
