/*
 * ProgressCheckSupplier's kind 2, split off it: a copy of library internals (a lazy grid state's
 * lambda reading an Integer field of its layout info state).
 */
package unnamed;

public final class ProgressCheckSupplierLibrary implements jt0 {
    public kc1 state;
    public final byte kind;

    public ProgressCheckSupplierLibrary(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 2:
                return Integer.valueOf(((hc1) this.state.f.getValue()).k);
        }
        return null;
    }
}
