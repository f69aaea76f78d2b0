package app.swipe;

import android.view.View;
import android.view.ViewParent;
import com.google.android.material.behavior.SwipeDismissBehavior;
import drag.DragCallback;
import java.util.WeakHashMap;
import settle.SettleRunnable;
import viewsupport.ViewTags;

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
        // A second pointer cannot take a view another pointer already holds, and behavior.v must
        // also accept the child.
        return (capturedId == -1 || capturedId == pointerId) && this.behavior.v(child);
    }

    @Override
    public final void onViewCaptured(View child, int activePointerId) {
        this.activePointerId = activePointerId;
        this.startLeft = child.getLeft();
        ViewParent parent = child.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.behavior;
            // c is true only while the disallow-intercept request runs and is false again straight
            // after.
            swipeDismissBehavior.c = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.c = false;
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        this.behavior.getClass();
    }

    @Override
    public final void onViewPositionChanged(View child, int left, int dy) {
        float width = child.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        // Fade band example: width 200, e 0.1, f 0.6. Alpha stays 1 up to 20px, is 0.5 at 70px and
        // reaches 0 at 120px.
        float startDistance = width * swipeDismissBehavior.e;
        float width2 = child.getWidth() * swipeDismissBehavior.f;
        float abs = Math.abs(left - this.startLeft);
        if (abs <= startDistance) {
            child.setAlpha(1.0f);
        } else if (abs >= width2) {
            child.setAlpha(0.0f);
        } else {
            child.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((abs - startDistance) / (width2 - startDistance))), 1.0f));
        }
    }

    @Override
    public final void onViewReleased(View child, float xvel, float yvel) {
        int finalLeft;
        boolean dismiss = true;
        this.activePointerId = -1;
        int width2 = child.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        settle:
        {
            if (xvel != 0.0f) {
                WeakHashMap weakHashMap = ViewTags.tags;
                // Layout direction 1 is right-to-left, which flips which fling sign counts as
                // allowed.
                boolean isRtl = child.getLayoutDirection() == 1;
                int swipeDirection = swipeDismissBehavior.d;
                // A fling against the allowed swipe direction settles back to the start
                if (swipeDirection != 2 && (swipeDirection == 0 ? (isRtl ? !(xvel < 0.0f) : !(xvel > 0.0f))
                        : (swipeDirection != 1 || (isRtl ? !(xvel > 0.0f) : !(xvel < 0.0f))))) {
                    finalLeft = this.startLeft;
                    dismiss = false;
                    break settle;
                }
            } else {
                int left = child.getLeft() - this.startLeft;
                float width3 = child.getWidth();
                swipeDismissBehavior.getClass();
                // Without a fling, the view dismisses only after moving at least half its width,
                // e.g. 150px for a 300px child.
                if (Math.abs(left) < Math.round(width3 * 0.5f)) {
                    finalLeft = this.startLeft;
                    dismiss = false;
                    break settle;
                }
            }
            // The view goes left on a leftward fling or when it sits left of its start, otherwise
            // right; either way the target is one full width from the start.
            if (xvel < 0.0f || child.getLeft() < this.startLeft) {
                finalLeft = this.startLeft - width2;
            } else {
                finalLeft = this.startLeft + width2;
            }
        }
        // The settle runnable is posted only when a.o accepts the target, and it carries whether
        // this is a dismissal.
        if (swipeDismissBehavior.a.o(finalLeft, child.getTop())) {
            SettleRunnable settleRunnable = new SettleRunnable(swipeDismissBehavior, child, dismiss);
            WeakHashMap weakHashMap2 = ViewTags.tags;
            child.postOnAnimation(settleRunnable);
        }
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left) {
        int max;
        int min;
        WeakHashMap weakHashMap = ViewTags.tags;
        boolean isRtl = child.getLayoutDirection() == 1;
        int swipeDirection = this.behavior.d;
        if (swipeDirection == 0) {
            if (isRtl) {
                max = this.startLeft - child.getWidth();
                min = this.startLeft;
            } else {
                max = this.startLeft;
                min = child.getWidth() + max;
            }
        } else if (swipeDirection == 1) {
            if (isRtl) {
                max = this.startLeft;
                min = child.getWidth() + max;
            } else {
                max = this.startLeft - child.getWidth();
                min = this.startLeft;
            }
        } else {
            max = this.startLeft - child.getWidth();
            min = child.getWidth() + this.startLeft;
        }
        // max holds the lower bound and min the upper. Each range spans one width on the allowed
        // side of the start, or on both sides when direction is neither 0 nor 1.
        return Math.min(Math.max(max, left), min);
    }

    @Override
    public final int clampViewPositionVertical(View child, int top) {
        // Returning the current top pins the view vertically.
        return child.getTop();
    }
}
