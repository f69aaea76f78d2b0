/*
 * Builds a table that maps each LogLevel ordinal to a case number from 1 to 5, so code can switch
 * on these fixed numbers whatever the enum order.
 */
package unnamed;

import com.superwall.sdk.logger.LogLevel;

public abstract class LogLevelSwitchMap {
    public static final int[] $SwitchMap$com$superwall$sdk$logger$LogLevel;

    static {
        // The table is sized by the current number of constants, so a level not listed below keeps
        // slot value 0.
        int[] ordinals = new int[LogLevel.values().length];
        // Each entry sits in its own try, so a constant missing at run time raises
        // NoSuchFieldError and leaves that slot at 0 instead of failing class setup.
        try {
            ordinals[LogLevel.debug.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LogLevel.info.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LogLevel.warn.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LogLevel.error.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LogLevel.none.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$superwall$sdk$logger$LogLevel = ordinals;
    }
}
