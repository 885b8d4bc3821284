/*
 * Tolerant helpers for reading and building org.json values, and for turning ISO-8601 timestamps
 * and byte counts into display text. Most readers treat a null object, a missing key and a JSON
 * null alike, returning null, zero, an empty list or the caller's default instead of throwing. The
 * relative-time formatter uses the app context's string resources for recent times, and delegates
 * to the localized date formatter for anything older. Checked exceptions from JSON building are
 * rethrown unchecked through the generic cast helper at the end.
 */
package unnamed;

import android.content.Context;

import com.raldevex.seerrctrl.R;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONObject;

public abstract class JsonUtils {
    public static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM);
    public static final DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT);

    /**
     * Builds a JSONObject from key/value pairs; null values are stored as JSONObject.NULL.
     */
    public static final JSONObject jsonOf(final Pair<String, ?>... pairs) {
        // JSONObject.put can throw a checked exception; it is caught here and rethrown unchecked,
        // so callers need no throws clause.
        try {
            final JSONObject json = new JSONObject();
            for (final Pair<String, ?> pair : pairs) {
                // A later pair with the same key overwrites an earlier one.
                json.put(pair.getFirst(), pair.getSecond() != null ? pair.getSecond() : JSONObject.NULL);
            }
            return json;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Returns null when the key is absent or JSON null, or when optDouble yields NaN because the
     * value can't be read as a number.
     */
    public static final Double optDoubleValue(final JSONObject json, final String name) {
        if (json.has(name) && !json.isNull(name)) {
            final double v = json.optDouble(name);
            if (!Double.isNaN(v)) return v;
        }
        return null;
    }

    /**
     * Returns 0 both for a missing value and for one optLong cannot convert, so a stored 0 can't
     * be told apart from an absent one.
     */
    public static long optLongValue(final JSONObject json, final String name) {
        if (json != null && json.has(name) && !json.isNull(name)) {
            return json.optLong(name, 0L);
        }
        return 0L;
    }

    /**
     * Numbers are truncated by intValue, so 3.9 gives 3. Other values are read as strings and
     * parsed, so "42" gives 42, and an unparsable string gives null.
     */
    public static final Integer optIntegerValue(final JSONObject json, final String name) {
        if (json != null && json.has(name) && !json.isNull(name)) {
            final Object value = json.opt(name);
            final Number number = value instanceof Number ? (Number) value : null;
            final Integer exact = number != null ? number.intValue() : null;
            if (exact != null) return exact;
            return StringsKt.toIntOrNull(json.optString(name));
        }
        return null;
    }

    public static final int optIntOrDefault(final JSONObject obj, final String key, final int defaultValue) {
        if (obj != null && obj.has(key) && !obj.isNull(key)) return obj.optInt(key, defaultValue);
        return defaultValue;
    }

    public static final boolean optBooleanOrDefault(final JSONObject obj, final String key,
                                                    final boolean defaultValue) {
        if (obj != null && obj.has(key) && !obj.isNull(key)) {
            return obj.optBoolean(key, defaultValue);
        }
        return defaultValue;
    }

    /**
     * Returns null when the key is absent or null, and also when optJSONArray finds a value of
     * another type.
     */
    public static final JSONArray optJsonArray(final JSONObject json, final String name) {
        if (json != null && json.has(name) && !json.isNull(name)) {
            return json.optJSONArray(name);
        }
        return null;
    }

    public static final JSONObject optJsonObject(final JSONObject json, final String name) {
        if (json != null && json.has(name) && !json.isNull(name)) {
            return json.optJSONObject(name);
        }
        return null;
    }

    /**
     * A null array gives the shared empty list. JSON nulls are dropped and other elements are
     * converted with toString, so [1, null, "a"] becomes ["1", "a"].
     */
    public static final List<String> toStringList(final JSONArray arr) {
        if (arr == null) return CollectionsKt.emptyList();
        final Iterable<Integer> indices = RangesKt.until(0, arr.length());
        final Collection<String> destination = new ArrayList<>();
        final Iterator<Integer> iterator = indices.iterator();
        while (iterator.hasNext()) {
            // The cast to IntIterator lets the loop read each index as a primitive int; it requires
            // the range iterator to be an IntIterator, or it throws ClassCastException.
            final int index = ((IntIterator) iterator).nextInt();
            final String element = arr.isNull(index) ? null : (arr.opt(index) != null ? arr.opt(index).toString() : null);
            if (element != null) destination.add(element);
        }
        return (List<String>) destination;
    }

    /**
     * Only Number elements are kept, and they are truncated, so [1, "2", 3.7] becomes [1, 3];
     * numeric strings are skipped.
     */
    public static final List<Integer> toIntList(final JSONArray arr) {
        if (arr == null) return CollectionsKt.emptyList();
        final Iterable<Integer> indices = RangesKt.until(0, arr.length());
        final Collection<Integer> destination = new ArrayList<>();
        final Iterator<Integer> iterator = indices.iterator();
        while (iterator.hasNext()) {
            final int index = ((IntIterator) iterator).nextInt();
            final Object value = arr.opt(index);
            final Number number = value instanceof Number ? (Number) value : null;
            final Integer exact = number != null ? number.intValue() : null;
            if (exact != null) destination.add(exact);
        }
        return (List<Integer>) destination;
    }

    /**
     * Elements that aren't JSON objects, including nulls, are skipped rather than failing the
     * whole list.
     */
    public static final List<JSONObject> toJsonObjectList(final JSONArray arr) {
        if (arr == null) return CollectionsKt.emptyList();
        final Iterable<Integer> indices = RangesKt.until(0, arr.length());
        final Collection<JSONObject> destination = new ArrayList<>();
        final Iterator<Integer> iterator = indices.iterator();
        while (iterator.hasNext()) {
            final int index = ((IntIterator) iterator).nextInt();
            final JSONObject element = arr.optJSONObject(index);
            if (element != null) destination.add(element);
        }
        return (List<JSONObject>) destination;
    }

    /**
     * An empty string is treated the same as a missing value and returns null.
     */
    public static final String optStringOrNull(final JSONObject json, final String name) {
        return optNonEmptyString(json, name);
    }

    public static final String optNonEmptyString(final JSONObject json, final String name) {
        if (json != null && json.has(name) && !json.isNull(name)) {
            final String value = json.optString(name);
            if (value.length() > 0) return value;
        }
        return null;
    }


    /**
     * Format ISO-8601 date to a readable date
     */
    public static String formatDate(final String iso) {
        if (iso == null || StringsKt.isBlank(iso)) return null;
        try {
            // Input of up to ten characters is parsed as a plain date. Longer input is parsed as
            // an instant and shown in the system zone. Anything unparsable falls back to its first
            // ten characters.
            if (iso.length() <= 10) {
                return LocalDate.parse(iso).format(dateFormatter);
            }
            return Instant.parse(iso).atZone(ZoneId.systemDefault()).format(dateFormatter);
        } catch (Exception e) {
            return StringsKt.take(iso, 10);
        }
    }

    public static final String formatDateTime(final String iso) {
        if (iso == null || StringsKt.isBlank(iso)) return null;
        try {
            // Unlike formatDate, this always expects a full instant, and returns the input
            // unchanged if parsing fails.
            return Instant.parse(iso).atZone(ZoneId.systemDefault()).format(dateTimeFormatter);
        } catch (Exception e) {
            return iso;
        }
    }

    public static final String formatRelativeTime(final String iso) {
        if (iso == null || StringsKt.isBlank(iso)) return null;
        final Instant instant;
        try {
            instant = Instant.parse(iso);
        } catch (Exception e) {
            return iso;
        }
        // A timestamp in the future gives a negative difference, which lands in the just-now
        // bucket.
        final long diff = System.currentTimeMillis() - instant.toEpochMilli();
        final long seconds = diff / 1000;
        // The buckets are under a minute, under an hour, under a day and under 30 days (2592000
        // s); anything older gets a plain date. For example, 5400000 ms is 5400 s, which is at
        // least 3600 and gives 5400 / 3600 = 1 hour ago.
        if (seconds < 60) {
            final Context context = AppContextHolder.appContext;
            return Composables.formatString(new Object[0], 0, context, R.string.just_now);
        }
        if (seconds < 3600) {
            final Context context = AppContextHolder.appContext;
            return Composables.formatString(new Object[]{seconds / 60}, 1, context, R.string.min_ago);
        }
        if (seconds < 86400) {
            final Context context = AppContextHolder.appContext;
            return Composables.formatString(new Object[]{seconds / 3600}, 1, context, R.string.h_ago);
        }
        if (seconds < 2592000) {
            final Context context = AppContextHolder.appContext;
            return Composables.formatString(new Object[]{seconds / 86400}, 1, context, R.string.d_ago);
        }
        return formatDate(iso);
    }

    /**
     * Format file size from bytes to human-readable (KB, MB, GB)
     */
    public static final String formatFileSize(final long bytes) {
        // Each step divides by 1024 until the value is below 1024 or the last unit is reached.
        // 1536 gives 1.5 KB, and 1048576 gives 1.0 MB. Anything past PB stays in PB with a value
        // of 1024 or more, and the decimal separator follows the default locale.
        if (bytes < 1024) return bytes + " B";
        final List<String> units = AppContextHolder.listOf("KB", "MB", "GB", "TB", "PB");
        double value = bytes / 1024.0;
        int unitIndex = 0;
        while (value >= 1024 && unitIndex < units.size() - 1) {
            value /= 1024;
            unitIndex++;
        }
        return String.format("%.1f %s", new Object[]{value, units.get(unitIndex)});
    }

    public static final String extractYear(final String date) {
        if (date == null) return null;
        // Only the first four characters are checked; the year is returned only when they are all
        // digits, otherwise the result is null.
        final String take = StringsKt.take(date, 4);
        return take.length() == 4 && isDigits(take) ? take : null;
    }

    private static boolean isDigits(String s) {
        for (int i = 0; i < s.length(); i++) if (!Character.isDigit(s.charAt(i))) return false;
        return true;
    }

    /**
     * Because T is erased, the cast never checks anything, so a checked exception passes through
     * without being declared. The RuntimeException return type lets callers write throw
     * rethrowUnchecked(...) to end their flow.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    // The decompiled names of the members above, kept for the callers that call them so.
    public static String optString(final JSONObject json, final String name) { return optNonEmptyString(json, name); }
    public static Integer optNumber(final JSONObject json, final String name) { return optIntegerValue(json, name); }
    public static long optLong(final JSONObject json, final String name) { return optLongValue(json, name); }
    public static int optInt(final JSONObject obj, final String key, final int defaultValue) { return optIntOrDefault(obj, key, defaultValue); }
    public static boolean optBoolean(final JSONObject obj, final String key, final boolean defaultValue) { return optBooleanOrDefault(obj, key, defaultValue); }
    public static JSONArray optArray(final JSONObject json, final String name) { return optJsonArray(json, name); }
    public static JSONObject optObject(final JSONObject json, final String name) { return optJsonObject(json, name); }
    public static List<JSONObject> toList(final JSONArray arr) { return toJsonObjectList(arr); }
    public static List<JSONObject> objects(final JSONArray arr) { return toJsonObjectList(arr); }
    // RequestCardContent's names for them.
    public static String stringOrNull(final JSONObject json, final String name) { return optNonEmptyString(json, name); }
    public static JSONArray arrayOrNull(final JSONObject json, final String name) { return optJsonArray(json, name); }
    public static JSONObject objectOrNull(final JSONObject json, final String name) { return optJsonObject(json, name); }
    public static int intOr(final JSONObject obj, final String key, final int defaultValue) { return optIntOrDefault(obj, key, defaultValue); }
    public static String formatReleaseDate(final String iso) { return formatDate(iso); }
    public static String formatTimestamp(final String iso) { return formatDate(iso); }
    /** optLong under the name NotificationSettingsContent calls (0 when missing). */
    public static long getLong(JSONObject json, String key) { return json.optLong(key); }
}
