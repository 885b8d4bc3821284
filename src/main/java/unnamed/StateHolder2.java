/*
 * Holds one mutable state record and returns itself as its record.
 */
package unnamed;

public final class StateHolder2 implements Holder {
    public StateRecord value;

    @Override
    public final Object getRecord() {
        return this;
    }
}
