/*
 * Plain holder for a tag, an index and two Bundles, with no behaviour.
 */
package unnamed;

import android.os.Bundle;

public final class SavedState {
    public String tag;
    public int index;
    public Bundle args;
    public Bundle extras;
}
