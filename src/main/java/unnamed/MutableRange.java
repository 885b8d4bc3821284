/*
 * An item with start and end offsets and a tag, compared by value, that is turned into an
 * immutable Range once its end is known.
 */
package unnamed;

public final class MutableRange {

    public final Object item;

    public final int start;

    public final int end;

    public final String tag;

    public MutableRange(int i, int i2, Object obj, String str) {
        this.item = obj;
        this.start = i;
        this.end = i2;
        this.tag = str;
    }

    /**
     * Integer.MIN_VALUE marks an unset end, and the argument then supplies it: with end unset,
     * toRange(12) yields Range(start, 12, item, tag). checkState is reached only when both values
     * are MIN_VALUE.
     */
    public final Range toRange(int i) {
        int rangeStart;
        int i2 = this.end;
        if (i2 != Integer.MIN_VALUE) {
            i = i2;
        }
        if (!(i != Integer.MIN_VALUE)) {
            Preconditions.checkState("Item.end should be set first");
        }
        rangeStart = this.start;
        String str = this.tag;
        Object obj = this.item;
        return new Range(rangeStart, i, obj, str);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MutableRange)) {
                return false;
            }
            MutableRange mutableRange = (MutableRange) obj;
            if (!Checks.equal(this.item, mutableRange.item) || this.start != mutableRange.start || this.end != mutableRange.end || !Checks.equal(this.tag, mutableRange.tag)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        Object obj = this.item;
        // The item hash (0 when null) is folded with start and end using factor 31, and the tag's
        // hash is added at the end.
        return this.tag.hashCode() + HashUtils.combine(this.end, HashUtils.combine(this.start, (obj == null ? 0 : obj.hashCode()) * 31, 31), 31);
    }

    public String toString() {
        return "MutableRange(item=" + this.item + ", start=" + this.start + ", end=" + this.end + ", tag=" + this.tag + ")";
    }
}
