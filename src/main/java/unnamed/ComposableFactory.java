/*
 * Name the decompiled SettingsContentLambda and DiscoverFiltersContent give the composable lambda
 * factories: composableLambda is tg3.J (composableLambda), lambda is rememberComposableLambda;
 * AuthButtonContent calls the latter by its own name, MediaDetailActions rememberLambda; and the
 * watchlist's remove icon (ActionIcons.removeIcon); selectedIds, the request sheet's chosen tags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableFactory {
    private ComposableFactory() {}

    /** The discover sliders' move-up arrow (IconContentLambda kind 18), built on first use. */
    public static androidx.compose.ui.graphics.vector.ImageVector cachedArrowUp;

    public static ComposableBlock composableLambda(int key, Object block, Composer composer) { return new ComposableBlock(tg3.J(key, block, composer)); }

    public static ComposableLambda lambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) { return lambda(key, block, composer); }
    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) { return tg3.J(key, block, composer); }
    public static androidx.compose.ui.graphics.vector.ImageVector removeIcon() { return ActionIcons.removeIcon(); }
    /** The chosen tags SubmitRequestJob sends (their ids). */
    public static ItemSelection selectedIds(ClickHandler selection) { return (ItemSelection) selection; }
}
