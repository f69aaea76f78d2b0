/*
 * Runs a middleware under a coroutine Mutex, as a suspend function written out by hand for Java.
 * awaitMiddleware is entered once by the caller, and again by PaywallContinuation if locking had
 * to wait. Across that wait the continuation holds the lock and both arguments, and its label
 * names the step to resume. Once the lock is held, the middleware runs and the lock is released
 * whether it returns or throws.
 */
package unnamed;

import com.superwall.sdk.models.paywall.Paywall;
import com.superwall.sdk.paywall.view_controller.web_view.templating.models.ProductTemplate;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.sync.Mutex;

public final class PaywallOwner {
    /**
     * Runs on a paywall and its product template and returns the result.
     */
    public final Function2 middleware;

    public PaywallOwner(Function2 middleware) {
        this.middleware = middleware;
    }

    /**
     * Runs the middleware while holding lock. A fresh call saves its arguments in a new
     * PaywallContinuation; when the lock is held it suspends, and PaywallContinuation re-enters
     * here with the top bit of label set once the lock is handed over.
     */
    public final Object awaitMiddleware(Mutex lock, Paywall paywall, ProductTemplate productTemplate, Object lockOwner, Continuation continuation) {
        PaywallContinuation paywallContinuation;
        // A continuation is reused only when it carries the resume bit. Subtracting
        // Integer.MIN_VALUE clears that bit, so label 0x80000001 becomes 1. Any other continuation
        // belongs to the caller and gets wrapped.
        if (continuation instanceof PaywallContinuation && (((PaywallContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            paywallContinuation = (PaywallContinuation) continuation;
            paywallContinuation.label -= Integer.MIN_VALUE;
        } else {
            paywallContinuation = new PaywallContinuation(this, continuation);
        }
        switch (paywallContinuation.label) {
            case 0:
                paywallContinuation.lock = lock;
                paywallContinuation.paywall = paywall;
                paywallContinuation.productTemplate = productTemplate;
                paywallContinuation.label = 1;
                Object locked = lock.lock(lockOwner, paywallContinuation);
                // An immediate lock returns a plain value, and control falls through to the
                // middleware with the current arguments.
                if (locked == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return locked;
                }
                break;
            case 1:
                // A failed lock wait is rethrown here, outside the try, so the middleware does not
                // run and no unlock follows.
                ResultKt.throwOnFailure(paywallContinuation.result);
                lock = paywallContinuation.lock;
                paywall = paywallContinuation.paywall;
                productTemplate = paywallContinuation.productTemplate;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        try {
            return this.middleware.invoke(paywall, productTemplate);
        } finally {
            lock.unlock(null);
        }
    }
}
