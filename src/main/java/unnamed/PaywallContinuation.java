/*
 * Continuation that lets PaywallOwner.awaitMiddleware resume after suspending. Its fields hold the
 * mutex, paywall, product template, resumed result and label that it keeps between suspensions.
 */
package unnamed;

import com.superwall.sdk.models.paywall.Paywall;
import com.superwall.sdk.paywall.view_controller.web_view.templating.models.ProductTemplate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class PaywallContinuation extends ContinuationImpl {
    public Mutex lock;
    public Paywall paywall;
    public ProductTemplate productTemplate;
    public Object result;
    public int label;
    public final PaywallOwner owner;

    public PaywallContinuation(PaywallOwner paywallOwner, Continuation continuation) {
        super(continuation);
        this.owner = paywallOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The value the suspended call resumed with is stored here for awaitMiddleware to read.
        this.result = obj;
        // The sign bit is set on label, then awaitMiddleware is re-entered with this continuation
        // and null for its other arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitMiddleware(null, null, null, null, this);
    }
}
