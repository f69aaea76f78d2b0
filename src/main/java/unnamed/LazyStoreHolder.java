package unnamed;

import lazy.LazyValue;

import lazyinit.LazyFactory;

public final class LazyStoreHolder {
    /**
     * Built from LazyInitializers.storeInit, a different initializer from SharedStoreHolder's
     * store.
     */
    public static final LazyValue lazyStore = LazyFactory.of(LazyInitializers.storeInit);
}
