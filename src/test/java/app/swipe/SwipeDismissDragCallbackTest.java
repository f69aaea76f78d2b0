/*
 * Drives SwipeDismissDragCallback by hand in a drag helper's order: capture, clamp, move, report
 * the position, release, then let the main looper settle. The child is 200 by 50 pixels, so its
 * width sets the dismiss distance, the clamp ranges and the alpha band. The behavior's fields are
 * changed between checks to choose the allowed direction and the fade band.
 */
package app.swipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwipeDismissDragCallbackTest {
    private final SwipeDismissBehavior behavior = new SwipeDismissBehavior();
    private final SwipeDismissDragCallback callback = new SwipeDismissDragCallback(behavior);
    private View child;

    @Before
    public void attachChild() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        child = new View(activity);
        parent.addView(child, new FrameLayout.LayoutParams(200, 50));
        activity.setContentView(parent);
        // Runs pending layout so the child really measures 200 pixels wide; every 200 asserted
        // below depends on it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int dragAndRelease(int left, float xvel) {
        assertTrue(callback.tryCaptureView(child, 0));
        callback.onViewCaptured(child, 0);
        int clamped = callback.clampViewPositionHorizontal(child, left);
        // The callback only computes a position, so the test moves the view by the difference
        // itself; from left 0 to 120 that is 120.
        child.offsetLeftAndRight(clamped - child.getLeft());
        callback.onViewPositionChanged(child, clamped, 0);
        callback.onViewReleased(child, xvel, 0f);
        // The asserted end positions assume the settle finishes within these 100 ms of looper
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return child.getLeft();
    }

    @Test
    public void dragPastHalfDismissesAndShortOfItSettlesBack() {
        assertEquals(200, dragAndRelease(120, 0f));
        assertEquals(0f, child.getAlpha(), 0f);
        assertEquals(200, callback.getViewHorizontalDragRange(child));

        // The dismissed child sits at 200, so it is moved back to 0 first. After that, 60 of 200
        // settles back with alpha 0.4. Then -99 settles back while -100 dismisses, so half the
        // width is enough.
        child.offsetLeftAndRight(-200);
        assertEquals(0, dragAndRelease(60, 0f));
        assertEquals(0.4f, child.getAlpha(), 0.001f);
        assertEquals(0, dragAndRelease(-99, 0f));
        assertEquals(-200, dragAndRelease(-100, 0f));
    }

    @Test
    public void secondPointerCannotTakeAHeldView() {
        callback.onViewCaptured(child, 0);
        assertFalse(callback.tryCaptureView(child, 1));
        assertTrue(callback.tryCaptureView(child, 0));
        callback.onViewReleased(child, 0f, 0f);
        assertTrue(callback.tryCaptureView(child, 1));
    }

    @Test
    public void clampKeepsTheViewOnTheAllowedSide() {
        callback.onViewCaptured(child, 0);
        int[][] ranges = {{0, 200}, {-200, 0}, {-200, 200}};
        for (int direction = 0; direction < 3; direction++) {
            behavior.swipeDirection = direction;
            assertEquals(ranges[direction][0], callback.clampViewPositionHorizontal(child, -500));
            assertEquals(ranges[direction][1], callback.clampViewPositionHorizontal(child, 500));
        }
        assertEquals(0, callback.clampViewPositionVertical(child, 80));
    }

    @Test
    public void alphaFadesAcrossTheBand() {
        // The band runs from 0.1 to 0.6 of 200 pixels, so 20 to 120. At 70, halfway, alpha is 0.5,
        // and -70 gives the same because only distance counts.
        behavior.alphaStartSwipeDistance = 0.1f;
        behavior.alphaEndSwipeDistance = 0.6f;
        callback.onViewCaptured(child, 0);
        float[][] alphaAt = {{20, 1f}, {70, 0.5f}, {120, 0f}, {-70, 0.5f}};
        for (float[] point : alphaAt) {
            callback.onViewPositionChanged(child, (int) point[0], 0);
            assertEquals(point[1], child.getAlpha(), 0.001f);
        }
    }

    @Test
    public void flingAgainstTheDirectionSettlesBackAndWithItDismisses() {
        // A 10-pixel drag is far short of half, so the fling's sign decides: -1000 settles back to
        // 0, and +1000 dismisses to 200.
        behavior.swipeDirection = 0;
        assertEquals(0, dragAndRelease(10, -1000f));
        assertEquals(200, dragAndRelease(10, 1000f));
    }
}
