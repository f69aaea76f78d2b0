// Stand-in for the material library's swipe-to-dismiss behavior: the fields the drag callback reads,
// with their plain defaults.
package com.google.android.material.behavior;

import android.view.View;

import drag.DragHelper;

public class SwipeDismissBehavior {
    /**
     * Created eagerly here without a parent; the library creates its helper lazily from the parent
     * layout.
     */
    public final DragHelper viewDragHelper = new DragHelper();
    /** True only while the parent is asked not to intercept touches. */
    public boolean requestingDisallowInterceptTouchEvent;
    /** Swipe direction: 0 start to end, 1 end to start, 2 either. */
    public int swipeDirection = 2;
    /** Fade start and end, as shares of the child's width. */
    public float alphaStartSwipeDistance = 0f;
    public float alphaEndSwipeDistance = 0.5f;

    public boolean canSwipeDismissView(View child) {
        return true;
    }
}
