/*
 * Renders one of seventeen small UI pieces for the JSONObject in json, picked by the kind byte
 * fixed at construction. Kinds 0 to 10 and 14 emit one text line built from fields of json, while
 * 11, 12, 13, 15 and every other value hand the whole JSONObject to a layout function in Checks or
 * RequestComposeUtils. invoke receives a Composer and a boxed Integer of changed flags and always
 * returns Unit.a. In the text arms, when composer.N returns false, composer.Q is called instead
 * and nothing is emitted.
 * Kinds 11, 12, 13 and 15 and the default arm, restart blocks of composables that no file holds,
 * stand in RuleLabelContentRest.java (left out of the build); here those kinds draw nothing.
 */
package unnamed;

import android.content.Context;

import com.raldevex.seerrctrl.R;

import java.util.Locale;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RuleLabelContent implements Function2 {
    /**
     * Read into a local once at the start of invoke, so it must be assigned before the first
     * invoke. It is not final, so it is set after construction rather than passed in.
     */
    public JSONObject json;
    /**
     * Selects the switch arm. Values above 15 and negative bytes all fall to the default arm,
     * which renders the media detail header.
     * (That arm is in RuleLabelContentRest.java; here such kinds draw nothing.)
     */
    public final byte kind;

    public RuleLabelContent(byte kind) {
        this.kind = kind;
    }

    /**
     * The Composer under the name this file casts it to: invoke wraps the one it is handed first
     * in ru0, whose N, Q, W, p it calls.
     */
    private static final class Composer extends ru0 {
        Composer(Object c) { super((androidx.compose.runtime.Composer) c); }
    }

    /** SettingsScreens.discoverTabTitles as this file calls it: the slider types' names (discoverSliderTypes). */
    private static final class SettingsScreens {
        static java.util.Map discoverTabTitles() { return unnamed.SettingsScreens.discoverSliderTypes(); }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        JSONObject jSONObject = this.json;
        obj = new Composer(obj);
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // Only the low two bits of the flags reach composer.N. For example, changed = 2
                // gives N(0, false) and changed = 3 gives N(1, true).
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    String optNonEmptyString = JsonUtils.optNonEmptyString(jSONObject, "name");
                    // When optNonEmptyString returns null for name, the localised schedule label
                    // is fetched through the composer as a fallback.
                    if (optNonEmptyString == null) {
                        optNonEmptyString = Composables.stringInGroup(composer, 1013012260, R.string.schedule, composer, false);
                    } else {
                        // The non-null path still makes its own W and p(false) calls with a
                        // different key, so both branches reach the composer before the text is
                        // emitted; keep that structure if either branch changes.
                        composer.W(1013011733);
                        composer.p(false);
                    }
                    // Every styling argument stays at its default, and the trailing constant is
                    // the same in every text arm, so arms differ only in the string they pass.
                    TextComposables.text(optNonEmptyString, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Q();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Integer) obj2).intValue();
                if (composer2.N(changed2 & 1, (changed2 & 3) != 2)) {
                    String optNonEmptyString2 = JsonUtils.optNonEmptyString(jSONObject, "name");
                    // Unlike arm 0, a missing name renders an empty string rather than a fallback
                    // label.
                    if (optNonEmptyString2 == null) {
                        optNonEmptyString2 = "";
                    }
                    TextComposables.text(optNonEmptyString2, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.Q();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int changed3 = ((Integer) obj2).intValue();
                if (composer3.N(changed3 & 1, (changed3 & 3) != 2)) {
                    String optNonEmptyString3 = JsonUtils.optNonEmptyString(jSONObject, "type");
                    // A null type leaves str empty, so the text call never receives null.
                    String str = "";
                    if (optNonEmptyString3 != null) {
                        // The length check keeps substring(0, 1) from running on an empty string,
                        // where it would throw.
                        if (optNonEmptyString3.length() > 0) {
                            String substring = optNonEmptyString3.substring(0, 1);
                            // getClass() only forces a NullPointerException if the value is null;
                            // it does not change the value.
                            substring.getClass();
                            // Locale.ROOT keeps the upper-casing independent of the device locale,
                            // so "movie" becomes "Movie" on every device; only the first character
                            // changes.
                            String upperCase = substring.toUpperCase(Locale.ROOT);
                            upperCase.getClass();
                            str = upperCase + optNonEmptyString3.substring(1);
                        } else {
                            str = optNonEmptyString3;
                        }
                    }
                    TextComposables.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.Q();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                int changed4 = ((Integer) obj2).intValue();
                if (composer4.N(changed4 & 1, (changed4 & 3) != 2)) {
                    // A missing size counts as 0, so the entries string is still formatted rather
                    // than failing.
                    TextComposables.text(ComposeUtilsKt.getFormattedString(R.string.entries, new Object[]{Integer.valueOf(JsonUtils.optIntOrDefault(jSONObject, "size", 0))}, composer4), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.Q();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                int changed5 = ((Integer) obj2).intValue();
                if (composer5.N(changed5 & 1, (changed5 & 3) != 2)) {
                    // hits and misses each default to 0 on their own, so a JSON object with only
                    // hits = 5 formats as 5 and 0.
                    TextComposables.text(ComposeUtilsKt.getFormattedString(R.string.hits_misses, new Object[]{Integer.valueOf(JsonUtils.optIntOrDefault(jSONObject, "hits", 0)), Integer.valueOf(JsonUtils.optIntOrDefault(jSONObject, "misses", 0))}, composer5), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.Q();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                int changed6 = ((Integer) obj2).intValue();
                if (composer6.N(changed6 & 1, (changed6 & 3) != 2)) {
                    // imageCount defaults to 0, while size is read as a long and passed through
                    // formatFileSize, so the second placeholder receives that formatted string
                    // rather than the raw number.
                    TextComposables.text(ComposeUtilsKt.getFormattedString(R.string.images, new Object[]{Integer.valueOf(JsonUtils.optIntOrDefault(jSONObject, "imageCount", 0)), JsonUtils.formatFileSize(JsonUtils.optLongValue(jSONObject, "size"))}, composer6), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.Q();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                int changed7 = ((Integer) obj2).intValue();
                if (composer7.N(changed7 & 1, (changed7 & 3) != 2)) {
                    // The label falls through three sources in order: an explicit title, then what
                    // discoverTabTitles returns for the type (default 0), then the localised
                    // slider label when that is null too.
                    String optNonEmptyString4 = JsonUtils.optNonEmptyString(jSONObject, "title");
                    if (optNonEmptyString4 == null) {
                        optNonEmptyString4 = (String) SettingsScreens.discoverTabTitles().get(JsonUtils.optIntOrDefault(jSONObject, "type", 0));
                    }
                    if (optNonEmptyString4 == null) {
                        optNonEmptyString4 = Composables.stringInGroup(composer7, -1041482230, R.string.slider, composer7, false);
                    } else {
                        // As in arm 0, the branch that already has a string makes its own W and
                        // p(false) composer calls with a separate key.
                        composer7.W(-1041483718);
                        composer7.p(false);
                    }
                    TextComposables.text(optNonEmptyString4, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.Q();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                int changed8 = ((Integer) obj2).intValue();
                if (composer8.N(changed8 & 1, (changed8 & 3) != 2)) {
                    String m;
                    // Built-in entries always use the built_in label. Other entries use the tab
                    // title for their type, or the custom label when none exists. Both labels are
                    // formatted through AppContextHolder.appContext rather than the composer, so
                    // this arm needs that context set.
                    if (JsonUtils.optBooleanOrDefault(jSONObject, "isBuiltIn", false)) {
                        Context context = AppContextHolder.appContext;
                        if (context == null) {
                            // An unset appContext goes to throwUninitializedProperty, and the
                            // throw null after it ends the path either way.
                            Checks.throwUninitializedProperty("appContext");
                            throw null;
                        }
                        m = Composables.formatResource(new Object[0], 0, context, R.string.built_in);
                    } else {
                        m = (String) SettingsScreens.discoverTabTitles().get(JsonUtils.optIntOrDefault(jSONObject, "type", 0));
                        if (m == null) {
                            Context context = AppContextHolder.appContext;
                            if (context == null) {
                                Checks.throwUninitializedProperty("appContext");
                                throw null;
                            }
                            m = Composables.formatResource(new Object[0], 0, context, R.string.custom);
                        }
                    }
                    // A non-empty data field is combined with the label through the with_note
                    // format, taking the label and the data as its two arguments. Without it, the
                    // bare label is shown and the arm returns early.
                    String optNonEmptyString5 = JsonUtils.optNonEmptyString(jSONObject, "data");
                    if (optNonEmptyString5 == null) {
                        TextComposables.text(m, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                        return unit;
                    }
                    Context context = AppContextHolder.appContext;
                    if (context == null) {
                        Checks.throwUninitializedProperty("appContext");
                        throw null;
                    }
                    m = Composables.formatResource(new Object[]{m, optNonEmptyString5}, 2, context, R.string.with_note);
                    TextComposables.text(m, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                } else {
                    composer8.Q();
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                int changed9 = ((Integer) obj2).intValue();
                if (composer9.N(changed9 & 1, (changed9 & 3) != 2)) {
                    // The rule id defaults to 0 when absent, so the edit_rule title formats even
                    // for a JSON object without an id.
                    TextComposables.text(ComposeUtilsKt.getFormattedString(R.string.edit_rule, new Object[]{Integer.valueOf(JsonUtils.optIntOrDefault(jSONObject, "id", 0))}, composer9), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                } else {
                    composer9.Q();
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                int changed10 = ((Integer) obj2).intValue();
                if (composer10.N(changed10 & 1, (changed10 & 3) != 2)) {
                    // Arms 9, 10 and 14 behave the same: the name, or an empty string when it is
                    // missing.
                    String optNonEmptyString6 = JsonUtils.optNonEmptyString(jSONObject, "name");
                    TextComposables.text(optNonEmptyString6 == null ? "" : optNonEmptyString6, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                } else {
                    composer10.Q();
                }
                return unit;
            case 10:
                Composer composer11 = (Composer) obj;
                int changed11 = ((Integer) obj2).intValue();
                if (composer11.N(changed11 & 1, (changed11 & 3) != 2)) {
                    String optNonEmptyString7 = JsonUtils.optNonEmptyString(jSONObject, "name");
                    TextComposables.text(optNonEmptyString7 == null ? "" : optNonEmptyString7, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                } else {
                    composer11.Q();
                }
                return unit;
            case 14:
                Composer composer15 = (Composer) obj;
                int changed15 = ((Integer) obj2).intValue();
                if (composer15.N(changed15 & 1, (changed15 & 3) != 2)) {
                    String optNonEmptyString8 = JsonUtils.optNonEmptyString(jSONObject, "name");
                    TextComposables.text(optNonEmptyString8 == null ? "" : optNonEmptyString8, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142);
                } else {
                    composer15.Q();
                }
                return unit;
        }
        return unit;
    }
}
