/*
 * Minified holder of the coroutine dispatchers, kept under its name for its callers: g is
 * Dispatchers.IO.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

object pv1 {
    @JvmField val g = Dispatchers.IO
}
