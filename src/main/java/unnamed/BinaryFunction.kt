/*
 * The decompiled name of Kotlin's Function2 (a two-argument lambda), kept for its Java implementers
 * (VersionInfoLambda).
 */
package unnamed

interface BinaryFunction : Function2<Any?, Any?, Any?>
