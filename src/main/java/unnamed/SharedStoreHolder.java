package unnamed;

import codec.ChannelCodec;

import lazy.LazyValue;

import lazyinit.LazyFactory;

public final class SharedStoreHolder {
    public static final SharedStoreHolder INSTANCE = new SharedStoreHolder();
    public static final LazyValue lazyStore = LazyFactory.of(LazyInitializers.sharedStoreInit);

    /**
     * Casts the lazy value to ChannelCodec; any other stored type throws ClassCastException.
     */
    public static ChannelCodec getSharedStore() {
        return (ChannelCodec) lazyStore.getValue();
    }
}
