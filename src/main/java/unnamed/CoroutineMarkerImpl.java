/*
 * The decompiled name of Kotlin's CoroutineSingletons, kept for the lambda groups that read its
 * COROUTINE_SUSPENDED marker (SuspendLambda).
 */
package unnamed;

public final class CoroutineMarkerImpl {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

    private CoroutineMarkerImpl() {}
}
