package app.swipe;

import android.view.View;
import android.view.ViewParent;
import com.google.android.material.behavior.SwipeDismissBehavior;
import drag.DragCallback;
import settle.SettleRunnable;

/**
 * Horizontal-only drag callback for swipe-to-dismiss. It fades the child as it moves and, on
 * release, settles it either back at its start or one full width away.
 */
public final class SwipeDismissDragCallback extends DragCallback {
    public final SwipeDismissBehavior behavior;
    /**
     * -1 means no pointer is held. onViewReleased resets it to -1, so the next pointer can
     * capture.
     */
    public int activePointerId = -1;
    public int startLeft;

    public SwipeDismissDragCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        return child.getWidth();
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        int capturedId = this.activePointerId;
        // A second pointer cannot take a view another pointer already holds, and the behavior must
        // also accept the child.
        return (capturedId == -1 || capturedId == pointerId) && this.behavior.canSwipeDismissView(child);
    }

    @Override
    public final void onViewCaptured(View child, int activePointerId) {
        this.activePointerId = activePointerId;
        this.startLeft = child.getLeft();
        ViewParent parent = child.getParent();
        if (parent != null) {
            // The flag is true only while the disallow-intercept request runs and is false again
            // straight after.
            this.behavior.requestingDisallowInterceptTouchEvent = true;
            parent.requestDisallowInterceptTouchEvent(true);
            this.behavior.requestingDisallowInterceptTouchEvent = false;
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        this.behavior.getClass();
    }

    @Override
    public final void onViewPositionChanged(View child, int left, int dy) {
        float width = child.getWidth();
        // Fade band example: width 200, start 0.1, end 0.6. Alpha stays 1 up to 20px, is 0.5 at
        // 70px and reaches 0 at 120px.
        float startDistance = width * this.behavior.alphaStartSwipeDistance;
        float endDistance = width * this.behavior.alphaEndSwipeDistance;
        float abs = Math.abs(left - this.startLeft);
        if (abs <= startDistance) {
            child.setAlpha(1.0f);
        } else if (abs >= endDistance) {
            child.setAlpha(0.0f);
        } else {
            child.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((abs - startDistance) / (endDistance - startDistance))), 1.0f));
        }
    }

    @Override
    public final void onViewReleased(View child, float xvel, float yvel) {
        int finalLeft;
        boolean dismiss = true;
        this.activePointerId = -1;
        int width = child.getWidth();
        settle:
        {
            if (xvel != 0.0f) {
                // Right-to-left layout flips which fling sign counts as allowed.
                boolean isRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
                int swipeDirection = this.behavior.swipeDirection;
                // A fling against the allowed swipe direction settles back to the start
                if (swipeDirection != 2 && (swipeDirection == 0 ? (isRtl ? !(xvel < 0.0f) : !(xvel > 0.0f))
                        : (swipeDirection != 1 || (isRtl ? !(xvel > 0.0f) : !(xvel < 0.0f))))) {
                    finalLeft = this.startLeft;
                    dismiss = false;
                    break settle;
                }
            } else {
                int left = child.getLeft() - this.startLeft;
                // Without a fling, the view dismisses only after moving at least half its width,
                // e.g. 150px for a 300px child.
                if (Math.abs(left) < Math.round(width * 0.5f)) {
                    finalLeft = this.startLeft;
                    dismiss = false;
                    break settle;
                }
            }
            // The view goes left on a leftward fling or when it sits left of its start, otherwise
            // right; either way the target is one full width from the start.
            if (xvel < 0.0f || child.getLeft() < this.startLeft) {
                finalLeft = this.startLeft - width;
            } else {
                finalLeft = this.startLeft + width;
            }
        }
        // The settle runnable is posted only when the drag helper accepts the target, and it
        // carries whether this is a dismissal.
        if (this.behavior.viewDragHelper.settleCapturedViewAt(finalLeft, child.getTop())) {
            child.postOnAnimation(new SettleRunnable(this.behavior, child, dismiss));
        }
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left) {
        int minLeft;
        int maxLeft;
        boolean isRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int swipeDirection = this.behavior.swipeDirection;
        if (swipeDirection == 0) {
            if (isRtl) {
                minLeft = this.startLeft - child.getWidth();
                maxLeft = this.startLeft;
            } else {
                minLeft = this.startLeft;
                maxLeft = child.getWidth() + minLeft;
            }
        } else if (swipeDirection == 1) {
            if (isRtl) {
                minLeft = this.startLeft;
                maxLeft = child.getWidth() + minLeft;
            } else {
                minLeft = this.startLeft - child.getWidth();
                maxLeft = this.startLeft;
            }
        } else {
            minLeft = this.startLeft - child.getWidth();
            maxLeft = child.getWidth() + this.startLeft;
        }
        // Each range spans one width on the allowed side of the start, or on both sides when
        // direction is neither 0 nor 1.
        return Math.min(Math.max(minLeft, left), maxLeft);
    }

    @Override
    public final int clampViewPositionVertical(View child, int top) {
        // Returning the current top pins the view vertically.
        return child.getTop();
    }
}
