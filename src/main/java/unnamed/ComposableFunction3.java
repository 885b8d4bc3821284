/*
 * Name the decompiled composable lambdas (AuthButtonContent, ComposeContent) give Kotlin's Function3
 * of scope, composer and flags, which they implement (raw, as they did).
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ComposableFunction3 extends Function3 {
}
