/*
 * Minified holder of string helpers, kept under its name for its many callers: formatString is
 * Context.getString with the first count arguments; groupedString is stringResource in a replace group
 * under key; setCompositeKeyHash is sv2.t; getResourceString is formatString.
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

    // The key-hash setter step of the layouts (SettingsContentLambda's): sets hash on the node being built.
    public static void setCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer nodeComposer) {
        sv2.t(hash, composer, setter, nodeComposer);
    }

    // ResetAction's step: the int that the holder (a NavController of the first commit's) keeps, set to value.
    public static void updateValue(NavController holder, int value) {
        holder.index.setIntValue(value);
    }

    public static String getResourceString(Object[] args, int count, Context context, int id) {
        return formatString(args, count, context, id);
    }

    // The same step under the name ComposeContent calls it by.
    public static void setCompositeHash(int hash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer nodeComposer) {
        sv2.t(hash, composer, setter, nodeComposer);
    }

    // SettingsScreens' names: formatString, and a remembered mutableIntStateOf (a page's counter or page size),
    // stored in the slot the caller found empty.
    public static String getStringFormatted(Object[] args, int count, Context context, int id) {
        return formatString(args, count, context, id);
    }

    public static IntState rememberIntState(int value, androidx.compose.runtime.Composer composer) {
        IntState state = new IntState(androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(value));
        composer.updateRememberedValue(state);
        return state;
    }

    public static String formatString(Object[] args, int count, Context context, int id) {
        return context.getString(id, Arrays.copyOf(args, count));
    }

    // The decompiled names of the three members above, kept for the callers that call them so.
    public static String keyedString(androidx.compose.runtime.Composer composer, int key, int id, androidx.compose.runtime.Composer composer2, boolean unused) {
        return groupedString(composer, key, id, composer2, unused);
    }

    /** getString under the name NotificationAction calls. */
    public static String resolveString(Object[] args, int count, Context context, int id) {
        return getString(args, count, context, id);
    }

    /** RuleLabelContent's names for groupedString and formatString. */
    public static String stringInGroup(androidx.compose.runtime.Composer composer, int key, int id, androidx.compose.runtime.Composer composer2, boolean unused) {
        return groupedString(composer, key, id, composer2, unused);
    }

    public static String formatResource(Object[] args, int count, Context context, int id) {
        return formatString(args, count, context, id);
    }

    /** SettingsScreenContent's names: setCompositeHash, groupedString. */
    public static void setGroupKey(int hash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer nodeComposer) {
        setCompositeHash(hash, composer, setter, nodeComposer);
    }

    public static String fallbackString(androidx.compose.runtime.Composer composer, int key, int id, androidx.compose.runtime.Composer composer2, boolean unused) {
        return groupedString(composer, key, id, composer2, unused);
    }

    public static void updateKeyHash(int hash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer nodeComposer) {
        setCompositeKeyHash(hash, composer, setter, nodeComposer);
    }

    public static String stringResource(androidx.compose.runtime.Composer composer, int key, int id, androidx.compose.runtime.Composer composer2, boolean unused) {
        return groupedString(composer, key, id, composer2, unused);
    }

    public static String getString(Object[] args, int count, Context context, int id) {
        return formatString(args, count, context, id);
    }

    // RequestCardContent's names for setCompositeKeyHash and groupedString.
    public static void applyCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer nodeComposer) {
        sv2.t(hash, composer, setter, nodeComposer);
    }

    public static String stringResourceGroup(androidx.compose.runtime.Composer composer, int key, int id, androidx.compose.runtime.Composer composer2, boolean unused) {
        return groupedString(composer, key, id, composer2, unused);
    }
    /** Stores one boolean in the preferences (SwitchTask's kind 7). */
    public static void putBoolean(android.content.SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
    /** ColorLocals.localColors as NotificationSettingsContent reads it. */
    public static final androidx.compose.runtime.ProvidableCompositionLocal localColors = ColorLocals.localColors;
    /** SuspendLambda's (decompiled) name for moving a page's counter on by step after a save. */
    public static void popBackStack(androidx.compose.runtime.MutableIntState counter, int step) {
        counter.setIntValue(counter.getIntValue() + step);
    }
}
