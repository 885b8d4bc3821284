/*
 * Runs one of three window adjustments on a MainActivity, picked by the variant byte and driven by
 * the secure flag. e builds a fresh instance through o, which copies variant, activity and secure
 * into it. It then runs r on that copy with ba3.a. In r, variant 0 applies a bar style chosen by
 * secure and turns off navigation bar contrast enforcement. Variant 1 toggles recents screenshots,
 * and any other variant adds or clears the secure window flag.
 */
package unnamed;

import com.raldevex.seerrctrl.MainActivity;

public final class WindowFlagsUpdater extends yy2 implements yt0 {
    /**
     * Chooses the branch in e, o and r. The three-argument constructor always stores 1, while the
     * four-argument one stores whatever byte it is given.
     */
    public final byte variant;
    public final MainActivity activity;
    public final boolean secure;

    public WindowFlagsUpdater(MainActivity activity, boolean secure, p40 completion) {
        super(2, completion);
        this.variant = 1;
        this.activity = activity;
        this.secure = secure;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        byte variant = this.variant;
        ba3 unit = ba3.a;
        w50 coroutineScope = (w50) obj;
        p40 resultSink = (p40) obj2;
        switch (variant) {
            case 0:
                ((WindowFlagsUpdater) o(resultSink, coroutineScope)).r(unit);
                return unit;
            case 1:
                ((WindowFlagsUpdater) o(resultSink, coroutineScope)).r(unit);
                return unit;
            default:
                ((WindowFlagsUpdater) o(resultSink, coroutineScope)).r(unit);
                return unit;
        }
    }

    @Override
    public final p40 o(p40 completion, Object obj) {
        byte variant = this.variant;
        MainActivity activity = this.activity;
        boolean secure = this.secure;
        switch (variant) {
            case 0:
                // Passes secure before activity because the four-argument constructor takes them
                // in that order. Case 1 uses the three-argument constructor, so the copy keeps
                // variant 1.
                return new WindowFlagsUpdater(secure, activity, completion, (byte) 0);
            case 1:
                return new WindowFlagsUpdater(activity, secure, completion);
            default:
                return new WindowFlagsUpdater(secure, activity, completion, (byte) 2);
        }
    }

    @Override
    public final Object r(Object obj) {
        byte variant = this.variant;
        ba3 unit = ba3.a;
        MainActivity activity = this.activity;
        boolean secure = this.secure;
        switch (variant) {
            case 0: {
                x50 suspended = x50.COROUTINE_SUSPENDED;
                sx0.X(obj);
                pz2 style;
                // Both styles are built from the same pz2 shape and differ only in the third
                // argument and the gz2 byte: secure gives 2 and 3, otherwise 1 and 2.
                if (secure) {
                    style = new pz2(0, 0, 2, new gz2((byte) 3));
                } else {
                    style = new pz2(0, 0, 1, new gz2((byte) 2));
                }
                et.J(activity, style, style);
                activity.getWindow().setNavigationBarContrastEnforced(false);
                return unit;
            }
            case 1: {
                x50 suspended = x50.COROUTINE_SUSPENDED;
                sx0.X(obj);
                // Recents screenshots are disabled exactly when secure is true; for example,
                // secure=true passes false.
                activity.setRecentsScreenshotEnabled(!secure);
                return unit;
            }
            default: {
                x50 suspended = x50.COROUTINE_SUSPENDED;
                sx0.X(obj);
                // 8192 is WindowManager.LayoutParams.FLAG_SECURE
                if (secure) {
                    activity.getWindow().addFlags(8192);
                } else {
                    activity.getWindow().clearFlags(8192);
                }
                return unit;
            }
        }
    }

    /**
     * Its parameter order differs from the public constructor, and o depends on this order when
     * copying variants 0 and 2.
     */
    public WindowFlagsUpdater(boolean secure, MainActivity activity, p40 completion, byte variant) {
        super(2, completion);
        this.variant = variant;
        this.secure = secure;
        this.activity = activity;
    }
}
