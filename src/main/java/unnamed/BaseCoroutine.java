/*
 * The decompiled name of Kotlin's coroutine lambda base (kotlin.coroutines.jvm.internal.SuspendLambda,
 * which Kotlin code can't extend), kept for the Java lambda groups that extend it (SuspendLambda).
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class BaseCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda {
    protected BaseCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }
}
