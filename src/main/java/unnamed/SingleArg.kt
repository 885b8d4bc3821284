/*
 * The name MovieInfoContent gives the function type it implements: a LazyColumn's items content
 * (scope, index, composer, changed), Kotlin's Function4.
 */
package unnamed

interface SingleArg : (Any?, Any?, Any?, Any?) -> Any?
