/*
 * Calls awaitMiddleware from Java with a hand-made Continuation that only records what it is
 * resumed with. A free lock gives the middleware's answer at once. A lock that starts held gives
 * the suspension marker, and unlocking it hands the lock to the resumed call, which finishes the
 * work. Both paths, and a throwing middleware, must leave the lock free.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.superwall.sdk.models.paywall.Paywall;
import com.superwall.sdk.paywall.view_controller.web_view.templating.models.ProductTemplate;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import org.junit.Test;

public class PaywallOwnerTest {
    private final Paywall paywall = new Paywall();
    private final ProductTemplate template = new ProductTemplate();
    /**
     * Answers ran only for the very objects passed in, so a resumed call proves it restored them
     * from its continuation.
     */
    private final PaywallOwner owner = new PaywallOwner((p, t) -> p == paywall && t == template ? "ran" : "wrong");

    private static final class Completion implements Continuation<Object> {
        Object result;

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            this.result = result;
        }
    }

    @Test
    public void runsAtOnceOnAFreeLockAndAfterReleaseOnAHeldOne() {
        Mutex lock = MutexKt.Mutex(false);
        assertEquals("ran", owner.awaitMiddleware(lock, paywall, template, null, new Completion()));
        assertFalse(lock.isLocked());

        lock = MutexKt.Mutex(true);
        Completion completion = new Completion();
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), owner.awaitMiddleware(lock, paywall, template, null, completion));
        assertEquals(null, completion.result);
        lock.unlock(null);
        // The result is already there right after unlock, so in this setup the resumption ran
        // inside that call.
        assertEquals("ran", completion.result);
        assertFalse(lock.isLocked());
    }

    @Test
    public void throwingMiddlewareLeavesTheLockFree() {
        Mutex lock = MutexKt.Mutex(false);
        PaywallOwner failing = new PaywallOwner((p, t) -> {
            throw new IllegalStateException("middleware failed");
        });
        assertThrows(IllegalStateException.class, () -> failing.awaitMiddleware(lock, paywall, template, null, new Completion()));
        assertFalse(lock.isLocked());
    }
}
