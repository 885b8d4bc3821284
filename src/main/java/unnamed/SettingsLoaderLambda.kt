/*
 * A SettingsScreens page's loader, a suspend lambda that LocalsHolder.rememberKeyed runs: kind 1 the
 * overrides page's rules (GET /overrideRule), kind 3 the users page's list (GET /user, the first page,
 * sorted by creation).
 */
package unnamed

import kotlinx.coroutines.runBlocking

class SettingsLoaderLambda(arity: Int, completion: Any?, private val kind: Byte) : DrawDelegate {
    override fun invoke(continuation: Any?): Any? = when (kind.toInt()) {
        1 -> runBlocking { AppContextHolder.api.get("/overrideRule", emptyMap()) }
        3 -> runBlocking { AppContextHolder.api.getObject("/user", mapOf("take" to 100, "skip" to 0, "sort" to "created")) }
        else -> error("SettingsLoaderLambda kind $kind")
    }
}
