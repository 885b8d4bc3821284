/*
 * Runs one of twenty small deferred actions, chosen by the kind byte fixed at construction, using
 * up to three untyped arguments that the creator assigns before get() is called. Each branch casts
 * arg1, arg2 and arg3 to the types it needs, so a kind paired with arguments of other types fails
 * with ClassCastException. Most branches update UI state, launch a coroutine or show a message and
 * then return Unit, while a few return a computed value. Any throwable raised inside a branch,
 * checked ones included, leaves get() unchanged through rethrow.
 * The kinds that copy library internals are in DeferredActionLibrary.java (left out). Kind 7 reads
 * callback, key and state (SettingsContentLambda's dropdown item: the key to callback, then the
 * menu closed); kind 11 is the manage panel's clear data (its confirm dialog).
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.raldevex.seerrctrl.R;

import java.lang.invoke.VarHandle;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

public final class DeferredAction implements Supplier {

    /**
     * Selects the branch in get(). Values 0 to 19 have their own case, and every other value runs
     * the default branch that detaches a listener.
     */
    public final byte kind;

    /**
     * These are arguments whose meaning and type depend on kind. They are public and mutable, so
     * all three must be assigned to match the kind before get() runs.
     */
    public Object arg1;
    public Object arg2;
    public Object arg3;

    /** Kind 7's callback, the key it is handed and the menu's open state. */
    public Function1 callback;
    public String key;
    public MutableState state;

    public DeferredAction(byte b) {
        this.kind = b;
    }

    @Override
    public final Object get() {
        // Every branch with no result of its own returns this. Branches 4, 9, 12, 14 and 17 return
        // something else.
        Object obj = Unit.INSTANCE;
        try {
            switch (kind) {
                // Shows the formatted saved string together with a navigation lambda of kind 1 and
                // a lambda over the selection in arg3.
                case 0:
                    ((ColorScheme) arg1).show(
                            Composables.formatString(new Object[0], 0, (Context) AppContextHolder.appContext, R.string.saved),
                            new NavSuspendLambda((androidx.compose.runtime.MutableIntState) arg2, null, (byte) 1),
                            new SuspendLambdaWrapper((List) arg3, null, (byte) 0));
                    return obj;
                // Follows the same pattern as case 0, but uses the slider-deleted string, a
                // navigation lambda of kind 2 and a lambda over the JSON object in arg3.
                case 1:
                    ((ColorScheme) arg1).show(
                            Composables.formatString(new Object[0], 0, (Context) AppContextHolder.appContext, R.string.slider_deleted),
                            new NavSuspendLambda((androidx.compose.runtime.MutableIntState) arg2, null, (byte) 2),
                            new JsonSuspendLambda((JSONObject) arg3, null, (byte) 0));
                    return obj;
                case 5:
                    Object statusCode = arg1;
                    MutableState proxyListState = (MutableState) arg2;
                    MutableState proxyListErrorState = (MutableState) arg3;
                    // The new status replaces the list state, and any earlier error is cleared.
                    proxyListState.setValue(statusCode);
                    proxyListErrorState.setValue(null);
                    return obj;
                case 7:
                    Function1 this_2 = callback;
                    String displayError = key;
                    MutableState isLoading = state;
                    // The error is passed to the callback before loading is switched off.
                    this_2.invoke(displayError);
                    isLoading.setValue(Boolean.FALSE);
                    return obj;
                case 11:
                    String currentAlbumName = (String) arg1;
                    Integer albumId = (Integer) arg2;
                    MutableState isOpen = (MutableState) arg3;
                    // The dialog carries a title, a message formatted with the album name, and a
                    // lambda over the album id. Storing it in the state makes it the current
                    // dialog value.
                    ConfirmDialogState rpaState = new ConfirmDialogState(Composables.formatString(new Object[0], 0, (Context) AppContextHolder.appContext, R.string.clear_data_2), Composables.formatString(new Object[]{currentAlbumName}, 1, (Context) AppContextHolder.appContext, R.string.all_of_seerr_s_data_for_requests), new SuspendLambdaWrapper(albumId, null, (byte) 2));
                    isOpen.setValue(rpaState);
                    return obj;
                case 15:
                    CoroutineScope supervisorScope = (CoroutineScope) arg1;
                    String policyId = (String) arg2;
                    Context act = (Context) arg3;
                    // The policy id and context are handed to a launched lambda, and nothing is
                    // awaited here.
                    LaunchHelpers.launch(supervisorScope, null, null, new ContextActionLambda(policyId, act, null, (byte) 3), 3);
                    return obj;
                case 16:
                    ArrayList tagList = (ArrayList) arg1;
                    ArrayList countedTagIds = (ArrayList) arg2;
                    ItemSelection outCountedTagIds = (ItemSelection) arg3;
                    int tagState = tagList.size();
                    int clickable = countedTagIds.size();
                    // The selection is always cleared, and it is refilled with the counted ids
                    // only when the two list sizes differ. Example: 5 tags with 5 counted leaves
                    // it empty, while 5 tags with 3 counted leaves those 3 ids.
                    outCountedTagIds.clear();
                    if (tagState != clickable) {
                        outCountedTagIds.addAll(countedTagIds);
                    }
                    return obj;
                case 18:
                    PinnedTrustManager this_6 = (PinnedTrustManager) arg1;
                    X509Certificate[] chain = (X509Certificate[]) arg2;
                    String authType = (String) arg3;
                    // The wrapped trust manager checks the chain. If it rejects the chain, its
                    // checked exception leaves get() unchanged through rethrow.
                    this_6.delegate.checkServerTrusted(chain, authType);
                    return obj;
                case 19:
                    String name = (String) arg1;
                    MutableState vpnProfileName = (MutableState) arg2;
                    MutableState out = (MutableState) arg3;
                    // The chosen name is stored first, and the second state is then set to false.
                    vpnProfileName.setValue(name);
                    out.setValue(Boolean.FALSE);
                    return obj;
                // Kinds 2, 3, 4, 6, 8, 9, 10, 12, 13, 14, 17 and the default are in DeferredActionLibrary.java (left out).
                default:
                    throw new IllegalStateException("DeferredAction kind " + kind);
            }
        } catch (Throwable th) {
            // Every throwable from a branch is passed on as it is, checked ones included, so
            // callers see the original exception type.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
