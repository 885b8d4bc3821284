/*
 * Ties a view and a shared session reference to a scope that borrows the outer scope's context, so
 * its coroutines run and are cancelled with that scope.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

internal class ViewController(
    private val view: View?,
    private val inputService: Any?,
    private val scope: CoroutineScope,
    private val sessionRef: AtomicReference<Any?>,
) : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    // Replaces any running session with a new one created for the request; never returns normally.
    suspend fun startSession(request: Any): Nothing {
        val sessionRef = this.sessionRef
        // Session creation is wrapped in a lambda rather than run here, and is handed to
        // launchExclusive together with sessionRef; this controller serves as the scope.
        val createSession = { openSession(request, this) }
        launchExclusive(createSession, sessionRef) { runSession(this@ViewController) }
    }
}
