/*
 * A SettingsScreens page's loader, a suspend lambda that LocalsHolder.rememberKeyed runs: kind 1 the
 * overrides page's rules (GET /overrideRule), kind 3 the users page's list (GET /user, the first page
 * of usersPage: 20 users sorted by creation, the page loading the next ones past those it holds).
 */
package unnamed

import kotlinx.coroutines.runBlocking

class SettingsLoaderLambda(arity: Int, completion: Any?, private val kind: Byte) : DrawDelegate {
    override fun invoke(continuation: Any?): Any? = when (kind.toInt()) {
        1 -> runBlocking { AppContextHolder.api.get("/overrideRule", emptyMap()) }
        3 -> runBlocking { usersPage(0) }
        else -> error("SettingsLoaderLambda kind $kind")
    }

    companion object {
        suspend fun usersPage(skip: Int) = AppContextHolder.api.getObject("/user", mapOf("take" to 20, "skip" to skip, "sort" to "created"))
    }
}
