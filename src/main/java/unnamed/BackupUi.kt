/*
 * The app settings column's backup part (BackupSection) for the compiled ScreenContent.
 */
package unnamed

import androidx.compose.runtime.Composer

object BackupUi {
    @JvmStatic
    fun backupSection(changed: Int, composer: Composer) = composeWith(composer) { BackupSection() }
}
