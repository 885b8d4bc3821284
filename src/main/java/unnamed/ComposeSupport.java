/*
 * Name AccountSummaryContent gives the key-hash setter step of its layouts and stringResource in a
 * replace group (Composables').
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Static forwarders only; the private constructor prevents instances.
 */
public final class ComposeSupport {
    private ComposeSupport() {}

    /**
     * Passes all four arguments on to Composables in the same order.
     */
    public static void setCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer nodeComposer) {
        Composables.setCompositeKeyHash(hash, composer, setter, nodeComposer);
    }

    /**
     * Same as setCompositeKeyHash, under another name.
     */
    public static void updateKeyHash(int hash, Composer composer, Function2 setter, Composer nodeComposer) {
        setCompositeKeyHash(hash, composer, setter, nodeComposer);
    }

    /**
     * The int argument is ignored, and args feed the resource's format string: a template "%1$d
     * items" with args {3} gives "3 items".
     */
    public static String formatString(Object[] args, int unused, android.content.Context context, int id) {
        return context.getString(id, args);
    }

    /**
     * All arguments go to Composables.groupedString as given, the unused flag too.
     */
    public static String groupedStringResource(Composer composer, int key, int id, Composer composer2, boolean unused) {
        return Composables.groupedString(composer, key, id, composer2, unused);
    }
    /** setCompositeKeyHash under the name NotificationSettingsContent calls; createNavController remembers a tab holder. */
    public static void applyKeyHash(int hash, Composer composer, Function2 setter, Composer nodeComposer) {
        // Same as setCompositeKeyHash, under another name.
        setCompositeKeyHash(hash, composer, setter, nodeComposer);
    }

    /**
     * Builds a new holder at the given index, stores it as the remembered value and returns that
     * instance; any earlier value is never read here.
     */
    public static NavController createNavController(int index, Composer composer) {
        NavController nav = new NavController(index);
        composer.updateRememberedValue(nav);
        return nav;
    }
}
