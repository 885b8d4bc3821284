/*
 * The app-wide holder: init stores the application context once per process start and makes the
 * program's shared parts (the API client, its stored settings, the server session and the app's
 * settings), which every component reads from here, and keeps the background check scheduled.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.SnapshotStateKt;

import java.util.Arrays;
import java.util.List;

public final class AppContextHolder {
    public static Context appContext;
    /** appContext under the name AvailabilityStatusAction reads. */
    public static Context context;
    public static ApiClient api;
    /** api under the name SubmitRequestJob reads it by. */
    public static ApiClient apiClient;
    public static SessionVault prefs;
    public static ServerSettingsRepository session;
    public static Settings2 settings;
    public static PinLockManager lockManager;

    /** The add icon and Kotlin's index overflow failure under the names ComposeBlock calls. */
    public static androidx.compose.ui.graphics.vector.ImageVector addIcon() { return ActionIcons.addIcon(); }
    public static void throwIndexOverflow() { throw new ArithmeticException("Index overflow has happened."); }

    public static void init(Context context) {
        // Receivers call it again in a running process: the parts are made once per application.
        if (appContext == context.getApplicationContext()) {
            return;
        }
        appContext = context.getApplicationContext();
        AppContextHolder.context = appContext;
        api = new ApiClient(appContext);
        apiClient = api;
        api.loadSettings();
        prefs = api.getPrefs();
        prefs.lockStorage = new LockStorage(appContext);
        lockManager = new PinLockManager();
        lockManager.context = appContext;
        lockManager.prefs = prefs.prefs;
        lockManager.vault = prefs.lockStorage;
        lockManager.pinEnabled = SnapshotStateKt.mutableStateOf(prefs.prefs.contains("pin_hash"), SnapshotStateKt.structuralEqualityPolicy());
        lockManager.lockConfig = SnapshotStateKt.mutableStateOf(new LockConfig(prefs.prefs.getLong("lock_timeout", 0L)), SnapshotStateKt.structuralEqualityPolicy());
        lockManager.hideScreenshots = SnapshotStateKt.mutableStateOf(prefs.prefs.getBoolean("hide_screenshots", false), SnapshotStateKt.structuralEqualityPolicy());
        lockManager.hideRecents = SnapshotStateKt.mutableStateOf(prefs.prefs.getBoolean("hide_recents", false), SnapshotStateKt.structuralEqualityPolicy());
        session = new ServerSettingsRepository();
        session.apiClient = api;
        session.currentUser = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        session.publicSettings = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        settings = new Settings2(appContext);
        Notifier.INSTANCE.schedule(appContext);
    }

    public static String getString(int id, Object... args) {
        return appContext.getString(id, args);
    }

    public static <T> List<T> listOf(T... items) {
        return Arrays.asList(items);
    }

    /** kotlin's collectionSizeOrDefault, listOf(strings) and listOf(pair) under the names SettingsInvoker calls. */
    public static int sizeOrDefault(Iterable<?> items, int fallback) {
        return items instanceof java.util.Collection ? ((java.util.Collection<?>) items).size() : fallback;
    }

    public static List<String> listOfStrings(String... items) {
        return Arrays.asList(items);
    }

    public static List<KeyValuePair> listOfPairs(KeyValuePair pair) {
        return java.util.Collections.singletonList(pair);
    }

    /** ActionRenderer's request icon (ActionIcons), under the name it calls. */
    public static androidx.compose.ui.graphics.vector.ImageVector requestIcon() { return ActionIcons.requestIcon(); }
    /** The channel list NotificationSettingsContent fills (newList, then build) and collection sizing. */
    public static ItemList newList() { return new ItemList(); }

    public static ItemList build(ItemList list) { return list; }

    public static int collectionSizeOrDefault(Iterable<?> items, int size) { return items instanceof java.util.Collection ? ((java.util.Collection<?>) items).size() : size; }
}
