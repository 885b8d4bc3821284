/*
 * SyncNotifier's follow-up (kinds 8 synced, 10 scan cancelled, 11 scan started): the media server
 * page reloads its libraries and scan state.
 */
package unnamed

import kotlin.coroutines.Continuation

class NavTask(private val handle: NavHandle, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Byte) : suspend () -> Unit {
    override suspend fun invoke() = handle.bump()
}
