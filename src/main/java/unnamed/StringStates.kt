/*
 * The settings screens' current title, which SettingsContentLambda kind 7 keys its effect on.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

object StringStates {
    @JvmField val titleState = mutableStateOf<String?>(null)
}
