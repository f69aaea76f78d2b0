/*
 * Singleton that gives access to a shared ChannelCodec, built lazily from
 * LazyInitializers.sharedStoreInit on the first getSharedStore call.
 */
package unnamed;

import codec.ChannelCodec;

import kotlin.Lazy;

import kotlin.LazyKt;

public final class SharedStoreHolder {
    public static final SharedStoreHolder INSTANCE = new SharedStoreHolder();
    public static final Lazy lazyStore = LazyKt.lazy(LazyInitializers.sharedStoreInit);

    public static ChannelCodec getSharedStore() {
        // The lazy value is cast on each call, so an initializer returning another type throws
        // ClassCastException here.
        return (ChannelCodec) lazyStore.getValue();
    }
}
