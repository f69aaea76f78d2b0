/*
 * Checks that trace section names over 127 characters are cut to 124 plus three dots, both
 * directly and through beginTrace.
 */
package app.trace;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTrace;

@RunWith(RobolectricTestRunner.class)
public class TraceSectionsTest {

    @Test
    public void beginTraceOpensAnEllipsizedSection() {
        String name = "s".repeat(200);
        TraceSections.beginTrace(name);
        // 200 characters become 124 plus three dots, 127 in all, as the last section ShadowTrace
        // recorded.
        assertEquals(name.substring(0, 124) + "...", ShadowTrace.getCurrentSections().peekLast());
    }

    @Test
    public void ellipsizeCutsOnlyNamesLongerThan127Characters() {
        String longest = "a".repeat(127);
        assertEquals(longest, TraceSections.ellipsize(longest));
        assertEquals("a".repeat(124) + "...", TraceSections.ellipsize("a".repeat(128)));
    }
}
