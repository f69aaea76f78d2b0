/*
 * Presentation outcomes, each with an integer code equal to its declared position.
 */
package unnamed;

public enum PresentationOutcome {
    PRESENTATION(0),
    NO_PRESENTATION(1),
    TIMEOUT(2);

    public final int code;

    PresentationOutcome(int code) {
        this.code = code;
    }
}
