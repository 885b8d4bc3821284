/*
 * Name the decompiled lambda groups (MultiCaseLambda, DpadKeyHandler) give Kotlin's Function1: a
 * callback of one argument whose result is Any?.
 */
package unnamed

interface CoroutineMarker : (Any?) -> Any?
