/*
 * One Supplier class runs one of many small tasks, chosen by the kind byte fixed at construction.
 * The two untyped slots, first and second, are set after construction and cast inside run() to the
 * types that case expects, so a wrong pairing fails with ClassCastException only when run()
 * executes. Callers build the task, fill both slots and then hand it off, as ContextElement does
 * with a store-store fence before attaching kind 18 to an error. Most cases run for their side
 * effect and return Unit.INSTANCE. Some return a computed value: a key-event result, bounds, a
 * trace list, an item provider or Boolean.TRUE.
 * Built: kinds 1 (a new API key), 2 (the discover sliders reset), 7 (notifications turned on), 15,
 * 16 (a guarded back), 22 and 23; the others stand in the left-out SwitchTaskLibrary.java.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;

import com.raldevex.seerrctrl.R;

import java.lang.invoke.VarHandle;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

/**
 * Both first and second must be assigned before run() is called, with the types the chosen kind
 * casts them to.
 */
public final class SwitchTask implements Supplier {
    /**
     * Values 0 to 28 select a case; any other value falls to the default branch, which builds an
     * Entry.
     */
    public final byte kind;
    public Object first;
    public Object second;

    public SwitchTask(byte b) {
        this.kind = b;
    }

    /** Supplier's get (invoke) runs the task. */
    @Override
    public final Object get() {
        return run();
    }

    @Override
    public final Object run() {
        // Only the default branch assigns this; every numbered case returns from inside the
        // switch.
        Object invoke;
        Context appContext;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 1:
                MessageHost host = (MessageHost) this.first;
                ToggleState toggle = (ToggleState) this.second;
                // The application context must be initialised before this case runs; if it is
                // missing, the case stops before anything is shown.
                appContext = AppContextHolder.appContext;
                if (appContext == null) {
                    Checks.throwUninitialized("appContext");
                    throw null;
                }
                // The message text comes from the new_api_key_generated string resource, and two
                // handler objects are attached to it, one built around the toggle state.
                host.show(Composables.getString(new Object[0], 0, appContext, R.string.new_api_key_generated), new ApiKeyHandler(toggle, null, (byte) 0), new SettingsApiCalls(1, null, (byte) 2));
                return unit;
            case 2:
                MessageHost resetHost = (MessageHost) this.first;
                SliderState sliderState = (SliderState) this.second;
                appContext = AppContextHolder.appContext;
                if (appContext == null) {
                    Checks.throwUninitialized("appContext");
                    throw null;
                }
                // This follows the case 1 pattern, but with the sliders_reset string and a handler
                // built around the slider state.
                resetHost.show(Composables.getString(new Object[0], 0, appContext, R.string.sliders_reset), new SliderResetHandler(sliderState, null, (byte) 0), new SettingsApiCalls(1, null, (byte) 0));
                return unit;
            case 7:
                Settings2 settings = (Settings2) this.first;
                Context context = (Context) this.second;
                // The observable flag is set and "notify_enabled" is persisted before the prefs
                // vault is refreshed and permissions are re-read from the context. The vault must
                // already be initialised.
                settings.notifyEnabled.setValue(true);
                Composables.putBoolean(settings.store, "notify_enabled", true);
                SessionVault vault = AppContextHolder.prefs;
                if (vault == null) {
                    Checks.throwUninitialized("prefs");
                    throw null;
                }
                vault.refresh();
                Permissions permissions = Permissions.INSTANCE;
                Permissions.update(context);
                return unit;
            case 15:
                ((DrawDelegate) this.first).apply((LocalDate) this.second);
                return unit;
            case 16:
                CallbackSet navigation = (CallbackSet) this.first;
                LifecycleOwner destination = (LifecycleOwner) this.second;
                // Both calls throw NullPointerException on a null operand.
                navigation.getClass();
                destination.getClass();
                NavBackStackEntry currentEntry = navigation.getCurrentBackStackEntry();
                // Navigation is dismissed only when there is a top back-stack entry and a current
                // destination. The destination must also be either not a StackEntry or a
                // StackEntry with the same id as that top entry. A StackEntry with a different id
                // changes nothing.
                if (currentEntry != null && navigation.currentDestination() != null) {
                    if (!(destination instanceof NavBackStackEntry)) {
                        navigation.dismiss();
                        return unit;
                    }
                    if (Checks.areEqual(((NavBackStackEntry) destination).getId(), currentEntry.getId())) {
                        navigation.dismiss();
                        return unit;
                    }
                }
                return unit;
            case 22:
                ((ToggleState) this.first).set(true);
                ((ToggleState) this.second).set(true);
                return unit;
            case 23:
                DrawDelegate callback = (DrawDelegate) this.first;
                Map values = (Map) this.second;
                // Only the keys keywords, studio and network are kept, in the input's iteration
                // order. Every key must be a String. An empty input passes an empty map to the
                // callback.
                Map filtered = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
                    String key = (String) entry.getKey();
                    if (ArrayUtils.toList(new String[]{"keywords", "studio", "network"}).contains(key)) {
                        filtered.put(entry.getKey(), entry.getValue());
                    }
                }
                callback.apply(filtered);
                return unit;
            // Kinds 0, 3 to 6, 8 to 14, 17 to 21, 24 to 28 and the default are in SwitchTaskLibrary.java (left out).
            default:
                throw new IllegalStateException("SwitchTask kind " + this.kind);
        }
    }
}
