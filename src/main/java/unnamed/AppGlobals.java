/*
 * Name the decompiled SettingsContentLambda gives the app's shared parts: the strings and lists
 * it reads, handed on to AppContextHolder.
 */
package unnamed;

import java.util.List;

public final class AppGlobals {
    private AppGlobals() {}

    public static String getString(int id, Object... args) { return AppContextHolder.getString(id, args); }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) { return AppContextHolder.listOf(items); }
}
