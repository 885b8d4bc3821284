/*
 * Name the decompiled composable lambdas (DiscoverFiltersContent, MediaDetailActions,
 * MovieListContent) give Kotlin's Function3 of scope, composer and flags, which they implement.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface TriFunction extends Function3 {
}
