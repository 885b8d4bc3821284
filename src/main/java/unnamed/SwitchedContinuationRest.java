/*
 * SwitchedContinuation's kinds 0, 4, 7 and 8, moved here unchanged: saving a setting with a
 * message (0), a message host's run with two state actions (4), and launching a navigation (7)
 * and a three-state action (8). No code of the first commit creates these kinds, and the lambdas
 * they create are named by no other file, so this file stays out.
 */
package unnamed;

import android.content.Context;

import com.raldevex.seerrctrl.R;

import org.json.JSONObject;

final class SwitchedContinuationRest {
    public final Object resume() {
        try {
            Unit unit = Unit.INSTANCE;

            switch (this.resumeLabel) {
                case 0: {
                    ColorScheme colorScheme = (ColorScheme) this.first;
                    SettingsForm settingsForm = (SettingsForm) this.second;
                    String key = (String) third;
                    String value = (String) this.fourth;
                    Object[] formatArgs = {};
                    Context context = AppContextHolder.appContext;
                    // appContext must be set before this branch runs. throw null is reached only
                    // if throwUninitialized returns normally.
                    if (context == null) {
                        Checks.throwUninitialized("appContext");
                        throw null;
                    }
                    // Shows the saved string through runWithMessage and hands it a FormAction plus
                    // an ApiRequestCoroutine that carries the key and value.
                    colorScheme.runWithMessage(Composables.formatString(formatArgs, 0, context, R.string.saved), new FormAction(settingsForm, null, (byte) 1), new ApiRequestCoroutine(key, value, settingsForm, null, (byte) 2));
                    return unit;
                }
                case 4: {
                    ColorScheme colorScheme = (ColorScheme) this.first;
                    ColumnScope columnScope = (ColumnScope) this.second;
                    MutableState mutableState = (MutableState) third;
                    JSONObject jSONObject = (JSONObject) this.fourth;
                    ColorScheme.runWithMessageDefault(colorScheme, null, new ColumnStateAction(columnScope, mutableState, null), new JsonStateAction(jSONObject, mutableState, null, (byte) 1), 1);
                    return unit;
                }
                case 7: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    MutableState mutableState = (MutableState) this.second;
                    Supplier supplier = (Supplier) third;
                    NavController navController = (NavController) this.fourth;
                    // The flag is set to true synchronously, before the navigation coroutine is
                    // launched.
                    mutableState.setValue(Boolean.TRUE);
                    BuildersKt.launch(coroutineScope, null, null, new NavigateAction(supplier, navController, null, (byte) 4), 3);
                    return unit;
                }
                case 8: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    MutableState mutableState = (MutableState) this.second;
                    MutableState mutableState2 = (MutableState) third;
                    MutableState mutableState3 = (MutableState) this.fourth;
                    BuildersKt.launch(coroutineScope, null, null, new StateTripleAction(mutableState, mutableState2, mutableState3, null, (byte) 27), 3);
                    return unit;
                }
            }
        } catch (Throwable undeclared) {
            // Checked exceptions such as CertificateException leave unchanged, even though resume
            // declares none.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
