package unnamed;

import kotlin.Lazy;

import kotlin.LazyKt;

public final class LazyLoggerHolder {
    /**
     * Holds the logger as a Lazy built from LazyInitializers.loggerInit.
     */
    public static final Lazy lazyLogger = LazyKt.lazy(LazyInitializers.loggerInit);
}
