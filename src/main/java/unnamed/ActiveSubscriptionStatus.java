/*
 * SubscriptionStatus case carrying a list of entitlements, with value equality, a hash and a text
 * form like PActive(entitlements=[...]).
 */
package unnamed;

import text.ChannelReplies;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ActiveSubscriptionStatus extends SubscriptionStatus {
    public final List entitlements;

    public ActiveSubscriptionStatus(List entitlements) {
        this.entitlements = entitlements;
    }

    @Override
    public final boolean equals(Object obj) {
        // The type test comes before the identity test, so null and other status kinds return
        // false at once.
        if (!(obj instanceof ActiveSubscriptionStatus)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        return ChannelNameCodec.valuesEqual(this.entitlements, ((ActiveSubscriptionStatus) obj).entitlements);
    }

    @Override
    public final int hashCode() {
        // Wrapping the field in a one-element list makes the hash 31 plus the list's own hash, or
        // 31 when the list is null.
        return CollectionsKt.listOf(this.entitlements).hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PActive(entitlements=");
        return ChannelReplies.appendAndClose(sb, this.entitlements, ')');
    }
}
