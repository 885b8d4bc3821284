/*
 * Wraps a view's root window insets in a compat object and returns null when the view reports no
 * root insets. Otherwise it hands the compat object and the view's root view to the implementation
 * before returning.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsCompatHelper {
    public static WindowInsetsCompat getRootWindowInsetsCompat(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets == null) {
            return null;
        }
        WindowInsetsCompat compat = WindowInsetsCompat.toCompat(null, rootWindowInsets);
        InsetsBuilder impl = compat.impl;
        // These setup calls must run on impl before the compat object is returned, and always in
        // this order.
        impl.setRootWindowInsets(compat);
        View rootView = view.getRootView();
        impl.applyRootView(rootView);
        impl.attachRootView(rootView);
        impl.finishRootSetup();
        return compat;
    }
}
