/*
 * Holder of the composable-lambda factories under the names ComposeContent, AuthButtonContent,
 * SettingsContentLambda and DiscoverFiltersContent call: composableLambda remembers one under its
 * key (tg3.J), rememberComposableLambda (and lambda) is the library's rememberComposableLambda
 * (tracked), called with the composer as it is compiled.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableFactory {
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return tg3.J(key, block, composer);
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    public static ComposableLambda lambda(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }
}
