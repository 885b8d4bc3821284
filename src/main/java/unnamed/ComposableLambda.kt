/*
 * The interface RequestSheetContent implements: a composable content lambda taking the scope, the
 * composer and the changed bits (Function3), as the compiled lambdas are.
 */
package unnamed

interface ComposableLambda : Function3<Any?, Any?, Any?, Any?>
