// Stand-in for the material library's settle runnable: moves the child to where the drag helper
// settles it.
package settle;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SettleRunnable implements Runnable {
    private final SwipeDismissBehavior behavior;
    private final View child;
    public final boolean dismiss;

    public SettleRunnable(SwipeDismissBehavior behavior, View child, boolean dismiss) {
        this.behavior = behavior;
        this.child = child;
        this.dismiss = dismiss;
    }

    @Override
    public void run() {
        // One jump with dismiss unused; the library settles frame by frame, then reports the
        // dismissal.
        child.offsetLeftAndRight(behavior.viewDragHelper.left - child.getLeft());
        child.offsetTopAndBottom(behavior.viewDragHelper.top - child.getTop());
    }
}
