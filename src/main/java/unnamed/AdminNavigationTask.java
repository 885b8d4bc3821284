/*
 * A navigation callback whose kind byte picks either a back step or a move to one fixed admin
 * route. Route kinds are 1, 3, 7, 11 and 16 to 24; every other kind, including the default branch,
 * goes back. Both actions go through LocalsHolder, using the navigation object stored in route,
 * and every kind returns Unit.
 */
package unnamed;

import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One instance performs one fixed action each time invoke() is called.
 */
public final class AdminNavigationTask implements Function0 {
    public final byte kind;
    /**
     * This must be set before invoke(); each kind uses it as the navigation target.
     */
    public NavHostController route;

    public AdminNavigationTask(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // The field is read once, so every branch acts on the same navigation object.
        NavHostController navigation = this.route;
        switch (this.kind) {
            // Kinds 0, 2, 4 to 6, 8 to 10, 12 to 15 and 25 to 28 all go back, the same as the
            // default branch.
            case 0:
                LocalsHolder.goBack(navigation);
                return unit;
            case 1:
                // Navigates to the notifications admin screen.
                LocalsHolder.navigate(navigation, "admin/notifications");
                return unit;
            case 2:
                LocalsHolder.goBack(navigation);
                return unit;
            case 3:
                // Navigates to the discover admin screen.
                LocalsHolder.navigate(navigation, "admin/discover");
                return unit;
            case 4:
                LocalsHolder.goBack(navigation);
                return unit;
            case 5:
                LocalsHolder.goBack(navigation);
                return unit;
            case 6:
                LocalsHolder.goBack(navigation);
                return unit;
            case 7:
                // Navigates to the jobs admin screen.
                LocalsHolder.navigate(navigation, "admin/jobs");
                return unit;
            case 8:
                LocalsHolder.goBack(navigation);
                return unit;
            case 9:
                LocalsHolder.goBack(navigation);
                return unit;
            case 10:
                LocalsHolder.goBack(navigation);
                return unit;
            case 11:
                // Navigates to the logs admin screen.
                LocalsHolder.navigate(navigation, "admin/logs");
                return unit;
            case 12:
                LocalsHolder.goBack(navigation);
                return unit;
            case 13:
                LocalsHolder.goBack(navigation);
                return unit;
            case 14:
                LocalsHolder.goBack(navigation);
                return unit;
            case 15:
                LocalsHolder.goBack(navigation);
                return unit;
            case 16:
                // Kinds 16 to 24 form a contiguous block, each moving to one admin settings screen
                // named by its string route.
                LocalsHolder.navigate(navigation, "admin/mediaserver");
                return unit;
            case 17:
                LocalsHolder.navigate(navigation, "admin/services");
                return unit;
            case 18:
                LocalsHolder.navigate(navigation, "admin/metadata");
                return unit;
            case 19:
                LocalsHolder.navigate(navigation, "admin/tautulli");
                return unit;
            case 20:
                LocalsHolder.navigate(navigation, "admin/overrides");
                return unit;
            case 21:
                LocalsHolder.navigate(navigation, "admin/general");
                return unit;
            case 22:
                LocalsHolder.navigate(navigation, "admin/users");
                return unit;
            case 23:
                LocalsHolder.navigate(navigation, "admin/network");
                return unit;
            case 24:
                LocalsHolder.navigate(navigation, "admin/about");
                return unit;
            case 25:
                LocalsHolder.goBack(navigation);
                return unit;
            case 26:
                LocalsHolder.goBack(navigation);
                return unit;
            case 27:
                LocalsHolder.goBack(navigation);
                return unit;
            case 28:
                LocalsHolder.goBack(navigation);
                return unit;
            default:
                // Kinds outside 0 to 28 behave like a back press rather than failing.
                LocalsHolder.goBack(navigation);
                return unit;
        }
    }
}
