/*
 * Immutable value holding an Integer id and a list of values. MessageCodec writes it under tag
 * -126 and keeps only String elements when reading it back.
 */
package app.codec;

import java.util.ArrayList;
import java.util.Objects;

public final class PairIdList {
    public final Integer id;
    public final ArrayList values;

    public PairIdList(Integer num, ArrayList arrayList) {
        this.id = num;
        this.values = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PairIdList)) {
            return false;
        }
        PairIdList pairIdList = (PairIdList) obj;
        // List equality is element by element and depends on order, so ["a","b"] and ["b","a"]
        // differ.
        return Objects.equals(this.id, pairIdList.id) && Objects.equals(this.values, pairIdList.values);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.id, this.values);
    }
}
