/*
 * Runs one of several view-related actions chosen by kind on the l9 view: walking children,
 * registering for system property changes, reading a flag, building a locale list, or scheduling
 * work after hover and scroll events.
 */
package unnamed;

import android.os.LocaleList;
import android.os.StrictMode;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Objects;

public final class ViewActions implements jt0 {
    public l9 view;
    public final byte kind;

    public ViewActions(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                ViewGroup viewGroup = this.view.Q;
                if (viewGroup != null) {
                    int childCount = viewGroup.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        viewGroup.getChildAt(i);
                    }
                }
                return ba3.a;
            case 1:
                l9 composeView = this.view;
                if (composeView.isAttachedToWindow()) {
                    // O0 is set before the reflective lookup, so registration is attempted at most
                    // once per process even if it fails.
                    if (l9.O0 == null) {
                        e9 listener = new e9((byte) 0);
                        l9.O0 = listener;
                        StrictMode.VmPolicy prevPolicy = StrictMode.getVmPolicy();
                        try {
                            if (l9.L0 == null) {
                                l9.L0 = Class.forName("android.os.SystemProperties");
                            }
                            Method method = l9.M0;
                            if (method == null) {
                                StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
                                Class<?> clazz = l9.L0;
                                method = clazz != null ? clazz.getDeclaredMethod("addChangeCallback", Runnable.class) : null;
                                l9.M0 = method;
                            }

                            if (method != null) {
                                // A static method, so it is invoked with a null receiver.
                                method.invoke(null, listener);
                            }
                        } catch (Throwable th) {
                            // ignored
                        }
                        StrictMode.setVmPolicy(prevPolicy);
                    }

                    hq1 views = l9.N0;
                    // N0 is shared by every view, so adds are done under its lock.
                    synchronized (views) {
                        views.a(composeView);
                    }
                }
                return ba3.a;
            case 2:
                return (Boolean) this.view.u.getValue();
            case 3:
                dg1 locales = dg1.a(this.view.getConfiguration().getLocales());
                // When the configuration lists no locales, the system default list is used.
                LocaleList localeList = (locales.a.a.isEmpty() ? dg1.a(LocaleList.getDefault()) : locales).a.a;
                int size = localeList.size();
                ArrayList arrayList = new ArrayList(size);
                for (int i2 = 0; i2 < size; i2++) {
                    // Each entry is wrapped in a bg1, and requireNonNull throws if an index yields
                    // null.
                    arrayList.add(new bg1(Objects.requireNonNull(localeList.get(i2))));
                }
                return new cg1(arrayList);
            default:
                MotionEvent motionEvent = this.view.q0;
                if (motionEvent != null) {
                    // These are MotionEvent's hover-enter, hover-move and scroll action codes.
                    Integer[] actions = new Integer[]{9, 7, 8};
                    boolean isHover = AppContextHolder.listOf(actions).contains(motionEvent.getActionMasked());
                    MotionEvent currentEvent = this.view.q0;
                    boolean noButtons = currentEvent != null && currentEvent.getButtonState() == 0;
                    // The time is stored and y0 posted only for those actions with no button
                    // pressed, for example a hover with no mouse button down.
                    if (isHover && noButtons) {
                        this.view.r0 = SystemClock.uptimeMillis();
                        l9 target = this.view;
                        target.post(target.y0);
                    }
                }
                // Runs whether or not an event was present.
                this.view.E0.a();
                return ba3.a;
        }
    }
}
