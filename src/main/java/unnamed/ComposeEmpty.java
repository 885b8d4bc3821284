/*
 * Name the decompiled SettingsContentLambda and DiscoverFiltersContent give Composer.Empty, the
 * marker rememberedValue returns for a slot not written yet.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposeEmpty {
    private ComposeEmpty() {}

    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Object INSTANCE = EMPTY;
    /** SettingsScreens' name for it. */
    public static final Object empty = EMPTY;
}
