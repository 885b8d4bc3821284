/*
 * Serves as several callbacks over one lm2, picking the handler by the type byte fixed at
 * construction. Each branch casts value to what it expects, so a wrong argument type throws
 * ClassCastException. Types 1, 2 and any type outside 0 to 7 expect a Long id; 3 and 4 expect j81,
 * 5 expects jq0, 6 expects Boolean and 7 expects il2. Case 0 returns a new r2 bound to the same
 * lm2, case 3 returns a computed result or null, and all the others return Unit.a. Cases 3 and 4
 * share state through q: case 4 stores the latest layout there and case 3 reads it.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class WatchlistStateHandler implements ut0
{
    public lm2 viewModel;
    public final byte type;

    public WatchlistStateHandler(final byte type) {
        this.type = type;
    }

    @Override
    public final Object f(final Object value) {
        final byte type = this.type;
        ww1 position = null;
        Object result = null;
        final Unit unit = Unit.a;
        final lm2 viewModel = this.viewModel;
        switch (type) {
            case 0: {
                final r2 callback = new r2((byte) 12);
                callback.b = viewModel;
                VarHandle.storeStoreFence();
                return callback;
            }
            case 1: {
                final long id = (Long) value;
                if (viewModel.f.a().b(id)) {
                    viewModel.l();
                    viewModel.o(null);
                }
                return unit;
            }
            case 2: {
                final long id = (Long) value;
                // An id matching the c of either end of i() clears s or t respectively. i() is
                // called again after s is cleared, so the second test sees the value as it stands
                // after that write.
                final il2 current = viewModel.i();
                if (current != null) {
                    final hl2 start = current.a;
                    if (start != null && id == start.c) {
                        viewModel.s.setValue(null);
                    }
                }
                final il2 latest = viewModel.i();
                if (latest != null) {
                    final hl2 end = latest.b;
                    if (end != null && id == end.c) {
                        viewModel.t.setValue(null);
                    }
                }
                if (viewModel.f.a().b(id)) {
                    viewModel.t();
                }
                // The entry A returns for the id, if any, has b called on it regardless of the
                // checks above.
                final ob1 pending = (ob1) viewModel.A.g(id);
                if (pending != null) {
                    pending.b();
                }
                return unit;
            }
            case 3: {
                final j81 layout = (j81) value;
                final kb2 current = (kb2) viewModel.o.getValue();
                // When o holds no value the branch is skipped and null is returned. When o has a
                // value but case 4 has stored no q, o21.d and ak0.n are called instead of gy1.Y.
                if (current != null) {
                    final j81 stored = viewModel.q;
                    if (stored != null) {
                        result = gy1.Y(current, stored, layout);
                    } else {
                        o21.d("Required value was null.");
                        ak0.n();
                    }
                }
                return result;
            }
            case 4: {
                final j81 layout = (j81) value;
                final tm2 store = viewModel.f;
                // q is stored first, even when layout is null, before any other check.
                viewModel.q = layout;
                if (layout != null && layout.D()) {
                    final il2 current = viewModel.i();
                    if (current != null && store.a().e == 0) {
                        final ArrayList matches = store.e(viewModel.m());
                        if (!matches.isEmpty()) {
                            final uh2 firstHandler = new uh2((byte) 21);
                            final vh2 secondHandler = new vh2((byte) 9);
                            final gp1 thirdHandler = new gp1((byte) 1);
                            thirdHandler.g = current;
                            VarHandle.storeStoreFence();
                            final zp1 combined = ez0.r(current, matches, firstHandler, secondHandler, thirdHandler);
                            store.k.setValue(combined);
                        }
                        fq0.a(viewModel.m);
                    }
                }
                // The position is recomputed only while n is true and i() is non-null, and a null
                // layout gives a null position. r() and t() run only when the position differs
                // from p per u41.w.
                if ((Boolean) viewModel.n.getValue() && viewModel.i() != null) {
                    if (layout != null) {
                        position = ww1.a(layout.l(0L));
                        result = position;
                    }
                    if (!u41.w(viewModel.p, result)) {
                        viewModel.p = position;
                        viewModel.r();
                        viewModel.t();
                    }
                }
                return unit;
            }
            case 5: {
                final s12 active = viewModel.n;
                final jq0 focus = (jq0) value;
                // Losing focus while n was true calls l() before n takes the new value. Gaining
                // focus only sets n.
                if (!focus.a() && (Boolean) active.getValue()) {
                    viewModel.l();
                }
                active.setValue(focus.a());
                return unit;
            }
            case 6:
                viewModel.n((Boolean) value);
                return unit;
            case 7:
                viewModel.o((il2) value);
                return unit;
            default: {
                // Reached for every type byte other than 0 to 7.
                final long id = (Long) value;
                if (viewModel.f.a().b(id)) {
                    viewModel.r.setValue(unit);
                    viewModel.r();
                    viewModel.t();
                }
                return unit;
            }
        }
    }
}
