/*
 * RuleLabelContent's kinds 11, 12, 13 and 15 and its default arm, split off unchanged: restart
 * blocks that call Checks.jsonItemCard, jsonItemHeader, jsonItemSummary, jsonItemDetails and
 * RequestComposeUtils.mediaDetailHeader, composables that no file of the first commit holds and
 * nothing creates these kinds. Left out of the build.
 */
package unnamed;

import org.json.JSONObject;

final class RuleLabelContentRest {
    Object invoke(byte b, Object obj, Object obj2, JSONObject jSONObject, Object unit) {
        switch (b) {
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The delegate arms never call composer.N. They unbox the incoming flags, discard
                // them, and pass changedFlags(1) instead.
                Checks.jsonItemCard(jSONObject, composer12, ComposeHelpers.changedFlags(1));
                return unit;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                Checks.jsonItemHeader(jSONObject, composer13, ComposeHelpers.changedFlags(1));
                return unit;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                Checks.jsonItemSummary(jSONObject, composer14, ComposeHelpers.changedFlags(1));
                return unit;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                Checks.jsonItemDetails(jSONObject, composer16, ComposeHelpers.changedFlags(1));
                return unit;
            default:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Any kind not matched above, including negative bytes, lands here.
                RequestComposeUtils.mediaDetailHeader(jSONObject, composer17, ComposeHelpers.changedFlags(1));
                return unit;
        }
    }
}
