/*
 * Name the decompiled DiscoverFiltersContent gives Kotlin's CollectionsKt.plus (a collection
 * followed by the elements of another, as a new ArrayList); listOfNotNull (ScreenContent's) is an
 * ArrayList of the non-null elements.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {}

    public static <T> ArrayList<T> plus(Collection<? extends T> first, Iterable<? extends T> second) {
        List<T> joined = CollectionsKt.plus(first, second);
        return joined instanceof ArrayList ? (ArrayList<T>) joined : new ArrayList<>(joined);
    }

    public static <T> ArrayList<T> listOfNotNull(T[] elements) {
        return new ArrayList<>(CollectionsKt.listOfNotNull(elements));
    }

    /** listOfNotNull under the name MovieInfoContent calls. */
    public static <T> ArrayList<T> arrayListOf(T[] elements) {
        return listOfNotNull(elements);
    }
}
