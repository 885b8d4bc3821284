/*
 * Minified name of material3's Typography as SettingsComponentsKt.ctrlLabel reads it (n93.a): i its
 * titleSmall, as x53.
 */
package unnamed

import androidx.compose.material3.Typography

class l93(typography: Typography) {
    @JvmField
    val i = x53(typography.titleSmall)
}
