/*
 * Name the decompiled callers give the composable lambda factories: composableLambda (tg3.J) and
 * rememberComposableLambda (tracked, as the compiler emits it).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdas {
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) { return tg3.J(key, block, composer); }

    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** RequestCardContent's name for rememberComposableLambda. */
    public static ComposableLambda remember(int key, Object block, Composer composer) { return rememberComposableLambda(key, block, composer); }
}
