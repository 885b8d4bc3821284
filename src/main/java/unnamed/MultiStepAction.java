/*
 * Runs one of nine unrelated callbacks behind a single DrawDelegate. The kind byte picks a branch
 * of invoke, and arg1 to arg5 hold that branch's captured inputs. Each branch casts those slots,
 * together with the incoming value, to the types it needs. The branches do the following: build a
 * source holder, or fill a lazy list with cache sections read from a JSON report. They also copy
 * editor inputs onto a result, attach and bind a view, or animate toward a combined snap target.
 * Others dispatch a slice of an entry list, register a binding, or show an approved or declined
 * message for a decision. The default branch draws a text cursor line.
 * Kinds 0, 2 to 5 and the default copy library internals: they stand in MultiStepActionLibrary.java
 * (left out of the build); the app's kinds 1 (the cache list), 6 (a lifecycle binding) and 7 (a
 * swiped request) stay here.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;

import com.raldevex.seerrctrl.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function0;

public final class MultiStepAction implements DrawDelegate {

    /**
     * Each kind reads these five slots as different types, so they must hold what that branch
     * casts them to before invoke runs, or a ClassCastException follows.
     */
    public Object arg1;
    public Object arg2;
    public Object arg3;
    public Object arg4;
    public Object arg5;
    /**
     * Values 0 to 7 select the matching case; any other value falls to the default branch, which
     * draws the cursor.
     */
    public final byte kind;

    public MultiStepAction(byte b) {
        this.kind = b;
    }

    /**
     * Returns a ResultBox for kinds 0 and 3 and a DisposeHandle for kind 6. Kinds 4 and 7 break
     * out of the switch and return the Boolean z. Every other kind returns UnitValue.
     */
    @Override
    public final Object invoke(Object value) {
        byte b = kind;
        kotlin.Unit unit = UnitValue.INSTANCE;
        // Only kinds 4 and 7 return this, and each sets it true only when its branch actually does
        // its work.
        boolean z = false;
        switch (b) {
            case 1: {
                List items = (List) arg2;
                JSONObject json = (JSONObject) arg3;
                MessageHost host = (MessageHost) arg4;
                MutableState state = (MutableState) arg1;
                MutableIntState navigator = (MutableIntState) arg5;
                LazyListScope scope = (LazyListScope) value;
                scope.getClass();
                // Items are added in display order: list header, movie rows, API cache header and
                // rows, image cache header and rows, then the DNS block.
                ContentScope.addItem(scope, null, SeerrUi.LIST_HEADER, 3);
                // A section's span builder, row binder and content all share one list, and the
                // list's size is read once as the section's item count.
                TagFormatter tagFormatter = new TagFormatter((byte) 6);
                int size = items.size();
                SpanBuilder spanBuilder = new SpanBuilder((byte) 0);
                spanBuilder.formatter = tagFormatter;
                spanBuilder.items = items;
                VarHandle.storeStoreFence();
                RowBinder rowBinder = new RowBinder((byte) 0);
                rowBinder.items = items;
                VarHandle.storeStoreFence();
                MovieInfoContent movieInfoContent = new MovieInfoContent((byte) 0);
                movieInfoContent.firstChild = items;
                movieInfoContent.handler = host;
                movieInfoContent.second = state;
                movieInfoContent.navigator = navigator;
                VarHandle.storeStoreFence();
                scope.items(size, spanBuilder, rowBinder, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, movieInfoContent));
                ContentScope.addItem(scope, null, SeerrUi.API_CACHE_HEADER, 3);
                // API cache rows come from json's apiCaches array, converted to a list of JSON
                // objects.
                List apiCaches = JsonUtils.toJsonObjectList(JsonUtils.optJsonArray(json, "apiCaches"));
                TagFormatter tagFormatter2 = new TagFormatter((byte) 7);
                int size2 = apiCaches.size();
                SpanBuilder spanBuilder2 = new SpanBuilder((byte) 1);
                spanBuilder2.formatter = tagFormatter2;
                spanBuilder2.items = apiCaches;
                VarHandle.storeStoreFence();
                RowBinder rowBinder2 = new RowBinder((byte) 1);
                rowBinder2.items = apiCaches;
                VarHandle.storeStoreFence();
                ItemCardRenderer itemCardRenderer = new ItemCardRenderer((byte) 2);
                itemCardRenderer.items = apiCaches;
                itemCardRenderer.payload = host;
                itemCardRenderer.extra = navigator;
                VarHandle.storeStoreFence();
                scope.items(size2, spanBuilder2, rowBinder2, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, itemCardRenderer));
                // This header is always added, even when neither cache object below is found.
                ContentScope.addItem(scope, null, SeerrUi.IMAGE_CACHE_HEADER, 3);
                // Only tmdb and avatar are looked up, in that order; a null lookup, whether
                // imageCache or the key is missing, adds no row.
                for (String cacheName : (List<String>) AppContextHolder.listOf(new String[]{"tmdb", "avatar"})) {
                    JSONObject optional = JsonUtils.optJsonObject(JsonUtils.optJsonObject(json, "imageCache"), cacheName);
                    if (optional != null) {
                        ScreenLambda screenLambda = new ScreenLambda((byte) 1);
                        screenLambda.payload = cacheName;
                        screenLambda.extra = optional;
                        VarHandle.storeStoreFence();
                        ContentScope.addItem(scope, null, ComposableLambdaKt.composableLambdaInstance(289334471, true, screenLambda), 3);
                    }
                }
                // The DNS header and its stats block appear together, and only when dnsCache has a
                // stats object.
                JSONObject optional2 = JsonUtils.optJsonObject(JsonUtils.optJsonObject(json, "dnsCache"), "stats");
                if (optional2 != null) {
                    ContentScope.addItem(scope, null, SeerrUi.DNS_CACHE_HEADER, 3);
                    DnsStatsContent dnsStatsContent = new DnsStatsContent((byte) 0);
                    dnsStatsContent.stats = optional2;
                    VarHandle.storeStoreFence();
                    ContentScope.addItem(scope, null, ComposableLambdaKt.composableLambdaInstance(1607917472, true, dnsStatsContent), 3);
                }
                return unit;
            }
            case 6: {
                LifecycleOwner localProvider = (LifecycleOwner) arg2;
                BindingProvider provider = (BindingProvider) arg3;
                Context context = (Context) arg4;
                MutableState stateA = (MutableState) arg1;
                MutableState stateB = (MutableState) arg5;
                ((DisposableEffectScope) value).getClass();
                Binding binding = new Binding();
                binding.provider = provider;
                binding.context = context;
                binding.stateA = stateA;
                binding.stateB = stateB;
                VarHandle.storeStoreFence();
                // The binding is registered here, and the returned handle carries both the
                // provider and this binding.
                localProvider.getLifecycle().addObserver(binding);
                DisposeHandle disposable = new DisposeHandle((byte) 7);
                disposable.owner = localProvider;
                disposable.binding = binding;
                VarHandle.storeStoreFence();
                return disposable;
            }
            case 7: {
                CallbackTarget target = (CallbackTarget) arg2;
                MessageHost host = (MessageHost) arg3;
                DrawDelegate onResult = (DrawDelegate) arg4;
                JSONObject request = (JSONObject) arg5;
                Function0 onDone = (Function0) arg1;
                SwipeToDismissBoxValue decision = (SwipeToDismissBoxValue) value;
                decision.getClass();
                // Ordinal 0 means approved and 1 means declined. Any other ordinal breaks out with
                // z still false, so no update or message happens.
                int ordinal = decision.ordinal();
                boolean approved;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        break;
                    }
                    approved = false;
                } else {
                    approved = true;
                }
                ((CursorCallback) target).update(0);
                // appContext must be initialised by now; otherwise Checks.throwUninitialized is
                // called and the branch ends in a throw, which lets the compiler treat message as
                // assigned below.
                Context context = AppContextHolder.appContext;
                Object[] formatArgs = new Object[0];
                String message;
                if (approved) {
                    if (context == null) {
                        Checks.throwUninitialized("appContext");
                        throw null;
                    }
                    message = Composables.formatString(formatArgs, 0, context, R.string.approved);
                } else {
                    if (context == null) {
                        Checks.throwUninitialized("appContext");
                        throw null;
                    }
                    message = Composables.formatString(formatArgs, 0, context, R.string.declined);
                }
                // Both callbacks get the same approved flag: the notifier also receives onResult,
                // and the updater receives request and onDone.
                host.show(message, new DecisionNotifier(onResult, approved, null), new DecisionUpdater(request, approved, onDone, null));
                z = true;
                break;
            }
        }
        return z;
    }
}
