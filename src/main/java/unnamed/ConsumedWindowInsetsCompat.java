/*
 * A compat insets variant built from a compat wrapper and platform insets, whose applyRootView
 * does nothing.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class ConsumedWindowInsetsCompat extends WindowInsetsCompatBase {
    static {
        WindowInsetsCompat.toCompat(null, WindowInsets.CONSUMED);
    }

    public ConsumedWindowInsetsCompat(WindowInsetsCompat compat, WindowInsets windowInsets) {
        super(compat, windowInsets);
    }

    /**
     * Ignores the root view, so root-view setup has no effect for this variant.
     */
    @Override
    public final void applyRootView(View view) {
    }

}
