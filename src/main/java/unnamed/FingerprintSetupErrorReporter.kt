/*
 * Shows the localized fingerprint-setup-failure message through the messenger when report is
 * called.
 */
package unnamed

import android.content.Context
import androidx.compose.material3.SnackbarHostState as Messenger
import com.raldevex.seerrctrl.R

class FingerprintSetupErrorReporter(private val messenger: Messenger, private val context: Context) {
    suspend fun report() {
        messenger.showSnackbar(context.getString(R.string.lock_fingerprint_setup_failed))
    }
}
