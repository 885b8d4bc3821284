/*
 * Supplies a value read from the shared state object, and kind, fixed at construction, selects
 * which: kinds 0, 3 and above give a Boolean threshold test, while kinds 1 and 2 give an Integer
 * field.
 * Kind 2's case, a library lambda's, is split off to ProgressCheckSupplierLibrary.
 */
package unnamed;

public final class ProgressCheckSupplier implements jt0 {
    /**
     * Must be assigned before a() is called, since every branch reads it.
     */
    public kc1 state;
    public final byte kind;

    public ProgressCheckSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                ic1 lastItem = (ic1) fw.w0(this.state.g().l);
                // Kinds 0 and 3 are identical: the test is true when the item's a, or 0 when there
                // is none, is at least o minus 4, so with o = 20 it needs a of 16 or more.
                return Boolean.valueOf((lastItem != null ? lastItem.a : 0) >= this.state.g().o - 4);
            }
            case 1:
                return Integer.valueOf(this.state.g().o);
            case 3: {
                ic1 lastItem = (ic1) fw.w0(this.state.g().l);
                return Boolean.valueOf((lastItem != null ? lastItem.a : 0) >= this.state.g().o - 4);
            }
            default: {
                ic1 lastItem = (ic1) fw.w0(this.state.g().l);
                // Any other kind above 3 uses a margin of 5, so with o = 20 a of 15 already
                // passes.
                return Boolean.valueOf((lastItem != null ? lastItem.a : 0) >= this.state.g().o - 5);
            }
        }
    }
}
