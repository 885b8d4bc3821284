/*
 * Key object that pairs an owner with a composite key. Equality and hashing use both values.
 */
package unnamed;

public final class PredictiveBackInfo extends SessionState {
    public Object owner;
    public long compositeKey;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof PredictiveBackInfo)) {
                return false;
            }
            PredictiveBackInfo that = (PredictiveBackInfo) other;
            // owner is dereferenced directly, so a null owner throws NullPointerException here and
            // in hashCode.
            if (!owner.equals(that.owner) || compositeKey != that.compositeKey) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The owner hash times 31 plus the folded key hash.
        return Long.hashCode(compositeKey) + (owner.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PredictiveBackHandlerInfo(owner=" + owner + ", compositeKey=" + compositeKey + ")";
    }
}
