/*
 * Renders a one-line text label for a JSON list item, and $id selects which kind of item is
 * labelled. Every branch follows the same path. It asks the composer whether to execute, using the
 * changed flags, and skips to the group end when nothing changed. Otherwise it reads fields from
 * json through JsonUtils, falls back to a default when a key is missing, and passes one String to
 * TextComposables.Text. Some branches open keyed replaceable groups on every path, including paths
 * that emit nothing. That keeps the composer's group structure the same whichever value is
 * present.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.raldevex.seerrctrl.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class ListItemContent implements Function2 {
    /**
     * The item to label. It is set before invoke runs and read by every branch.
     */
    public JSONObject json;
    public final byte $id;

    public ListItemContent(byte b) {
        this.$id = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.$id;
        Unit unit = Unit.INSTANCE;
        JSONObject jSONObject = this.json;
        if (b == 0) {
            Composer composer = (Composer) obj;
            Number num = (Number) obj2;
            // The low two bits decide skipping: the body runs unless they equal 2, and bit 0 is
            // passed separately to shouldExecute.
            int intValue = num.intValue() & 3;
            if (composer.shouldExecute(intValue != 2, num.intValue() & 1)) {
                // The label falls back from name to id to an empty string, so an item with neither
                // key still renders a blank line.
                String n = JsonUtils.optString(jSONObject, "name");
                if (n == null) {
                    n = JsonUtils.optString(jSONObject, "id");
                    if (n == null) {
                        n = "";
                    }
                }
                TextComposables.Text(n, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }
        if (b == 1) {
            UiComposer composer2 = UiComposer.of(obj);
            Number num2 = (Number) obj2;
            int intValue2 = num2.intValue() & 3;
            if (composer2.shouldExecute(num2.intValue() & 1, intValue2 != 2)) {
                String text;
                // A running job shows a fixed running label and skips the time lookup entirely.
                if (JsonUtils.optBoolean(jSONObject, "running", false)) {
                    text = StringUtils.stringResource(composer2, 1696413927, R.string.running, composer2, false);
                } else {
                    composer2.startReplaceableGroup(1696416244);
                    String nextRun = JsonUtils.formatDateTime(JsonUtils.optString(jSONObject, "nextExecutionTime"));
                    if (nextRun == null) {
                        // An em dash is shown when formatDateTime returns null. A missing cron
                        // schedule is shown as an empty string.
                        nextRun = "\u2014";
                    }
                    String cron = JsonUtils.optString(jSONObject, "cronSchedule");
                    // For example, nextExecutionTime formatted as some time and cronSchedule "0 3
                    // * * *" fill the two placeholders of the next string in that order.
                    text = SizeUtils.getFormattedString(R.string.next, new Object[]{nextRun, cron != null ? cron : ""}, composer2);
                    composer2.endReplaceableGroup(false);
                }
                TextComposables.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
            } else {
                composer2.skipToGroupEnd();
            }
            return unit;
        }
        if (b == 2) {
            Composer composer3 = (Composer) obj;
            Number num3 = (Number) obj2;
            int intValue3 = num3.intValue() & 3;
            if (composer3.shouldExecute(intValue3 != 2, num3.intValue() & 1)) {
                // Same name, then id, then empty fallback as id 0, with an identical Text call.
                String n2 = JsonUtils.optString(jSONObject, "name");
                if (n2 == null) {
                    n2 = JsonUtils.optString(jSONObject, "id");
                    if (n2 == null) {
                        n2 = "";
                    }
                }
                TextComposables.Text(n2, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
            } else {
                composer3.skipToGroupEnd();
            }
            return unit;
        }
        if (b == 3) {
            Composer composer4 = (Composer) obj;
            Number num4 = (Number) obj2;
            int intValue4 = num4.intValue() & 3;
            if (composer4.shouldExecute(intValue4 != 2, num4.intValue() & 1)) {
                // Shows the key, hit and miss counts, each defaulting to 0, and one size formed by
                // adding vsize and ksize before formatFileSize. For example, vsize 1000 and ksize
                // 24 are shown as a single 1024-byte total.
                TextComposables.Text(SizeUtils.getFormattedString(R.string.keys_hits_misses, new Object[]{JsonUtils.optInt(jSONObject, "keys", 0), JsonUtils.optInt(jSONObject, "hits", 0), JsonUtils.optInt(jSONObject, "misses", 0), JsonUtils.formatFileSize(JsonUtils.optLong(jSONObject, "vsize") + JsonUtils.optLong(jSONObject, "ksize"))}, composer4), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
            } else {
                composer4.skipToGroupEnd();
            }
            return unit;
        }
        if (b == 4) {
            Composer composer5 = (Composer) obj;
            int changed = ((Number) obj2).intValue();
            if (composer5.shouldExecute((changed & 3) != 2, changed & 1)) {
                String n3 = JsonUtils.optString(jSONObject, "message");
                if (n3 == null) {
                    // A missing message shows an empty string rather than failing.
                    n3 = "";
                }
                // Unlike the other branches, this Text gets a padded modifier and the small text
                // style of the theme read from ThemeLocal.
                TextComposables.Text(n3, x9.O(Modifier.Companion, 0.0f, 4.0f, 0.0f, 0.0f, 13), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeRoot) composer5.consume(ThemeLocal.typography)).smallStyle, composer5, 48, 0, 130940);
            } else {
                composer5.skipToGroupEnd();
            }
            return unit;
        }
        if (b == 5) {
            UiComposer composer6 = UiComposer.of(obj);
            Number num5 = (Number) obj2;
            int intValue5 = num5.intValue() & 3;
            if (composer6.shouldExecute(num5.intValue() & 1, intValue5 != 2)) {
                // The service label comes from radarrServiceId first, then sonarrServiceId, then
                // the generic rule label. For example, no radarrServiceId and sonarrServiceId 3
                // gives the sonarr_2 text with 3, which rule_title then combines with the item id.
                Number f = JsonUtils.optNumber(jSONObject, "radarrServiceId");
                String string;
                if (f == null) {
                    // Each path opens and closes its own keyed group, even when it emits nothing,
                    // so group positions stay stable across recompositions.
                    composer6.startReplaceableGroup(-2099752073);
                    composer6.endReplaceableGroup(false);
                    string = null;
                } else {
                    composer6.startReplaceableGroup(-2099752072);
                    string = SizeUtils.getFormattedString(R.string.radarr_2, new Object[]{f.intValue()}, composer6);
                    composer6.endReplaceableGroup(false);
                }
                // The second lookup sits in a nested group. Both groups are closed before the
                // result is assigned.
                if (string == null) {
                    composer6.startReplaceableGroup(-2099671720);
                    Number f2 = JsonUtils.optNumber(jSONObject, "sonarrServiceId");
                    String sonarr = null;
                    if (f2 == null) {
                        composer6.startReplaceableGroup(-2099671721);
                    } else {
                        composer6.startReplaceableGroup(-2099671720);
                        sonarr = SizeUtils.getFormattedString(R.string.sonarr_2, new Object[]{f2.intValue()}, composer6);
                    }
                    composer6.endReplaceableGroup(false);
                    composer6.endReplaceableGroup(false);
                    string = sonarr;
                } else {
                    composer6.startReplaceableGroup(-206282181);
                    composer6.endReplaceableGroup(false);
                }
                if (string == null) {
                    // The generic label is read only when neither service id is present.
                    string = StringUtils.stringResource(composer6, -206277124, R.string.rule_2, composer6, false);
                } else {
                    composer6.startReplaceableGroup(-206282146);
                    composer6.endReplaceableGroup(false);
                }
                TextComposables.Text(SizeUtils.getFormattedString(R.string.rule_title, new Object[]{string, JsonUtils.optInt(jSONObject, "id", 0)}, composer6), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
            } else {
                composer6.skipToGroupEnd();
            }
            return unit;
        }
        if (b == 6) {
            UiComposer composer7 = UiComposer.of(obj);
            Number num6 = (Number) obj2;
            int intValue6 = num6.intValue() & 3;
            if (composer7.shouldExecute(num6.intValue() & 1, intValue6 != 2)) {
                // A missing title falls back to the tmdbId formatted into the tmdb_2 text, using 0
                // when that key is also missing.
                String n4 = JsonUtils.optString(jSONObject, "title");
                if (n4 == null) {
                    composer7.startReplaceableGroup(-129035252);
                    n4 = SizeUtils.getFormattedString(R.string.tmdb_2, new Object[]{JsonUtils.optInt(jSONObject, "tmdbId", 0)}, composer7);
                } else {
                    composer7.startReplaceableGroup(-129035810);
                }
                composer7.endReplaceableGroup(false);
                TextComposables.Text(n4, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
            } else {
                composer7.skipToGroupEnd();
            }
            return unit;
        }
        if (b == 7) {
            Composer composer8 = (Composer) obj;
            Number num7 = (Number) obj2;
            int intValue7 = num7.intValue() & 3;
            if (composer8.shouldExecute(intValue7 != 2, num7.intValue() & 1)) {
                // Only a mediaType of exactly "tv" selects the series label. Any other value, or a
                // missing one, counts as a movie.
                String mediaLabel = Intrinsics.areEqual(JsonUtils.optNonEmptyString(jSONObject, "mediaType"), "tv") ? AppContextHolder.getString(R.string.series_2) : AppContextHolder.getString(R.string.movie_2);
                String displayName = JsonUtils.optString(JsonUtils.optObject(jSONObject, "user"), "displayName");
                // The by part is null when the user has no displayName. The tags part is likewise
                // null when blocklistedTags is missing.
                String byLabel = displayName != null ? AppContextHolder.getString(R.string.by_2, displayName) : null;
                String created = JsonUtils.formatDate(JsonUtils.optString(jSONObject, "createdAt"));
                String tags = JsonUtils.optString(jSONObject, "blocklistedTags");
                List asList = CollectionsKt.listOfNotNull(new String[]{mediaLabel, byLabel, created, tags != null ? AppContextHolder.getString(R.string.tags_2, tags) : null});
                // These strings are fetched with AppContextHolder.getString outside the composer rather
                // than through stringResource, then joined with the list separator.
                TextComposables.Text(CollectionsKt.joinToString(asList, AppContextHolder.getString(R.string.list_separator), "", "", -1, "...", null), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
            } else {
                composer8.skipToGroupEnd();
            }
            return unit;
        }
        // Default branch for ids 8 and above or below 0. It builds a user summary from a user-type
        // label, the ImportStrings description and a pluralised request count.
        Composer composer9 = (Composer) obj;
        Number num8 = (Number) obj2;
        if (composer9.shouldExecute((num8.intValue() & 3) != 2, num8.intValue() & 1)) {
            // requestCount is read twice: once to pick the plural quantity and once as the format
            // argument. A count of 1 picks the quantity for 1 and prints 1.
            List asList2 = CollectionsKt.listOfNotNull(new String[]{ResultHolder.userTypeLabel(JsonUtils.optIntOrDefault(jSONObject, "userType", 0)), ImportStrings.describe(jSONObject), a11.A(R.plurals.requests_count, JsonUtils.optIntOrDefault(jSONObject, "requestCount", 0), new Object[]{JsonUtils.optIntOrDefault(jSONObject, "requestCount", 0)}, composer9)});
            Object[] fArr = new Object[0];
            // Here the separator is read through AppContextHolder.appContext, which must already be set;
            // otherwise throwUninitialized is called before anything renders.
            Context context = AppContextHolder.appContext;
            if (context == null) {
                Assertions.throwUninitialized("appContext");
                throw null;
            }
            TextComposables.Text(CollectionsKt.joinToString(asList2, context.getString(R.string.list_separator, fArr), "", "", -1, "...", null), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
        } else {
            composer9.skipToGroupEnd();
        }
        return unit;
    }
}
