/*
 * Value object holding active, inactive and all entitlement lists. It has equality across all
 * three lists, a hash over them and the text form PEntitlements(active=..., inactive=...,
 * all=...).
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import text.ChannelReplies;

import java.util.List;

public final class PEntitlementsState {
    public final List active;
    public final List all;
    public final List inactive;

    /**
     * The parameters take inactive before all, while the fields declare all before inactive, so
     * callers must pass the lists in parameter order.
     */
    public PEntitlementsState(List active, List inactive, List all) {
        this.active = active;
        this.inactive = inactive;
        this.all = all;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PEntitlementsState)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        PEntitlementsState pEntitlementsState = (PEntitlementsState) obj;
        // Equality needs all three lists to match, each compared with its counterpart.
        return ChannelNameCodec.valuesEqual(this.active, pEntitlementsState.active) && ChannelNameCodec.valuesEqual(this.inactive, pEntitlementsState.inactive) && ChannelNameCodec.valuesEqual(this.all, pEntitlementsState.all);
    }

    @Override
    public final int hashCode() {
        // The hash is taken over a list in the order active, inactive, all, so swapping the
        // inactive and all lists changes the hash.
        return CollectionsKt.listOf(this.active, this.inactive, this.all).hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PEntitlements(active=");
        sb.append(this.active);
        sb.append(", inactive=");
        sb.append(this.inactive);
        sb.append(", all=");
        return ChannelReplies.appendAndClose(sb, this.all, ')');
    }
}
