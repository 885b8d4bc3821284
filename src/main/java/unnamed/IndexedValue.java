package unnamed;

/**
 * A mutable pair of an index and a value, equal to another pair when the indexes match and the
 * values are equal by Checks.areEqual.
 */
public final class IndexedValue {
    public Object value;
    public int index;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedValue)) {
            return false;
        }
        IndexedValue indexedValue = (IndexedValue) obj;
        if (this.index != indexedValue.index) {
            return false;
        }
        if (!Checks.areEqual(this.value, indexedValue.value)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // For example, index 2 with a null value gives a hash of 2 * 31 + 0 = 62.
        int d = Integer.hashCode(this.index) * 31;
        Object obj = this.value;
        return d + (obj == null ? 0 : obj.hashCode());
    }

    public final String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ")";
    }
}
