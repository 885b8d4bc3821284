/*
 * Minified holder of string helpers, kept under its name for its many callers: formatString is
 * Context.getString with the first count arguments; groupedString is stringResource in a replace group
 * under key.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;

public final class Composables {
    public static String groupedString(androidx.compose.runtime.Composer composer, int key, int id, androidx.compose.runtime.Composer composer2, boolean unused) {
        composer.startReplaceGroup(key);
        String text = a11.D(id, composer);
        composer.endReplaceGroup();
        return text;
    }

    public static String formatString(Object[] args, int count, Context context, int id) {
        return context.getString(id, Arrays.copyOf(args, count));
    }
}
