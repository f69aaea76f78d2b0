// Stand-in for the view drag helper: it always settles, in one step on the next animation frame.
package drag;

public class DragHelper {
    public int left;
    public int top;

    /** Records where the released child settles. */
    public boolean settleCapturedViewAt(int left, int top) {
        // Nothing moves here; the library starts animating the captured view.
        this.left = left;
        this.top = top;
        return true;
    }
}
