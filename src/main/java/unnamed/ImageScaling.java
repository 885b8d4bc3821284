/*
 * Name the decompiled SettingsContentLambda gives the poster's content scale (ContentScale.Crop).
 */
package unnamed;

import androidx.compose.ui.layout.ContentScale;

public final class ImageScaling {
    private ImageScaling() {}

    public static final ContentScale POSTER = ContentScale.Companion.getCrop();
}
