/*
 * RequestSheetContent's name for the Modifier it builds on: fill is the full-width modifier
 * (fillMaxWidth) its rows and the card start from.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

class ModifierCompanion(modifier: Modifier) : Modifier by modifier {
    companion object {
        @JvmField val fill = ModifierCompanion(Modifier.fillMaxWidth())
        @JvmField val instance: Modifier = Modifier
    }
}
