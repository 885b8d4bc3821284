/*
 * Name the decompiled DiscoverFiltersContent gives the app's string and Kotlin list helpers
 * (AppContextHolder.getString, CollectionsKt.listOf and collectionSizeOrDefault).
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CommonUtils {
    private CommonUtils() {}

    public static String getString(int id, Object... args) { return AppContextHolder.getString(id, args); }

    public static <T> List<T> listOf(T[] items) { return CollectionsKt.listOf(items); }

    public static <T> List<T> listOfSingle(T item) { return CollectionsKt.listOf(item); }

    public static int sizeOrDefault(Iterable<?> items, int fallback) { return CollectionsKt.collectionSizeOrDefault(items, fallback); }
}
