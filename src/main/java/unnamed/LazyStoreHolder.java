/*
 * Holds a Lazy that builds its value from LazyInitializers.storeInit on the first getValue and
 * returns that same value afterwards.
 */
package unnamed;

import kotlin.Lazy;

import kotlin.LazyKt;

public final class LazyStoreHolder {
    public static final Lazy lazyStore = LazyKt.lazy(LazyInitializers.storeInit);
}
