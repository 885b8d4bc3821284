/*
 * Shows the localized fingerprint-setup-failure message through the messenger when report is
 * called.
 */
package unnamed

import android.content.Context
import com.raldevex.seerrctrl.R

class FingerprintSetupErrorReporter(private val messenger: Messenger, private val context: Context) {
    suspend fun report() {
        messenger.show(context.getString(R.string.lock_fingerprint_setup_failed))
    }
}
