/*
 * The about page's loader (SettingsScreens.aboutSection), a suspend lambda that
 * LocalsHolder.rememberKeyed runs: the server's about figures, GET /settings/about.
 */
package unnamed

import kotlinx.coroutines.runBlocking

class SectionDataLambda(arity: Int, completion: Any?) : DrawDelegate {
    override fun invoke(continuation: Any?): Any? = runBlocking { AppContextHolder.api.getObject("/settings/about") }
}
