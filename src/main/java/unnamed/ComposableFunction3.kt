/*
 * Name the decompiled composable lambdas give Kotlin's Function3 (scope or padding, composer,
 * changed flags), which they implement with invoke.
 */
package unnamed

interface ComposableFunction3 : Function3<Any?, Any?, Any?, Any?>
