/*
 * Holds a publicly writable long that getValue returns unchanged, with no synchronization.
 */
package unnamed;

public final class MutableLongValue implements LongValue {
    public long value;

    @Override
    public final long getValue() {
        return this.value;
    }
}
