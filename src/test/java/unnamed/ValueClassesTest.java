/*
 * Checks the value behaviour of LoggingConfig, PEntitlementsState and ActiveSubscriptionStatus.
 * Each must compare by content, hash like a list of its fields, and print under a P-prefixed name.
 * It also checks that LogLevelSwitchMap numbers each LogLevel from 1.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.superwall.sdk.logger.LogLevel;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ValueClassesTest {

    @Test
    public void equalContentsAreEqualWithEqualHashes() {
        LoggingConfig logging = new LoggingConfig(PLogLevel.INFO, List.of("net"));
        // List.of and ArrayList compare equal element by element, so the list's implementation
        // does not matter.
        LoggingConfig same = new LoggingConfig(PLogLevel.INFO, new ArrayList<>(List.of("net")));
        assertEquals(logging, same);
        assertEquals(logging.hashCode(), same.hashCode());
        assertNotEquals(logging, new LoggingConfig(PLogLevel.WARN, List.of("net")));
        assertNotEquals(logging, null);
        assertEquals("PLogging(level=INFO, scopes=[net])", logging.toString());

        PEntitlementsState state = new PEntitlementsState(List.of("a"), List.of("b"), List.of("a", "b"));
        assertEquals(state, new PEntitlementsState(List.of("a"), List.of("b"), List.of("a", "b")));
        // Equal to the hash of a List of the three fields, which is the same as Objects.hash over
        // them.
        assertEquals(List.of(List.of("a"), List.of("b"), List.of("a", "b")).hashCode(), state.hashCode());
        // Field order counts: swapping active and inactive gives a different value.
        assertNotEquals(state, new PEntitlementsState(List.of("b"), List.of("a"), List.of("a", "b")));
        assertEquals("PEntitlements(active=[a], inactive=[b], all=[a, b])", state.toString());

        ActiveSubscriptionStatus active = new ActiveSubscriptionStatus(List.of("pro"));
        assertEquals(active, new ActiveSubscriptionStatus(List.of("pro")));
        assertEquals(List.of(List.of("pro")).hashCode(), active.hashCode());
        assertNotEquals(active, new ActiveSubscriptionStatus(List.of()));
        assertEquals("PActive(entitlements=[pro])", active.toString());
    }

    @Test
    public void switchMapGivesEachLogLevelItsCaseNumber() {
        // The array is indexed by each constant's ordinal and holds the case number.
        int[] cases = LogLevelSwitchMap.$SwitchMap$com$superwall$sdk$logger$LogLevel;
        assertEquals(1, cases[LogLevel.debug.ordinal()]);
        assertEquals(2, cases[LogLevel.info.ordinal()]);
        assertEquals(3, cases[LogLevel.warn.ordinal()]);
        assertEquals(4, cases[LogLevel.error.ordinal()]);
        assertEquals(5, cases[LogLevel.none.ordinal()]);
    }
}
