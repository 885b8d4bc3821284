/*
 * Minified name of Compose's composable lambda (ComposableLambdaImpl), as a lazy list's item or
 * items content: the lambda remembered under key (composableLambdaInstance), invoked with 3 or 4 arguments.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class gz(key: Int, tracked: Boolean, block: Any) : Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?> {
    private val lambda: ComposableLambda = composableLambdaInstance(key, tracked, block)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = lambda.invoke(p1, p2 as androidx.compose.runtime.Composer, p3 as Int)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = lambda.invoke(p1, p2, p3 as androidx.compose.runtime.Composer, p4 as Int)
}
