/*
 * Build kinds, each with an integer code equal to its declared position.
 */
package unnamed;

public enum BuildType {
    RELEASE(0),
    RELEASE_CANDIDATE(1),
    DEVELOPER(2);

    public final int code;

    BuildType(int code) {
        this.code = code;
    }
}
