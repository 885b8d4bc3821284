/*
 * The app's navigator under the name the decompiled settings screens cast it by: a NavHostController
 * with the Compose navigators, as rememberNavController makes it (LocalsHolder.rememberCallbackSet keeps
 * one across configuration changes). Java, because the graph navigator is internal to Kotlin callers.
 */
package unnamed;

import android.content.Context;

import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.ComposeNavGraphNavigator;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;

public final class CallbackSet extends NavHostController {
    public CallbackSet(Context context) {
        super(context);
        getNavigatorProvider().addNavigator(new ComposeNavGraphNavigator(getNavigatorProvider()));
        getNavigatorProvider().addNavigator(new ComposeNavigator());
        getNavigatorProvider().addNavigator(new DialogNavigator());
    }

    /** getCurrentDestination and popBackStack under the names SwitchTask's kind 16 calls them by. */
    public NavDestination currentDestination() {
        return getCurrentDestination();
    }

    public boolean dismiss() {
        return popBackStack();
    }
}
