// Stand-in for the view drag helper's callback.
package drag;

import android.view.View;

/**
 * Every method is abstract here; the library's callback leaves only tryCaptureView abstract.
 */
public abstract class DragCallback {

    public abstract int getViewHorizontalDragRange(View child);

    public abstract boolean tryCaptureView(View child, int pointerId);

    public abstract void onViewCaptured(View child, int activePointerId);

    public abstract void onViewDragStateChanged(int state);

    public abstract void onViewPositionChanged(View child, int left, int dy);

    public abstract void onViewReleased(View child, float xvel, float yvel);

    public abstract int clampViewPositionHorizontal(View child, int left);

    public abstract int clampViewPositionVertical(View child, int top);
}
