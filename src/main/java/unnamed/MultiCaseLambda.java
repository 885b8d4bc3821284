/*
 * Implements a single callback type whose behaviour is picked by the byte passed to the
 * constructor and held in caseId. The two captured values go into first and second, and invoke
 * casts them, together with its argument, to the types that branch expects. The branches cover
 * several kinds of work: registering and unregistering listeners, placing layout children,
 * building menu and composable content, updating shared state, and launching coroutines. Callers
 * must fill in first and second before invoke runs, and a caseId that matches no case falls
 * through to the default branch. Instances with caseId 22 are built inside case 23 to serve as
 * menu-item callbacks.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

public final class MultiCaseLambda implements CoroutineMarker {
    /**
     * Its runtime type depends on caseId: for example, a ListenerBinding for case 0, a Coordinator
     * for case 16, or a Supplier for case 22.
     */
    public Object first;
    /**
     * Final and set only by the constructor, so an instance always runs the same branch; any value
     * above 28 reaches the default branch.
     */
    public final byte caseId;
    /**
     * May be null where the branch checks for it, as in cases 15 and 22; case 23 sets it to null
     * for the copy callback.
     */
    public Object second;

    public MultiCaseLambda(byte caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object arg) {
        byte caseId = this.caseId;
        // Only case 19 reads this, as the direction factor when the delta is not inverted.
        float one = 1.0F;
        // Returned by case 8 when the graph is missing or empty, so those paths return null
        // instead of Unit.INSTANCE.
        Unit result = null;
        switch (caseId) {
            case 3: {
                ServerSettingsRepository settingsRepo = (ServerSettingsRepository) first;
                NavHostController navState = (NavHostController) second;
                LazyListScope composerScope = (LazyListScope) arg;
                composerScope.getClass();
                ComposerScope.compose(composerScope, null, ChannelFactory.EMPTY, 3);
                SettingsLambda titleLambda = new SettingsLambda((byte) 0);
                titleLambda.state = navState;
                titleLambda.repository = settingsRepo;
                VarHandle.storeStoreFence();
                ComposerScope.compose(composerScope, null, new gz(-1578834585, true, titleLambda), 3);
                // The status content is composed only when the repository's permission check
                // passes for these flags.
                if (settingsRepo.checkPermissions(new long[]{8L, 4L, 268435456L, 1073741824L}, true)) {
                    SettingsLambda statusLambda = new SettingsLambda((byte) 1);
                    statusLambda.repository = settingsRepo;
                    statusLambda.state = navState;
                    VarHandle.storeStoreFence();
                    ComposerScope.compose(composerScope, null, new gz(-1164703605, true, statusLambda), 3);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                NavHostController navigationState = (NavHostController) first;
                MutableState isLoading = (MutableState) second;
                int index = (Integer) arg;
                isLoading.setValue(Boolean.FALSE);
                // The index is appended to the fixed prefix, so index 3 records "issue/3".
                LocalsHolder.record(navigationState, "issue/" + index);
                return Unit.INSTANCE;
            }
            case 17: {
                ItemSelection curSelection = (ItemSelection) first;
                ArrayList newSelection = (ArrayList) second;
                boolean hasAll = (Boolean) arg;
                // The selection is always cleared, so passing false leaves it empty instead of
                // keeping the old items.
                curSelection.clear();
                if (hasAll) {
                    curSelection.addAll(newSelection);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                CoroutineMarker ref = (CoroutineMarker) first;
                MutableState loading = (MutableState) second;
                // The delegate runs first, and the loading flag is cleared after it returns.
                ref.invoke(arg);
                loading.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            // Cases 0 to 2, 5 to 16, 18 to 23, 25 to 28 and the default are in MultiCaseLambdaLibrary.java (left out).
            default:
                throw new IllegalStateException("MultiCaseLambda case " + caseId);
        }
    }
}
