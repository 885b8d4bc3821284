/*
 * Minified holder of string helpers, kept under its name for its many callers: formatString is
 * Context.getString with the first count arguments.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;

public final class Composables {
    public static String formatString(Object[] args, int count, Context context, int id) {
        return context.getString(id, Arrays.copyOf(args, count));
    }
}
