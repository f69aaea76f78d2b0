/*
 * Value object pairing a PLogLevel with a list of scopes. It has equality, a hash and a
 * PLogging(level=..., scopes=...) text form.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import text.ChannelReplies;

import java.util.List;

public final class LoggingConfig {
    public final PLogLevel level;
    public final List scopes;

    public LoggingConfig(PLogLevel level, List scopes) {
        this.level = level;
        this.scopes = scopes;
    }

    @Override
    public final boolean equals(Object obj) {
        // The type test runs first, so null and other types return false before the identity
        // check.
        if (!(obj instanceof LoggingConfig)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        LoggingConfig loggingConfig = (LoggingConfig) obj;
        // Levels are enum constants, so comparing them by identity is enough.
        return this.level == loggingConfig.level && ChannelNameCodec.valuesEqual(this.scopes, loggingConfig.scopes);
    }

    @Override
    public final int hashCode() {
        // Hash of a two-element list, 31 * (31 + level hash) + scopes hash, with 0 for a null
        // element.
        return CollectionsKt.listOf(this.level, this.scopes).hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PLogging(level=");
        sb.append(this.level);
        sb.append(", scopes=");
        return ChannelReplies.appendAndClose(sb, this.scopes, ')');
    }
}
