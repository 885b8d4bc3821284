/*
 * Runs one of three window adjustments on a MainActivity, picked by the variant byte and driven by
 * the secure flag. invoke builds a fresh instance through create, which copies variant, activity
 * and secure into it. It then runs invokeSuspend on that copy with Unit. In invokeSuspend, variant
 * 0 applies a bar style chosen by secure and turns off navigation bar contrast enforcement.
 * Variant 1 toggles recents screenshots, and any other variant adds or clears the secure window
 * flag.
 */
package unnamed;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import com.raldevex.seerrctrl.MainActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WindowFlagsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch in invoke, create and invokeSuspend. The three-argument constructor always
     * stores 1, while the four-argument one stores whatever byte it is given.
     */
    public final byte variant;
    public final MainActivity activity;
    public final boolean secure;

    public WindowFlagsUpdater(MainActivity activity, boolean secure, Continuation completion) {
        super(2, completion);
        this.variant = 1;
        this.activity = activity;
        this.secure = secure;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation resultSink = (Continuation) obj2;
        switch (variant) {
            case 0:
                ((WindowFlagsUpdater) create(coroutineScope, resultSink)).invokeSuspend(unit);
                return unit;
            case 1:
                ((WindowFlagsUpdater) create(coroutineScope, resultSink)).invokeSuspend(unit);
                return unit;
            default:
                ((WindowFlagsUpdater) create(coroutineScope, resultSink)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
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
    public final Object invokeSuspend(Object obj) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        MainActivity activity = this.activity;
        boolean secure = this.secure;
        switch (variant) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                SystemBarStyle style;
                // Both styles have transparent scrims: secure gives the dark style (light bar
                // icons), otherwise the light one (dark bar icons).
                if (secure) {
                    style = SystemBarStyle.dark(0);
                } else {
                    style = SystemBarStyle.light(0, 0);
                }
                EdgeToEdge.enable(activity, style, style);
                activity.getWindow().setNavigationBarContrastEnforced(false);
                return unit;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Recents screenshots are disabled exactly when secure is true; for example,
                // secure=true passes false.
                activity.setRecentsScreenshotEnabled(!secure);
                return unit;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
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
     * Its parameter order differs from the public constructor, and create depends on this order
     * when copying variants 0 and 2.
     */
    public WindowFlagsUpdater(boolean secure, MainActivity activity, Continuation completion, byte variant) {
        super(2, completion);
        this.variant = variant;
        this.secure = secure;
        this.activity = activity;
    }
}
