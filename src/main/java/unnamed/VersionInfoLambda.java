/*
 * Index 0 renders a block of server details from the two JSON objects held on the instance; any
 * other index calls Checks.versionDetails with both objects. The block shows a version from
 * currentVersion, falling back to latestVersion and then '?'. Commit, update and restart rows
 * depend on latestVersion, and media and request counts come with 0 as their default. Optional
 * time zone and data folder rows come from currentVersion. Each optional row sits in a replaceable
 * group with its own key, and every group opened is closed by exactly one endGroup.
 */
package unnamed;

import com.raldevex.seerrctrl.R;

import org.json.JSONObject;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class VersionInfoLambda implements BinaryFunction {
    public final byte index;
    public JSONObject currentVersion;
    public JSONObject latestVersion;

    public VersionInfoLambda(byte index) {
        this.index = index;
    }

    /**
     * SettingsScreens.labelledValue as this file calls it: SettingsScreens' infoRow (a label and its
     * value in a list row). Nested here, it stands for the top-level class inside this file only.
     */
    private static final class SettingsScreens {
        static void labelledValue(String label, String value, Composer composer, int changed) {
            unnamed.SettingsScreens.infoRow(label, value, UiComposer.of(composer), changed);
        }
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Unit unit = Unit.INSTANCE;
        JSONObject object = this.currentVersion;
        JSONObject object2 = this.latestVersion;
        
        switch (this.index) {
            case 0:
                UiComposer composer = UiComposer.of(arg1);
                // The second argument is false only when the low two bits of the flags equal 2,
                // for example flags 6. A false result from shouldExecute skips the whole block.
                if (composer.shouldExecute(((Integer)arg2).intValue() & 1, (((Integer)arg2).intValue() & 0x3) != 0x2)) {
                    String versionLabel = ComposeUtilsKt.getStringRes(R.string.version, composer);
                    String version = JsonUtils.optNonEmptyString(object, "version");
                    // If the lookup on currentVersion yields null and the one on latestVersion
                    // yields '1.4', then '1.4' is shown. If both yield null, '?' is shown.
                    if (version == null) {
                        version = JsonUtils.optNonEmptyString(object2, "version");
                        if (version == null) {
                            version = "?";
                        }
                    }
                    SettingsScreens.labelledValue(versionLabel, version, composer, 0);
                    String optNonEmptyString = JsonUtils.optNonEmptyString(object2, "commitTag");
                    // Each branch opens a group with its own key, and the single endGroup after
                    // them closes whichever one was opened.
                    if (optNonEmptyString == null) {
                        composer.startReplaceableGroup(2082093078);
                    } else {
                        composer.startReplaceableGroup(2082093079);
                        SettingsScreens.labelledValue(ComposeUtilsKt.getStringRes(R.string.commit, composer), optNonEmptyString, composer, 0);
                    }
                    composer.endGroup(false);
                    // This outer group, or the empty one when no update is flagged, is closed by
                    // the endGroup after the whole block.
                    if (JsonUtils.optBooleanOrDefault(object2, "updateAvailable", false)) {
                        composer.startReplaceableGroup(-1872494818);
                        String stringRes = ComposeUtilsKt.getStringRes(R.string.update, composer);
                        Number optIntegerValue = JsonUtils.optIntegerValue(object2, "commitsBehind");
                        String stringResource;
                        // With no commitsBehind value, the inner group opens and closes at once
                        // and no text results. With a value of, say, 3, the
                        // update_available_behind plural is formatted for 3.
                        if (optIntegerValue == null) {
                            composer.startReplaceableGroup(2082271328);
                            composer.endGroup(false);
                            stringResource = null;
                        } else {
                            composer.startReplaceableGroup(2082271329);
                            Object[] objArr = new Object[1];
                            int intValue = optIntegerValue.intValue();
                            objArr[0] = Integer.valueOf(intValue);
                            String quantityStringFormatted = ComposeUtilsKt.getQuantityStringFormatted(R.plurals.update_available_behind, intValue, objArr, composer);
                            composer.endGroup(false);
                            stringResource = quantityStringFormatted;
                        }
                        // Falls back to the generic update-available text when no count text was
                        // made. The other branch opens and closes an empty group, so both paths
                        // emit a group here.
                        if (stringResource == null) {
                            stringResource = Composables.stringResource(composer, -1872490231, R.string.an_update_is_available, composer, false);
                        } else {
                            composer.startReplaceableGroup(-1872493641);
                            composer.endGroup(false);
                        }
                        SettingsScreens.labelledValue(stringRes, stringResource, composer, 0);
                    } else {
                        composer.startReplaceableGroup(2082391144);
                    }
                    composer.endGroup(false);
                    if (JsonUtils.optBooleanOrDefault(object2, "restartRequired", false)) {
                        composer.startReplaceableGroup(-1872486823);
                        SettingsScreens.labelledValue(ComposeUtilsKt.getStringRes(R.string.restart, composer), ComposeUtilsKt.getStringRes(R.string.a_restart_is_required_to_apply, composer), composer, 0);
                    } else {
                        composer.startReplaceableGroup(2082541928);
                    }
                    composer.endGroup(false);
                    // optIntOrDefault is given 0 as its default, so these two rows are shown even
                    // when the keys are missing.
                    SettingsScreens.labelledValue(ComposeUtilsKt.getStringRes(R.string.media_items, composer), String.valueOf(JsonUtils.optIntOrDefault(object, "totalMediaItems", 0)), composer, 0);
                    SettingsScreens.labelledValue(ComposeUtilsKt.getStringRes(R.string.requests, composer), String.valueOf(JsonUtils.optIntOrDefault(object, "totalRequests", 0)), composer, 0);
                    String optNonEmptyString2 = JsonUtils.optNonEmptyString(object, "tz");
                    if (optNonEmptyString2 == null) {
                        composer.startReplaceableGroup(2082770707);
                    } else {
                        composer.startReplaceableGroup(2082770708);
                        SettingsScreens.labelledValue(ComposeUtilsKt.getStringRes(R.string.time_zone, composer), optNonEmptyString2, composer, 0);
                    }
                    composer.endGroup(false);
                    String optNonEmptyString3 = JsonUtils.optNonEmptyString(object, "appDataPath");
                    if (optNonEmptyString3 == null) {
                        composer.startReplaceableGroup(2082868977);
                    } else {
                        composer.startReplaceableGroup(2082868978);
                        SettingsScreens.labelledValue(ComposeUtilsKt.getStringRes(R.string.data_folder, composer), optNonEmptyString3, composer, 0);
                    }
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // The flag value is only null-checked, and versionDetails receives
            // updateChangedFlags(1).
            default:
                ((Integer) arg2).getClass();
                Checks.versionDetails(object, object2, (Composer) arg1, ComposeHelpers.updateChangedFlags(1));
                return unit;
        }
    }
}
