package unnamed;

import lazy.LazyValue;

import lazyinit.LazyFactory;

public final class LazyLoggerHolder {
    /**
     * Holds the logger as a LazyValue built from LazyInitializers.loggerInit.
     */
    public static final LazyValue lazyLogger = LazyFactory.of(LazyInitializers.loggerInit);
}
