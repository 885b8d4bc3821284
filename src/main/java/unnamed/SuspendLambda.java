/*
 * Coroutine body that moves a page's counter on by one (the follow-up after a save, which the
 * callers name NavControllerCall and NavSuspendLambda), with label choosing among
 * fifteen variants. invoke builds a fresh instance with the same controller, the given completion
 * and the same label, runs invokeSuspend on it at once and returns Unit. invokeSuspend rethrows a
 * failure result, reads a static key collection and moves the counter on. It always returns Unit and
 * never reports suspension.
 */
package unnamed;

import java.util.Set;

import androidx.compose.runtime.MutableIntState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SuspendLambda extends BaseCoroutine implements CoroutineMarker {
    /**
     * Selects the switch branch in both methods; values 0 to 13 have their own cases, and every
     * other value falls to the default.
     */
    public final byte label;

    /**
     * The page's counter that is moved on; it is passed unchanged to each fresh instance.
     */
    public final MutableIntState continuation;

    public SuspendLambda(MutableIntState continuation, Continuation completion, byte label) {
        super(1, completion);
        this.label = label;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object p1) {
        // The receiver only supplies label and controller; the argument becomes the completion of
        // the new instance, which does the work.
        byte label = this.label;
        Unit unit = Unit.INSTANCE;
        MutableIntState navController = this.continuation;
        // The argument must be a Continuation; anything else throws ClassCastException.
        Continuation completion = (Continuation) p1;
        switch (label) {
            // Each of cases 0 to 13 rebuilds an instance with the same label, so its invokeSuspend
            // runs the matching branch.
            case 0:
                SuspendLambda su = new SuspendLambda(navController, completion, (byte) 0);
                // Runs at once with Unit as the result; the return value is dropped, and Unit is
                // returned below.
                su.invokeSuspend(unit);
                break;
            case 1:
                su = new SuspendLambda(navController, completion, (byte) 1);
                su.invokeSuspend(unit);
                break;
            case 2:
                su = new SuspendLambda(navController, completion, (byte) 2);
                su.invokeSuspend(unit);
                break;
            case 3:
                su = new SuspendLambda(navController, completion, (byte) 3);
                su.invokeSuspend(unit);
                break;
            case 4:
                su = new SuspendLambda(navController, completion, (byte) 4);
                su.invokeSuspend(unit);
                break;
            case 5:
                su = new SuspendLambda(navController, completion, (byte) 5);
                su.invokeSuspend(unit);
                break;
            case 6:
                su = new SuspendLambda(navController, completion, (byte) 6);
                su.invokeSuspend(unit);
                break;
            case 7:
                su = new SuspendLambda(navController, completion, (byte) 7);
                su.invokeSuspend(unit);
                break;
            case 8:
                su = new SuspendLambda(navController, completion, (byte) 8);
                su.invokeSuspend(unit);
                break;
            case 9:
                su = new SuspendLambda(navController, completion, (byte) 9);
                su.invokeSuspend(unit);
                break;
            case 10:
                su = new SuspendLambda(navController, completion, (byte) 10);
                su.invokeSuspend(unit);
                break;
            case 11:
                su = new SuspendLambda(navController, completion, (byte) 11);
                su.invokeSuspend(unit);
                break;
            case 12:
                su = new SuspendLambda(navController, completion, (byte) 12);
                su.invokeSuspend(unit);
                break;
            case 13:
                su = new SuspendLambda(navController, completion, (byte) 13);
                su.invokeSuspend(unit);
                break;
            // Labels outside 0 to 13 are rebuilt as 14, so 20, for example, becomes 14. Both land
            // in the default branch of invokeSuspend, so the behaviour is the same.
            default:
                su = new SuspendLambda(navController, completion, (byte) 14);
                su.invokeSuspend(unit);
                break;
        }

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        byte label = this.label;
        MutableIntState navController = this.continuation;
        Unit unit = Unit.INSTANCE;
        Set loginKeys;
        switch (label) {
            // Cases 0 to 13 all do the same work: they read loginSettingKeys from SettingsScreens
            // and then move the counter on.
            case 0:
                Object suspended = CoroutineMarkerImpl.COROUTINE_SUSPENDED;
                // Throws if $result holds a failure, before the counter changes.
                ResultKt.throwOnFailure($result);
                // Reading the static field forces its declaring class to be initialized before the
                // counter changes.
                loginKeys = SettingsScreens.loginSettingKeys;
                Composables.popBackStack(navController, 1);
                break;
            case 1:
                suspended = CoroutineMarkerImpl.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                loginKeys = SettingsScreens.loginSettingKeys;
                Composables.popBackStack(navController, 1);
                break;
            case 2:
                suspended = CoroutineMarkerImpl.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                loginKeys = SettingsScreens.loginSettingKeys;
                Composables.popBackStack(navController, 1);
                break;
            case 3:
                suspended = CoroutineMarkerImpl.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                loginKeys = SettingsScreens.loginSettingKeys;
                Composables.popBackStack(navController, 1);
                break;
            case 4:
                suspended = CoroutineMarkerImpl.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                loginKeys = SettingsScreens.loginSettingKeys;
                Composables.popBackStack(navController, 1);
                break;
            case 5:
                suspended = CoroutineMarkerImpl.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                loginKeys = SettingsScreens.loginSettingKeys;
                Composables.popBackStack(navController, 1);
                break;
            case 6:
                suspended = CoroutineMarkerImpl.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                loginKeys = SettingsScreens.loginSettingKeys;
                Composables.popBackStack(navController, 1);
                break;
            case 7:
                suspended = CoroutineMarkerImpl.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                loginKeys = SettingsScreens.loginSettingKeys;
                Composables.popBackStack(navController, 1);
                break;
            case 8:
                suspended = CoroutineMarkerImpl.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                loginKeys = SettingsScreens.loginSettingKeys;
                Composables.popBackStack(navController, 1);
                break;
            case 9:
                suspended = CoroutineMarkerImpl.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                loginKeys = SettingsScreens.loginSettingKeys;
                Composables.popBackStack(navController, 1);
                break;
            case 10:
                suspended = CoroutineMarkerImpl.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                loginKeys = SettingsScreens.loginSettingKeys;
                Composables.popBackStack(navController, 1);
                break;
            case 11:
                suspended = CoroutineMarkerImpl.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                loginKeys = SettingsScreens.loginSettingKeys;
                Composables.popBackStack(navController, 1);
                break;
            case 12:
                suspended = CoroutineMarkerImpl.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                loginKeys = SettingsScreens.loginSettingKeys;
                Composables.popBackStack(navController, 1);
                break;
            case 13:
                suspended = CoroutineMarkerImpl.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                loginKeys = SettingsScreens.loginSettingKeys;
                Composables.popBackStack(navController, 1);
                break;
            // Differs from the other branches only in reading a static of ImportStrings (its idRegex)
            // instead of the login keys.
            default:
                suspended = CoroutineMarkerImpl.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                Object importKeys = ImportStrings.idRegex;
                Composables.popBackStack(navController, 1);
                break;
        }

        // Unit is returned on every path and COROUTINE_SUSPENDED never is, so callers see the body
        // finish in a single step.
        return unit;
    }
}
