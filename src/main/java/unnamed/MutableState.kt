/*
 * The state holder SubmitRequestJob takes its values in, untyped: a Compose MutableState<Any?>.
 * Kotlin files that import the library's MutableState keep it.
 */
package unnamed

typealias MutableState = androidx.compose.runtime.MutableState<Any?>
