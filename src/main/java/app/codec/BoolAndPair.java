/*
 * Immutable value pairing a nullable Boolean flag with a PairIdList. MessageCodec writes it under
 * tag -127 as the flag and then the pair, and reads it back in that order.
 */
package app.codec;

import java.util.Objects;

public final class BoolAndPair {
    public final Boolean flag;
    public final PairIdList pair;

    public BoolAndPair(Boolean bool, PairIdList pairIdList) {
        this.flag = bool;
        this.pair = pairIdList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BoolAndPair)) {
            return false;
        }
        BoolAndPair boolAndPair = (BoolAndPair) obj;
        // Objects.equals counts two null fields as equal, so two instances built from (null, null)
        // match.
        return Objects.equals(this.flag, boolAndPair.flag) && Objects.equals(this.pair, boolAndPair.pair);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.flag, this.pair);
    }
}
