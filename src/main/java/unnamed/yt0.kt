/*
 * Minified name of Kotlin's Function2, kept for its Java implementers, which name its invoke e.
 * A composable restart lambda's cast of its composer to ru0 holds: a real Composer is wrapped first.
 */
package unnamed

import androidx.compose.runtime.Composer

interface yt0 : Function2<Any?, Any?, Any?> {
    fun e(a: Any?, b: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?): Any? = e(if (p1 is Composer) ru0.of(p1) else p1, p2)
}
