/*
 * Builds a JSON backup of appearance and notification settings from Settings2 plus the two
 * content-hiding flags from PinLockManager, and restores it in two steps. parseSettings checks the
 * envelope ("app" and "format") and validates each key into a SettingsSnapshot, turning anything
 * missing, mistyped or out of range into null. applySettings then writes only the non-null values,
 * first into the in-memory state holders and then into their SharedPreferences. The JSON key names
 * are shared by exportSettings and parseSettings, while applySettings persists under its own
 * storage key names.
 */
package unnamed;

import android.content.SharedPreferences;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * Export/import nastavení appky do/z JSON. Pokrývá:
 * <ul>
 *   <li>vzhled + notifikace z [Settings2],</li>
 *   <li>skrývání screenshotů a náhledu v posledních aplikacích z [PinLockManager].</li>
 * </ul>
 *
 * Import je **parciální**: každý klíč se aplikuje, jen když má správný typ a rozsah
 * (poškozený/cizí klíč se prostě přeskočí, nespadne).
 */
public abstract class SettingsBackup {
    /**
     * Written as "app" on export and required to match exactly on import, so a file with a missing
     * or different value is rejected as not being this app's backup.
     */
    private static final String APP_ID = "SeerrCtrl";
    /** Aktuální verze schématu `format`; vyšší verze skončí [ImportException] s příznakem nekompatibility. */
    private static final int FORMAT = 1;
    /**
     * The only minute values that survive import for notifyEveryMinutes; for example 45 is dropped
     * to null, so the current interval stays unchanged.
     */
    public static final List ALLOWED_INTERVALS = CollectionsKt.listOf(new Integer[]{15, 30, 60});

    /**
     * Serializuje aktuální hodnoty nastavení do formátovaného JSON (2 mezery). Zálohuje zvlášť
     * [Settings2] (vzhled/notifikace) a zvlášť [PinLockManager] (skrývání obsahu).
     */
    public static String exportSettings(Settings2 prefs, PinLockManager lock, String now) {
        // Any exception from JSONObject.put, including the checked JSONException, is rethrown
        // unchanged through sneakyThrow, which is why the signature has no throws clause.
        try {
            JSONObject object = new JSONObject();
            object.put("app", APP_ID);
            object.put("format", FORMAT);
            // appVersion and createdAt are informational: parseSettings reads createdAt back but
            // never reads appVersion.
            object.put("appVersion", "1.17.0");
            object.put("createdAt", now);
            // The boolean states are cast from getValue() to Boolean and unboxed, so each of those
            // holders must hold a non-null Boolean when exporting.
            object.put("posterSize", prefs.posterSize.getIntValue());
            object.put("hideAvailable", ((Boolean) prefs.hideAvailable.getValue()).booleanValue());
            object.put("useCustomTabs", ((Boolean) prefs.useCustomTabs.getValue()).booleanValue());
            object.put("notifyMine", ((Boolean) prefs.notifyMyRequests.getValue()).booleanValue());
            object.put("notifyPending", ((Boolean) prefs.notifyPending.getValue()).booleanValue());
            object.put("notifyIssues", ((Boolean) prefs.notifyIssues.getValue()).booleanValue());
            object.put("notifyEveryMinutes", prefs.notifyEveryMinutes.getIntValue());
            object.put("hideScreenshots", ((Boolean) lock.hideScreenshots.getValue()).booleanValue());
            object.put("hideRecents", ((Boolean) lock.hideRecents.getValue()).booleanValue());
            String json = object.toString(2);
            return json;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Parsuje JSON. Hodí [ImportException] (incompatible=true při vyšším `format`), jen když
     * to není validní záloha zdejší appky; jinak vrací [SettingsSnapshot] s platnými klíči a
     * `null` v neplatných.
     */
    public static SettingsSnapshot parseSettings(String json) throws ImportException {
        JSONObject o;
        try {
            // Any parse failure gives the same ImportException(false) as a foreign file, so
            // callers cannot tell malformed JSON from a backup of another app.
            o = new JSONObject(json);
        } catch (Exception e) {
            throw new ImportException(false);
        }
        // A missing or non-integer "format" becomes 0, which the next check rejects; because app
        // and format < 1 are checked first, a foreign file with a high format is reported as
        // foreign, not as incompatible.
        int format = JsonUtils.optIntOrDefault(o, "format", 0);
        if (!Intrinsics.areEqual(JsonUtils.optNonEmptyString(o, "app"), APP_ID) || format < 1) {
            throw new ImportException(false);  // není to naše záloha
        }
        if (format > FORMAT) {
            throw new ImportException(true);  // novější verze appky
        }
        String createdAt = JsonUtils.optNonEmptyString(o, "createdAt");
        // Normalized so snapshot.createdAt is never null, unlike every other snapshot field.
        if (createdAt == null) {
            createdAt = "";
        }
        Integer posterSize = JsonUtils.optIntegerValue(o, "posterSize");
        Integer notifyEveryMinutes = null;
        int posterSizeValue;
        // Accepted range is 0 to 2: for example 3 or -1 become null; the assignment inside the
        // condition runs only once the null check has passed.
        if (posterSize == null || (posterSizeValue = posterSize.intValue()) < 0 || posterSizeValue >= 3) {
            posterSize = null;
        }
        Boolean hideAvailable = optBoolean(o, "hideAvailable");
        Boolean useCustomTabs = optBoolean(o, "useCustomTabs");
        Boolean notifyMine = optBoolean(o, "notifyMine");
        Boolean notifyPending = optBoolean(o, "notifyPending");
        Boolean notifyIssues = optBoolean(o, "notifyIssues");
        Integer interval = JsonUtils.optIntegerValue(o, "notifyEveryMinutes");
        if (interval != null) {
            int intervalValue = interval.intValue();
            // The raw list holds boxed Integers, and contains() autoboxes intervalValue, so 30
            // matches while 20 leaves notifyEveryMinutes null.
            if (ALLOWED_INTERVALS.contains(intervalValue)) {
                notifyEveryMinutes = interval;
            }
        }
        Boolean hideScreenshots = optBoolean(o, "hideScreenshots");
        Boolean hideRecents = optBoolean(o, "hideRecents");
        SettingsSnapshot snapshot = new SettingsSnapshot();
        snapshot.createdAt = createdAt;
        snapshot.posterSize = posterSize;
        snapshot.hideAvailable = hideAvailable;
        snapshot.useCustomTabs = useCustomTabs;
        snapshot.notifyMine = notifyMine;
        snapshot.notifyPending = notifyPending;
        snapshot.notifyIssues = notifyIssues;
        snapshot.notifyEveryMinutes = notifyEveryMinutes;
        snapshot.hideScreenshots = hideScreenshots;
        snapshot.hideRecents = hideRecents;
        // Keeps the field stores above from being reordered after any later store that publishes
        // the snapshot reference.
        VarHandle.storeStoreFence();
        return snapshot;
    }

    // Boolean z klíče jen když existuje a není null; jiný typ -> null (přeskočí se).
    public static final Boolean optBoolean(JSONObject object, String key) {
        // Both an absent key and a JSON null give null; values are not coerced, so the string
        // "true" or the number 1 also give null.
        if (object.has(key) && !object.isNull(key)) {
            Object value = object.opt(key);
            if (value instanceof Boolean) {
                return (Boolean) value;
            }
        }
        return null;
    }

    /**
     * Aplikuje **jen NOT-NULL** hodnoty do [prefs] (vzhled/notifikace) a [lock]. Každá hodnota
     * se nastaví do stavu a zapíše do příslušných SharedPreferences. Skrývání screenshotů
     * a posledních aplikací jde importem jen zapnout, ne vypnout.
     */
    public static void applySettings(SettingsSnapshot s, Settings2 prefs, PinLockManager lock) {
        SharedPreferences pre = prefs.prefs;
        SharedPreferences lockPre = lock.prefs;

        Number posterSize = s.posterSize;
        if (posterSize != null) {
            int value = posterSize.intValue();
            prefs.posterSize.setIntValue(value);
            // Each value is set on the in-memory state before it is persisted with apply(), which
            // commits asynchronously; storage keys differ from JSON keys, e.g. notifyEveryMinutes
            // is saved as "notify_every".
            pre.edit().putInt("poster_size", value).apply();
        }
        Boolean hideAvailable = s.hideAvailable;
        if (hideAvailable != null) {
            boolean value = hideAvailable;
            prefs.hideAvailable.setValue(hideAvailable);
            pre.edit().putBoolean("hide_available", value).apply();
        }
        Boolean useCustomTabs = s.useCustomTabs;
        if (useCustomTabs != null) {
            boolean value = useCustomTabs;
            prefs.useCustomTabs.setValue(useCustomTabs);
            pre.edit().putBoolean("custom_tabs", value).apply();
        }
        Boolean notifyMine = s.notifyMine;
        if (notifyMine != null) {
            boolean value = notifyMine;
            prefs.notifyMyRequests.setValue(notifyMine);
            pre.edit().putBoolean("notify_mine", value).apply();
        }
        Boolean notifyPending = s.notifyPending;
        if (notifyPending != null) {
            boolean value = notifyPending;
            prefs.notifyPending.setValue(notifyPending);
            pre.edit().putBoolean("notify_pending", value).apply();
        }
        Boolean notifyIssues = s.notifyIssues;
        if (notifyIssues != null) {
            boolean value = notifyIssues;
            prefs.notifyIssues.setValue(notifyIssues);
            pre.edit().putBoolean("notify_issues", value).apply();
        }
        Number notifyEveryMinutes = s.notifyEveryMinutes;
        if (notifyEveryMinutes != null) {
            int value = notifyEveryMinutes.intValue();
            prefs.notifyEveryMinutes.setIntValue(value);
            pre.edit().putInt("notify_every", value).apply();
        }

        Boolean hideScreenshots = s.hideScreenshots;
        Boolean enabled = Boolean.TRUE;
        // Comparing with TRUE skips both null and false, so a backup containing false leaves an
        // enabled flag on.
        if (Intrinsics.areEqual(hideScreenshots, enabled)) {
            lock.hideScreenshots.setValue(enabled);
            lockPre.edit().putBoolean("hide_screenshots", true).apply();
        }
        if (Intrinsics.areEqual(s.hideRecents, enabled)) {
            lock.hideRecents.setValue(enabled);
            lockPre.edit().putBoolean("hide_recents", true).apply();
        }
    }

    // Propustí i kontrolované výjimky bez deklarace v signatuře.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as is; the
        // RuntimeException return type lets callers write "throw sneakyThrow(t)" to end a method.
        throw (T) thrown;
    }
}
