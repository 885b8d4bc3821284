/*
 * Deferred action whose work depends on kind: kind 0 runs a side effect and reports a number
 * through the callback, and every other kind builds a tq2 from the stored fields.
 * Kind 0: a choice's click (first: the haptic feedback, second: the option, flag: it is the
 * chosen one already, callback: gets the option's number).
 */
package unnamed;

import androidx.compose.ui.hapticfeedback.HapticFeedback;

public final class DeferredAction2 implements jt0 {
    public boolean flag;
    public ut0 callback;
    /**
     * first and second are untyped and cast per kind, so they must hold the types that branch
     * expects.
     */
    public Object first;
    public Object second;
    public final byte kind;

    public DeferredAction2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                boolean flag = this.flag;
                HapticFeedback target = (HapticFeedback) this.first;
                ut0 callback = this.callback;
                p70 value = (p70) this.second;
                // The target's a(9) runs only when flag is false, but the callback below runs in
                // both cases.
                if (!flag) {
                    x42.a(target, 9);
                }
                // The value's a field is cast to int, dropping any fraction or high bits.
                callback.f(Integer.valueOf((int) value.a));
                return ba3.a;
            }
            // The default kind (a bottom sheet's state) is in DeferredAction2Library.java (left out).
            default:
                throw new IllegalStateException("DeferredAction2 kind " + this.kind);
        }
    }
}
