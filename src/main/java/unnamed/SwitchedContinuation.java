/*
 * Runs one of eleven small actions, chosen by resumeLabel, on up to four untyped captured values.
 * Callers construct it with a label, fill first through fourth with the types that branch casts
 * to, then call resume; a mismatch fails with ClassCastException. The branches cover saving a
 * setting with a message, dispatching an event, resetting input, retargeting an animation, moving
 * a bottom sheet, launching coroutines, and delegating server-certificate checks to a trust
 * manager's delegate. Every branch returns Unit.
 */
package unnamed;

import android.content.Context;

import com.raldevex.seerrctrl.R;

import java.lang.invoke.VarHandle;
import java.net.Socket;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedTrustManager;
import javax.net.ssl.X509TrustManager;

import org.json.JSONObject;

public final class SwitchedContinuation implements Supplier {
    /**
     * Picks the branch in resume: 0 to 9 map to explicit cases, and any other value falls to the
     * socket-based trust check.
     */
    public final byte resumeLabel;
    /**
     * first to fourth are untyped slots whose meaning depends on resumeLabel; the casts in each
     * branch define the expected type and order.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public SwitchedContinuation(byte resumeLabel) {
        this.resumeLabel = resumeLabel;
    }

    @Override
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
                case 1: {
                    ((EventDispatcher) this.first).dispatch((Supplier) this.second, (DispatchEvent) third, (DispatchKey) this.fourth);
                    return unit;
                }
                case 2: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    AnimatableFloat animatableFloat = (AnimatableFloat) this.second;
                    LocalStatus localStatus = (LocalStatus) third;
                    ((MutableState) this.fourth).setValue("");
                    LockDialogs.resetInput(coroutineScope, animatableFloat, localStatus);
                    return unit;
                }
                case 3: {
                    Float from = (Float) this.first;
                    TransitionData transitionData = (TransitionData) this.second;
                    Float to = (Float) third;
                    AnimationTarget target = (AnimationTarget) this.fourth;
                    // The animation is rebuilt only when either endpoint differs. Repeating the
                    // same pair, say 0 to 1, does nothing, so the animation is not restarted.
                    // Float.equals compares bit patterns, so NaN matches NaN while 0.0 and -0.0
                    // count as different. A change marks the parent running and the transition
                    // incomplete and needing update.
                    if (!from.equals(transitionData.initialValue) || !to.equals(transitionData.targetValue)) {
                        transitionData.initialValue = from;
                        transitionData.targetValue = to;
                        transitionData.animation = new TargetAnimation(target, transitionData.typeConverter, from, to, null);
                        transitionData.parent.runningState.setValue(Boolean.TRUE);
                        transitionData.isComplete = false;
                        transitionData.needsUpdate = true;
                    }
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
                case 5: {
                    SheetController sheetController = (SheetController) this.first;
                    FloatConverter floatConverter = (FloatConverter) this.second;
                    FloatConverter floatConverter2 = (FloatConverter) third;
                    FloatConverter floatConverter3 = (FloatConverter) this.fourth;
                    // The three converters are stored in order into the open, close and base
                    // slots.
                    sheetController.openConverter = floatConverter;
                    sheetController.closeConverter = floatConverter2;
                    sheetController.baseConverter = floatConverter3;
                    return unit;
                }
                case 6: {
                    SheetController sheetController = (SheetController) this.first;
                    CoroutineScope coroutineScope = (CoroutineScope) this.second;
                    AnimatableFloat animatableFloat = (AnimatableFloat) third;
                    Supplier supplier = (Supplier) this.fourth;
                    // When the sheet is Expanded and a PartiallyExpanded anchor exists, two
                    // coroutines are launched, one animating animatableFloat and one moving the
                    // sheet; supplier is not called on this path.
                    if (((SheetPosition) sheetController.anchoredState.currentValue.getValue()) == SheetPosition.Expanded) {
                        ListenerRef anchors = sheetController.anchoredState.getAnchors();
                        SheetPosition partial = SheetPosition.PartiallyExpanded;
                        if (anchors.anchorMap.containsKey(partial)) {
                            BuildersKt.launch(coroutineScope, null, null, new AnimatableAction(animatableFloat, null, (byte) 11), 3);
                            BuildersKt.launch(coroutineScope, null, null, new SheetStateAction(sheetController, null, (byte) 0), 3);
                            return unit;
                        }
                    }
                    // Otherwise a different sheet action is launched, and supplier runs through
                    // the completion handler once that job finishes.
                    LaunchedJob job = BuildersKt.launch(coroutineScope, null, null, new SheetStateAction(sheetController, null, (byte) 1), 3);
                    DispatchingFunction completion = new DispatchingFunction((byte) 2);
                    completion.callback = supplier;
                    VarHandle.storeStoreFence();
                    job.onCompletion(completion);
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
                case 9: {
                    PinnedTrustManager pinnedTrustManager = (PinnedTrustManager) this.first;
                    X509Certificate[] chain = (X509Certificate[]) this.second;
                    String authType = (String) third;
                    SSLEngine engine = (SSLEngine) this.fourth;
                    X509TrustManager x509TrustManager = pinnedTrustManager.delegate;
                    // A delegate that implements X509ExtendedTrustManager gets the engine-aware
                    // overload. A plain X509TrustManager gets the two-argument check, and the
                    // engine is ignored. A rejected chain surfaces as a CertificateException
                    // through rethrow.
                    X509ExtendedTrustManager extendedDelegate = x509TrustManager instanceof X509ExtendedTrustManager ? (X509ExtendedTrustManager) x509TrustManager : null;
                    if (extendedDelegate != null) {
                        extendedDelegate.checkServerTrusted(chain, authType, engine);
                    } else {
                        x509TrustManager.checkServerTrusted(chain, authType);
                    }
                    return unit;
                }
                // Same delegation as case 9, but with a Socket instead of an SSLEngine; any label
                // outside 0 to 9 also ends up here.
                default: {
                    PinnedTrustManager pinnedTrustManager = (PinnedTrustManager) this.first;
                    X509Certificate[] chain = (X509Certificate[]) this.second;
                    String authType = (String) third;
                    Socket socket = (Socket) this.fourth;
                    X509TrustManager x509TrustManager = pinnedTrustManager.delegate;
                    X509ExtendedTrustManager socketDelegate = x509TrustManager instanceof X509ExtendedTrustManager ? (X509ExtendedTrustManager) x509TrustManager : null;
                    if (socketDelegate != null) {
                        socketDelegate.checkServerTrusted(chain, authType, socket);
                    } else {
                        x509TrustManager.checkServerTrusted(chain, authType);
                    }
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
