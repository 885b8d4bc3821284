/*
 * A value wrapper around one packed long. Two instances are equal exactly when their packed values
 * match, and the hash and text forms come from that long alone.
 */
package unnamed;

public final class IndirectPointerEventData {
    public long packedValue;

    @Override
    public final boolean equals(Object obj) {
        long j = this.packedValue;
        if (obj instanceof IndirectPointerEventData) {
            return j == ((IndirectPointerEventData) obj).packedValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return "IndirectPointerEventData(packedValue=" + this.packedValue + ')';
    }
}
