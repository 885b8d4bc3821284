/*
 * The material Button for NotificationSettingsContent2 kind 1 (its restart): onClick, content (a
 * RowScope lambda), modifier, enabled, shape, colors, elevation, border.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object NotificationSettings {
    @JvmStatic
    fun render(onClick: () -> Unit, content: Any, modifier: Modifier, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
               elevation: ButtonElevation?, border: BorderStroke?, composer: Composer, changed: Int) = composeWith(composer) {
        // A null shape or colors falls back to the ButtonDefaults values, while elevation and
        // border pass through as given. The content is cast to ComposableLambda and called with
        // the row scope and a changed mask of 0, so any other type throws ClassCastException when
        // the button composes.
        Button(onClick, modifier, enabled, shape ?: ButtonDefaults.shape, colors ?: ButtonDefaults.buttonColors(), elevation, border) {
            (content as ComposableLambda).invoke(this, currentComposer, 0)
        }
    }
}
