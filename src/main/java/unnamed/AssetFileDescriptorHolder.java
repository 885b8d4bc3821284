/*
 * A ComposeHelpers subclass that only adds one mutable AssetFileDescriptor field.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

public final class AssetFileDescriptorHolder extends ComposeHelpers {
    public AssetFileDescriptor fileDescriptor;
}
