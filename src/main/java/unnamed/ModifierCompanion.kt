/*
 * RequestSheetContent's name for the Modifier it builds on: fill is the plain Modifier that its
 * padding, poster, spacers and spinner start from.
 */
package unnamed

import androidx.compose.ui.Modifier

class ModifierCompanion(modifier: Modifier) : Modifier by modifier {
    companion object {
        @JvmField val fill = ModifierCompanion(Modifier)
        /** SettingsScreens' name for the empty Modifier its scaffolds' modifiers start from. */
        @JvmField val instance: Modifier = Modifier
        /** The plain Modifier (SettingsInvoker builds on it). */
        @JvmField val INSTANCE = ModifierCompanion(Modifier)
        /** The plain Modifier as SettingsScreenContent names it. */
        @JvmField val DEFAULT: Modifier = Modifier
    }
}
