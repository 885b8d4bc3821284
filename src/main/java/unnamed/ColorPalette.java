/*
 * Name the decompiled SettingsContentLambda gives the font weights it passes to its texts
 * (ACCENT: SemiBold, MUTED: Medium).
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public final class ColorPalette {
    private ColorPalette() {}

    public static final FontWeight ACCENT = FontWeight.Companion.getSemiBold();
    public static final FontWeight MUTED = FontWeight.Companion.getMedium();
}
