/*
 * Handles the confirm action of a PIN setup flow that is driven by shared Compose state, and does
 * nothing while busy or while a lockout is running. It advances a step counter. Step 0 hands the
 * entered PIN, the vault, the changing flag and the step and lockout states to a submit coroutine.
 * Step 1 checks a new PIN's strength and stores it as firstPin. Any later step compares the
 * re-entry with firstPin and launches a save coroutine. Each failure clears the entry, sets an
 * error string and plays shake and haptic feedback.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

import com.raldevex.seerrctrl.R;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class PinSetupScreen extends FunctionReferenceImpl implements Function0 {
    public final CoroutineScope scope;
    public final Context context;
    public final MutableState busy;
    public final MutableLongState lockoutRemaining;
    public final MutableIntState step;
    public final MutableState pin;
    /**
     * Only passed on to the submit coroutine at step 0; invoke does not branch on it. True for the
     * turn-off dialog: the checked current PIN then goes straight to onSaved.
     */
    public final boolean changing;
    public final LockStorage lockVault;
    public final MutableState error;
    public final Function2 onSaved;
    public final Animatable shakeOffset;
    public final HapticFeedback haptics;
    public final MutableState firstPin;

    public PinSetupScreen(CoroutineScope scope, Context context, MutableState busy, MutableLongState lockoutRemaining, MutableIntState step, MutableState pin, boolean changing, LockStorage lockVault, MutableState error, Function2 onSaved, Animatable shakeOffset, HapticFeedback haptics, MutableState firstPin) {
        // Describes this object as a zero-argument reference named next; the behaviour lives in
        // invoke below, which uses only the captured fields.
        super(0, LockDialogs.class, "next", "PinSetupScreen$next(Lkotlinx/coroutines/CoroutineScope;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableLongState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;ZLcom/raldevex/seerrctrl/data/lock/LockVault;Landroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function2;Landroidx/compose/animation/core/Animatable;Landroidx/compose/ui/hapticfeedback/HapticFeedback;Landroidx/compose/runtime/MutableState;)V", 0);
        this.scope = scope;
        this.context = context;
        this.busy = busy;
        this.lockoutRemaining = lockoutRemaining;
        this.step = step;
        this.pin = pin;
        this.changing = changing;
        this.lockVault = lockVault;
        this.error = error;
        this.onSaved = onSaved;
        this.shakeOffset = shakeOffset;
        this.haptics = haptics;
        this.firstPin = firstPin;
    }

    @Override
    public final Object invoke() {
        // Presses are ignored entirely while a coroutine holds busy or while the lockout countdown
        // is positive; invoke then just returns Unit.
        if (!((Boolean) this.busy.getValue()).booleanValue() && this.lockoutRemaining.getLongValue() <= 0) {
            int currentStep = this.step.getIntValue();
            if (currentStep != 0) {
                if (currentStep != 1) {
                    // Any step other than 0 or 1 is the confirmation step: the second entry must
                    // equal firstPin exactly.
                    boolean matches = Intrinsics.areEqual((String) this.pin.getValue(), (String) this.firstPin.getValue());
                    MutableState firstPinState = this.firstPin;
                    if (matches) {
                        String enteredPin = (String) this.pin.getValue();
                        MutableState busyState = this.busy;
                        // busy is raised before the launch, so a repeated press hits the guard
                        // above instead of starting a second save.
                        busyState.setValue(Boolean.TRUE);
                        CoroutineScope coroutineScope = this.scope;
                        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PinSaveSuspend(this.onSaved, enteredPin, this.context, busyState, coroutineScope, this.shakeOffset, this.haptics, this.error, this.pin, null));
                    } else {
                        // On a mismatch the flow goes back to step 1 with both entries cleared, so
                        // a new PIN has to be chosen and confirmed again.
                        firstPinState.setValue("");
                        this.step.setIntValue(1);
                        MutableState errorState = this.error;
                        Context context = this.context;
                        String string = context.getString(R.string.lock_mismatch);
                        string.getClass();
                        errorState.setValue(string);
                        this.pin.setValue("");
                        LockDialogs.playErrorFeedback(this.scope, this.shakeOffset, this.haptics);
                    }
                } else if (((String) this.pin.getValue()).length() >= 6) {
                    String enteredPin = (String) this.pin.getValue();
                    enteredPin.getClass();
                    // For example, 111111 has one distinct character, 345678 lies in the ascending
                    // string and 210987 in the descending one, so all three are rejected, while
                    // 135790 passes. Both strings repeat 0 to 2 at the end, so a wrapping run such
                    // as 789012 is caught too. An entry longer than 13 characters can never match
                    // either string.
                    boolean strongEnough = false;
                    // Rejects PINs of one repeated digit or of consecutive ascending or descending digits.
                    if (StringsKt.toSet(enteredPin).size() != 1 && !StringsKt.contains("0123456789012", enteredPin, false) && !StringsKt.contains("9876543210987", enteredPin, false)) {
                        strongEnough = true;
                    }
                    if (strongEnough) {
                        // The accepted PIN moves to firstPin, any old error is cleared, and the
                        // field is emptied for re-entry at step 2.
                        this.firstPin.setValue((String) this.pin.getValue());
                        this.pin.setValue("");
                        this.error.setValue(null);
                        this.step.setIntValue(2);
                    } else {
                        MutableState errorState = this.error;
                        Context context = this.context;
                        String string = context.getString(R.string.lock_too_easy);
                        string.getClass();
                        errorState.setValue(string);
                        this.pin.setValue("");
                        LockDialogs.playErrorFeedback(this.scope, this.shakeOffset, this.haptics);
                    }
                }
            } else if (((String) this.pin.getValue()).length() >= 6) {
                String enteredPin = (String) this.pin.getValue();
                MutableState busyState = this.busy;
                // As in the confirmation step, busy is set before the launch; the coroutine also
                // receives the step and lockout states along with the pin and error states.
                busyState.setValue(Boolean.TRUE);
                CoroutineScope coroutineScope = this.scope;
                Context context = this.context;
                MutableState pinState = this.pin;
                MutableState errorState = this.error;
                Function2 savedCallback = this.onSaved;
                Animatable shake = this.shakeOffset;
                HapticFeedback hapticFeedback = this.haptics;
                MutableLongState lockout = this.lockoutRemaining;
                MutableIntState stepState = this.step;
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PinSubmitSuspend(this.changing, enteredPin, this.lockVault, context, busyState, pinState, errorState, coroutineScope, savedCallback, shake, hapticFeedback, stepState, lockout, null));
            }
        }
        return Unit.INSTANCE;
    }
}
