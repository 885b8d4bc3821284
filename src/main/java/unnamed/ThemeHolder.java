/*
 * Mutable holder pairing a colorScheme value with a typography value.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;

public final class ThemeHolder {
   public ColorScheme colorScheme;
   public Typography typography;
}
