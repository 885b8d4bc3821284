/*
 * Name the decompiled DiscoverFiltersContent gives JsonUtils.optNonEmptyString (a JSON field's
 * string, null when absent or empty).
 */
package unnamed;

import org.json.JSONObject;

public final class JsonHelper {
    private JsonHelper() {}

    public static String stringOrNull(JSONObject json, String name) { return JsonUtils.optNonEmptyString(json, name); }
}
