/*
 * Holder of the library composables that ServerStatusPanel calls with an explicit composer: the
 * material Scaffold (its callers pass modifier, top bar, floating button, colors and content; the
 * rest are defaults) and the certificate trust prompt. A one-argument content lambda is invoked through
 * ComposableLambda: a cast to a one-argument composable type fails on its arity check.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.ui.draw.scale
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Suppress("UNCHECKED_CAST")
object UiHelpers {
    /** The profile header's press feedback: scaled to scale while interactionSource is pressed. */
    @JvmStatic
    fun pressScale(modifier: Modifier, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource, scale: Float,
                   composer: Composer, changed: Int, default: Int): Modifier {
        var pressed = false
        composeWith(composer) { pressed = interactionSource.collectIsPressedAsState().value }
        return modifier.scale(if (pressed) scale else 1f)
    }

    fun Scaffold(
        modifier: Modifier, topBar: Any, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, containerColor: Color, contentColor: Color, contentWindowInsets: Any?,
        content: Any, composer: Composer, changed: Int, mask: Int,
    ) = composeWith(composer) {
        androidx.compose.material3.Scaffold(
            modifier,
            topBar = topBar as @Composable () -> Unit,
            floatingActionButton = (floatingActionButton as (@Composable () -> Unit)?) ?: {},
            containerColor = containerColor,
            contentColor = contentColor,
            content = { padding -> (content as ComposableLambda).invoke(padding, currentComposer, 0) },
        )
    }

    fun ServerPromptDialog(
        host: String, fingerprint: String, changed: Boolean, onAccept: () -> Unit, onDismiss: () -> Unit, modifier: Modifier?,
        composer: Composer, changedFlags: Int, mask: Int,
    ) = composeWith(composer) { CertificateTrustDialog(host, fingerprint, changed, onAccept, onDismiss) }
}
