/*
 * The decompiled holder of Kotlin's createFailure (a Result's failure value for a Throwable).
 * Java, because Kotlin keeps createFailure to its inline functions.
 */
package unnamed;

public final class ResultHelper {
    private ResultHelper() {}

    public static Object createFailure(Throwable e) { return kotlin.ResultKt.createFailure(e); }
}
