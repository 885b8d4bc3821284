/*
 * Name the decompiled files give two things: SettingsScreens a page's message host (ColorScheme, which
 * MessageHost is), SettingsContentLambda the font weights it passes to its texts (ACCENT: SemiBold,
 * MUTED: Medium).
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public interface ColorPalette extends ColorScheme {
    FontWeight ACCENT = FontWeight.Companion.getSemiBold();
    FontWeight MUTED = FontWeight.Companion.getMedium();
}
