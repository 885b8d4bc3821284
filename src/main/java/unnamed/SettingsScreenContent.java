/*
 * Draws one of several server settings screen parts, and caseIndex picks which one an instance
 * draws. Cases 2 and 3 are outer wrappers. They copy their captured values into a new instance
 * with caseIndex 0 or 1 and place it inside a surface layout, which later invokes it with the
 * server JSON and the composer. Case 0 draws an edit form for one server entry with test and save
 * buttons. Case 1 draws a connection form with library sync and scan controls, and the default
 * case draws an issues dialog or an empty-state alert. The seven Object fields hold captured
 * values whose type and meaning depend on the case, so each case casts them back before use, and
 * they must all be set before invoke runs.
 */
package unnamed;

import com.raldevex.seerrctrl.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Composable content of the server settings screens; {@code caseIndex} selects the variant.
 */
public final class SettingsScreenContent implements ComposableFunction3 {
    /**
     * Fixed at construction. Cases 0 and 1 expect (JSONObject, Composer) arguments and cases 2 and
     * 3 expect (ComposeScope, Composer, change flags). Any other value runs the dialog case, which
     * does not read p1.
     */
    public final byte caseIndex;
    /**
     * Holds a ComposeScope in cases 0 and 1, a ColumnScope in cases 2 and 3, and a CoroutineScope
     * in the default case.
     */
    public Object scope;
    /**
     * Holds a String in cases 0 and 2, a ServerType in cases 1 and 3, and a MutableState passed to
     * the dialog action in the default case.
     */
    public Object apiKey;
    /**
     * Holds the object whose isConnected() result enables or disables the buttons in cases 0 to 3,
     * and a NavController in the default case.
     */
    public Object connection;
    /**
     * Holds a String in cases 0 to 3, which is captured by the button actions, and the
     * ClickHandler in the default case.
     */
    public Object baseUrl;
    /**
     * Holds a Supplier in cases 0 and 2, a MutableState with the scan JSON in cases 1 and 3, and a
     * MutableState handed to the dialog action in the default case.
     */
    public Object resultState;
    /**
     * Holds the test response JSON in case 0, an Iterable of library JSON objects in case 1, and a
     * String compared with "open" in the default case.
     */
    public MutableState jsonState;
    /**
     * Holds an Integer in cases 0 and 2, which is checked for null to enable saving, a
     * NavController in cases 1 and 3, and the dialog-message state in the default case.
     */
    public Object port;

    public SettingsScreenContent(byte caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Only the wrapper cases and the dialog case return from inside the switch; cases 0 and 1
        // fall through to the final return.
        switch (caseIndex) {
            case 0 -> {
                PaddingValues composeScope = (PaddingValues) scope;
                State mutableStateString2 = jsonState;
                ColorScheme colorScheme = (ColorScheme) connection;
                String str = (String) baseUrl;
                String str2 = (String) apiKey;
                Integer num = (Integer) port;
                Supplier supplier = (Supplier) resultState;
                // p1 is the server entry JSON behind the form; p3 is not read in this case.
                JSONObject jsonObject = (JSONObject) p1;
                UiComposer composer = UiComposer.of(p2);

                // The SettingsForm lives in the composer's slot. It is rebuilt only when the
                // incoming JSON differs or the slot is still empty, so recompositions that pass
                // the same JSON reuse the same form object.
                boolean changedInvalidation = composer.changed(jsonObject);
                Object contentObj = composer.rememberedValue();
                SettingsForm settingsForm;
                if (changedInvalidation || contentObj == SlotDefaults.EMPTY) {
                    settingsForm = new SettingsForm(jsonObject);
                    composer.updateRememberedValue(settingsForm);
                } else {
                    settingsForm = (SettingsForm) contentObj;
                }

                SettingsForm item = settingsForm;
                // The test response is read from jsonState. The hint and the tag section further
                // down treat a null value as "not yet tested".
                JSONObject jsonObject2 = (JSONObject) mutableStateString2.getValue();

                // Profiles, root folders and language profiles reported by the server
                Iterable<JSONObject> servers = JsonUtils.toJsonObjectList(JsonUtils.optJsonArray(jsonObject2, "profiles"));
                // Each profile becomes an (id as string, name) pair. A missing id gives "0" and a
                // null from optNonEmptyString gives "", so {"id":7,"name":"HD"} yields ("7","HD")
                // and {} yields ("0",""). The list capacity comes from collectionSizeOrDefault,
                // with 10 as the fallback.
                List<KeyValuePair<String, String>> qualityProfiles = new ArrayList<>(AppContextHolder.collectionSizeOrDefault(servers, 10));
                Iterator iterator = servers.iterator();
                while (iterator.hasNext()) {
                    JSONObject jsonObject4 = (JSONObject) iterator.next();
                    String strOptIntStr = String.valueOf(JsonUtils.optIntOrDefault(jsonObject4, "id", 0));
                    String name = JsonUtils.optNonEmptyString(jsonObject4, "name");
                    qualityProfiles.add(new KeyValuePair<>(strOptIntStr, name != null ? name : ""));
                }
                // Root folders use the path as both key and label. A folder at path P becomes (P,
                // P), and one without a path becomes ("", "").
                Iterable folderItems = JsonUtils.toJsonObjectList(JsonUtils.optJsonArray(jsonObject2, "rootFolders"));
                List<KeyValuePair<String, String>> rootFolders = new ArrayList<>(AppContextHolder.collectionSizeOrDefault(folderItems, 10));
                Iterator iterator2 = folderItems.iterator();
                while (iterator2.hasNext()) {
                    JSONObject jsonObject5 = (JSONObject) iterator2.next();
                    String path = JsonUtils.optNonEmptyString(jsonObject5, "path");
                    String everything = path == null ? "" : path;
                    String path2 = JsonUtils.optNonEmptyString(jsonObject5, "path");
                    rootFolders.add(new KeyValuePair<>(everything, path2 == null ? "" : path2));
                }
                List<KeyValuePair<String, String>> directories_list = rootFolders;
                // Language profiles follow the same id and name rules as quality profiles.
                Iterable languageItems = JsonUtils.toJsonObjectList(JsonUtils.optJsonArray(jsonObject2, "languageProfiles"));
                List<KeyValuePair<String, String>> languages = new ArrayList<>(AppContextHolder.collectionSizeOrDefault(languageItems, 10));
                Iterator iterator3 = languageItems.iterator();
                while (iterator3.hasNext()) {
                    JSONObject item3 = (JSONObject) iterator3.next();
                    String strOptIntStr2 = String.valueOf(JsonUtils.optIntOrDefault(item3, "id", 0));
                    String name2 = JsonUtils.optNonEmptyString(item3, "name");
                    languages.add(new KeyValuePair<>(strOptIntStr2, name2 != null ? name2 : ""));
                }

                // Choices offered for the selectable fields
                ImmutableJsonMapBuilder optionsBuilder = new ImmutableJsonMapBuilder();
                // A list is registered only when it is non-empty. Each list feeds both the
                // standard field and the anime field, so both always offer the same choices.
                if (!qualityProfiles.isEmpty()) {
                    optionsBuilder.put("activeProfileId", qualityProfiles);
                    optionsBuilder.put("activeAnimeProfileId", qualityProfiles);
                }
                if (!directories_list.isEmpty()) {
                    optionsBuilder.put("activeDirectory", directories_list);
                    optionsBuilder.put("activeAnimeDirectory", directories_list);
                }
                if (!languages.isEmpty()) {
                    optionsBuilder.put("activeLanguageProfileId", languages);
                    optionsBuilder.put("activeAnimeLanguageProfileId", languages);
                }

                // In these fixed choices the left element is the stored value and the right one
                // the localized label. All three lists are registered even before any connection
                // test.
                optionsBuilder.put("minimumAvailability", AppContextHolder.listOf(
                        new KeyValuePair<>("announced", AppContextHolder.getString(R.string.announced)),
                        new KeyValuePair<>("inCinemas", AppContextHolder.getString(R.string.in_cinemas)),
                        new KeyValuePair<>("released", AppContextHolder.getString(R.string.released))
                ));
                optionsBuilder.put("seriesType", AppContextHolder.listOf(
                        new KeyValuePair<>("standard", AppContextHolder.getString(R.string.standard)),
                        new KeyValuePair<>("daily", AppContextHolder.getString(R.string.daily)),
                        new KeyValuePair<>("anime", AppContextHolder.getString(R.string.anime))
                ));
                optionsBuilder.put("animeSeriesType", AppContextHolder.listOf(
                        new KeyValuePair<>("standard", AppContextHolder.getString(R.string.standard)),
                        new KeyValuePair<>("daily", AppContextHolder.getString(R.string.daily)),
                        new KeyValuePair<>("anime", AppContextHolder.getString(R.string.anime))
                ));
                // The built map becomes the options argument of JsonFieldConfig further down.
                ImmutableJsonMapBuilder options = optionsBuilder.build();

                // The effect below is keyed on this integer from the form's settings and on the
                // test response, so it restarts when either of them changes.
                Integer num2 = item.settings.getIntValue();
                boolean zChanged = composer.changedInstance(jsonObject2);
                boolean invalidate2 = composer.changedInstance(item);
                boolean changedInvalidation3 = composer.changedInstance(qualityProfiles);
                Object syncEffectObj = composer.rememberedValue();
                // The ColorStaging effect body captures the response, the form and the profile
                // list, so it is recreated when any of those instances changes. The
                // non-short-circuit | makes all three changedInstance calls run on every pass,
                // which keeps the composer's slot reads in a fixed order.
                if (zChanged | invalidate2 | changedInvalidation3 || syncEffectObj == SlotDefaults.EMPTY) {
                    SettingsForm item2 = item;
                    syncEffectObj = new ColorStaging(jsonObject2, item2, qualityProfiles, null, (byte) 0);
                    composer.updateRememberedValue(syncEffectObj);
                }
                // Starts or restarts the remembered effect keyed on num2 and jsonObject2.
                EffectHelpers.launchEffect(num2, jsonObject2, (SuspendFunction2) syncEffectObj, composer);

                // The outer container's modifier applies the surrounding scope and a remembered
                // state, and passes true to applyArrangementAxis.
                Modifier modifier = ComposeHelpersKt.applyArrangementAxis(
                        PaddingHelper.scoped(ModifierCompanion.DEFAULT, composeScope),
                        ComposeHelpersKt.rememberPinFieldState(composer),
                        true
                );

                // Emits the outer box node. The steps from here to the SET_MODIFIER update form
                // the node-emission sequence and must stay in this order. The box is closed by the
                // last endGroup(true) of this case.
                ComposeSlot slotSlot = BoxAlignmentHolder.createBox(ContentScaleHolder.FIT, ComposeNodeStaging.BOX_MEASURE, composer, 0);
                // The composite key hash is written to the node through SET_KEY below.
                int hash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap localMap = composer.currentCompositionLocalMap();

                Modifier appliedModifier = ComposeHelpersKt.applyComposeModifierRemembered(composer, modifier);
                composer.startReusableNode();
                // On first composition a new node is created from CREATOR; on recomposition the
                // existing node at this position is reused.
                if (composer.inserting) {
                    composer.createNode(LayoutNodeRef.CREATOR);
                } else {
                    composer.useNode();
                }
                // These four setters push the measure policy, the composition locals, the key hash
                // and the applied modifier onto the node. The setter references are kept in locals
                // so the inner column below can reuse them.
                NodeSetter node22 = ComposeNodeStaging.SET_MEASURE;
                ComposeUtilsKt.updateIfChanged(node22, composer, slotSlot);
                NodeSetterB node23 = ComposeNodeStaging.SET_DENSITY;
                ComposeUtilsKt.updateIfChanged(node23, composer, localMap);
                NodeSetter node24 = ComposeNodeStaging.SET_KEY;
                Integer numValueOf = hash;
                ComposeUtilsKt.updateIfChanged(node24, composer, numValueOf);
                ComposeUtilsKt.recordNoopState(composer);
                NodeSetterB node25 = ComposeNodeStaging.SET_MODIFIER;
                ComposeUtilsKt.updateIfChanged(node25, composer, appliedModifier);

                // These keys go into the third argument of JsonFieldConfig.
                Set<String> fullFields = SetsKt.setOf(new String[]{"id", "activeProfileName", "activeAnimeProfileName"});
                // Labels of the form fields
                Map<String, String> fieldRefs = MapsKt.mapOf(
                    new KeyValuePair<>("is4k", AppContextHolder.getString(R.string.server_4k)),
                    new KeyValuePair<>("isDefault", AppContextHolder.getString(R.string.default_server)),
                    new KeyValuePair<>("useSsl", AppContextHolder.getString(R.string.use_ssl)),
                    new KeyValuePair<>("apiKey", AppContextHolder.getString(R.string.api_key)),
                    new KeyValuePair<>("baseUrl", AppContextHolder.getString(R.string.url_base)),
                    new KeyValuePair<>("activeProfileId", AppContextHolder.getString(R.string.quality_profile)),
                    new KeyValuePair<>("activeDirectory", AppContextHolder.getString(R.string.root_folder)),
                    new KeyValuePair<>("activeAnimeProfileId", AppContextHolder.getString(R.string.anime_quality_profile)),
                    new KeyValuePair<>("activeAnimeDirectory", AppContextHolder.getString(R.string.anime_root_folder)),
                    new KeyValuePair<>("activeLanguageProfileId", AppContextHolder.getString(R.string.language_profile)),
                    new KeyValuePair<>("activeAnimeLanguageProfileId", AppContextHolder.getString(R.string.anime_language_profile)),
                    new KeyValuePair<>("tags", AppContextHolder.getString(R.string.tag_ids)),
                    new KeyValuePair<>("animeTags", AppContextHolder.getString(R.string.anime_tag_ids)),
                    new KeyValuePair<>("externalUrl", AppContextHolder.getString(R.string.external_url)),
                    new KeyValuePair<>("syncEnabled", AppContextHolder.getString(R.string.enable_scan)),
                    new KeyValuePair<>("preventSearch", AppContextHolder.getString(R.string.don_t_search_on_add)),
                    new KeyValuePair<>("tagRequests", AppContextHolder.getString(R.string.tag_requests_with_the_user)),
                    new KeyValuePair<>("enableSeasonFolders", AppContextHolder.getString(R.string.season_folders)));

                // Hint shown until the connection has been tested
                Map<String, String> localizedText = Collections.singletonMap(
                        "activeProfileId",
                        jsonObject2 == null
                                ? AppContextHolder.getString(R.string.test_the_connection_to_pick_from_the)
                                : "");

                // Fields whose values are not plain strings
                Map<String, String> pilotTypeOverrides = MapsKt.mapOf(
                        new KeyValuePair<>("tags", "intlist"),
                        new KeyValuePair<>("animeTags", "intlist"),
                        new KeyValuePair<>("activeProfileId", "int"),
                        new KeyValuePair<>("activeAnimeProfileId", "int"),
                        new KeyValuePair<>("activeLanguageProfileId", "int"),
                        new KeyValuePair<>("activeAnimeLanguageProfileId", "int"));

                // These keys are passed as the eighth argument of JsonFieldConfig.
                List<String> atomicFields = AppContextHolder.listOf(new String[]{"name", "hostname", "port",
                        "useSsl", "apiKey", "baseUrl", "is4k", "isDefault"});

                // Renders the form's fields with their labels, the untested hint, the "int" and
                // "intlist" type overrides and the option lists. The id overrides match the string
                // ids built from integers above.
                JsonFieldRenderer.renderJsonChildren(
                        item,
                        new JsonFieldConfig(
                                fieldRefs,
                                localizedText,
                                fullFields,
                                null,
                                pilotTypeOverrides,
                                options,
                                null,
                                atomicFields,
                                72),
                        null, composer, 8, 4);

                // Tags known to the server, listed below the form
                List tagList;
                // tagList is null both when there is no test response and when its tags array is
                // empty, so a single check below covers both cases.
                if (jsonObject2 == null || (tagList = JsonUtils.toJsonObjectList(JsonUtils.optJsonArray(jsonObject2, "tags"))).isEmpty()) {
                    tagList = null;
                }
                if (tagList == null) {
                    // The two branches use different group keys, so the composer never mixes the
                    // empty branch's slots with those of the tag text.
                    composer.startReplaceGroup(-1051105104);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1051105103);
                    Object objRememberedValue = composer.rememberedValue();
                    // TagFormatter takes no inputs, so it is created once and then kept in this
                    // slot.
                    if (objRememberedValue == SlotDefaults.EMPTY) {
                        objRememberedValue = new TagFormatter((byte) 4);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    // The remembered formatter renders each tag, the results are joined with ", "
                    // and inserted into the tags_on_this_server string, and the text is drawn with
                    // the theme's text style and 16 of padding.
                    String string = ComposeUtilsKt.getFormattedString(R.string.tags_on_this_server, new Object[]{CollectionsKt_CollectionsKt.joinToString(tagList, ", ", null, null, (CoroutineMarker) objRememberedValue, 30)}, composer);
                    TextStyle textStyle = ((ThemeRoot) composer.consume(ThemeLocal.INSTANCE)).textStyle;
                    TextComposables.Text(string, PaddingHelper.padding(ModifierCompanion.DEFAULT, 16.0F, 0.0F, 2), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131068);
                    composer.endGroup(false);
                }

                // A full-width column, padded 16 on every side, holds the test and save buttons.
                Modifier columnModifier = PaddingHelper.paddingAll(SizeHelper.fillWidth(ModifierCompanion.DEFAULT, 1.0f), 16.0f);
                MeasurePolicy measurePolicy = LayoutFactory.create(ContentScaleHolder.defaultScale(), ComposeNodeStaging.ALIGNMENT, composer, 6);
                int hash2 = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
                Modifier composeModifierRemembered = ComposeHelpersKt.applyComposeModifierRemembered(composer, columnModifier);
                composer.startReusableNode();
                // Same create-or-reuse step as for the outer box, this time for the column node.
                if (composer.inserting) {
                    composer.createNode(LayoutNodeRef.CREATOR);
                } else {
                    composer.useNode();
                }
                ComposeUtilsKt.updateIfChanged(node22, composer, measurePolicy);
                ComposeUtilsKt.updateIfChanged(node23, composer, localMap2);
                // setGroupKey takes the place of the separate SET_KEY update that the outer box
                // uses.
                Composables.setGroupKey(hash2, composer, node24, composer);
                ComposeUtilsKt.updateIfChanged(node25, composer, composeModifierRemembered);
                // The test button is enabled only when isConnected() returns false.
                boolean z = !colorScheme.isConnected();
                // The test action captures the connection object, the base URL string, the API key
                // string, the form and the response state. It is rebuilt when any of the first
                // four changes; the state object is captured but is not a key.
                boolean invalidate3 = composer.changedInstance(colorScheme) | composer.changed(str) | composer.changed(str2) | composer.changedInstance(item);
                Object objRememberedValue2 = composer.rememberedValue();
                if (invalidate3 || objRememberedValue2 == SlotDefaults.EMPTY) {
                    ActionRunner actionRunner = new ActionRunner((byte) 3);
                    actionRunner.firstArg = colorScheme;
                    actionRunner.fifthArg = str;
                    actionRunner.thirdArg = str2;
                    actionRunner.fourthArg = item;
                    actionRunner.secondArg = mutableStateString2;
                    // The store-store fence orders the field writes before the action is stored in
                    // the slot, so whoever reads it from there sees the captured fields already
                    // set.
                    VarHandle.storeStoreFence();
                    objRememberedValue2 = actionRunner;
                    composer.updateRememberedValue(objRememberedValue2);
                }
                ButtonComposables.textButton((Function0) objRememberedValue2, null, z, SeerrUi.SERVER_TEST, composer, 3072, 2);
                // Saving is enabled when the object is not connected and either the form is valid
                // or num is null. With no connection, an invalid form and num 5 this gives false;
                // the same with num null gives true.
                boolean z2 = !colorScheme.isConnected() && (item.isValid() || num == null);
                // The save action captures the connection, the supplier, num, the API key and the
                // form, and it is rebuilt when any of them changes.
                boolean invalidate4 = composer.changedInstance(colorScheme) | composer.changed(supplier) | composer.changed(num) | composer.changed(str2) | composer.changedInstance(item);
                Object objRememberedValue3 = composer.rememberedValue();
                if (invalidate4 || objRememberedValue3 == SlotDefaults.EMPTY) {
                    ActionRunner actionRunner2 = new ActionRunner((byte) 4);
                    actionRunner2.firstArg = colorScheme;
                    actionRunner2.secondArg = supplier;
                    actionRunner2.fifthArg = num;
                    actionRunner2.thirdArg = str2;
                    actionRunner2.fourthArg = item;
                    VarHandle.storeStoreFence();
                    objRememberedValue3 = actionRunner2;
                    composer.updateRememberedValue(objRememberedValue3);
                }
                ButtonComposables.actionButton((Function0) objRememberedValue3, null, z2, SeerrUi.SERVER_SAVE, composer, 3072, 2);
                // Closes the button column. The spacer then adds 48 of height inside the outer
                // box, and the next endGroup(true) closes that box.
                composer.endGroup(true);
                SpacerHelper.spacer(composer, SizeHelper.sizeHeight(ModifierCompanion.DEFAULT, 48.0f));
                composer.endGroup(true);
            }
            case 1 -> {
                PaddingValues composeScope2 = (PaddingValues) scope;
                MediaServerType serverType = (MediaServerType) apiKey;
                ColorScheme colorScheme2 = (ColorScheme) connection;
                String str3 = (String) baseUrl;
                MutableIntState navController = (MutableIntState) port;
                State mutableStateString3 = jsonState;
                State mutableStateString4 = (MutableState) resultState;
                // p1 is the server JSON behind this form; p3 is not read in this case.
                JSONObject jsonObject6 = (JSONObject) p1;
                UiComposer composer2 = UiComposer.of(p2);

                // This is the same keyed form memo as in case 0, built from this case's server
                // JSON.
                boolean changedInvalidation4 = composer2.changed(jsonObject6);
                Object contentObj2 = composer2.rememberedValue();
                SettingsForm settingsForm2;
                if (changedInvalidation4 || contentObj2 == SlotDefaults.EMPTY) {
                    settingsForm2 = new SettingsForm(jsonObject6);
                    composer2.updateRememberedValue(settingsForm2);
                } else {
                    settingsForm2 = (SettingsForm) contentObj2;
                }

                Modifier modifier2 = ComposeHelpersKt.applyArrangementAxis(
                        PaddingHelper.scoped(ModifierCompanion.DEFAULT, composeScope2),
                        ComposeHelpersKt.rememberPinFieldState(composer2),
                        true
                );

                SettingsForm item4 = settingsForm2;
                ComposeSlot slotSlot2 = BoxAlignmentHolder.createBox(ContentScaleHolder.FIT, ComposeNodeStaging.BOX_MEASURE, composer2, 0);
                int hash3 = Long.hashCode(composer2.compositeKeyHash);
                CompositionLocalMap localMap3 = composer2.currentCompositionLocalMap();
                Modifier appliedModifier2 = ComposeHelpersKt.applyComposeModifierRemembered(composer2, modifier2);
                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(LayoutNodeRef.CREATOR);
                } else {
                    composer2.useNode();
                }
                NodeSetter node26 = ComposeNodeStaging.SET_MEASURE;
                ComposeUtilsKt.updateIfChanged(node26, composer2, slotSlot2);
                NodeSetterB node27 = ComposeNodeStaging.SET_DENSITY;
                ComposeUtilsKt.updateIfChanged(node27, composer2, localMap3);
                NodeSetter node28 = ComposeNodeStaging.SET_KEY;
                Integer numValueOf2 = hash3;
                ComposeUtilsKt.updateIfChanged(node28, composer2, numValueOf2);
                ComposeUtilsKt.recordNoopState(composer2);
                NodeSetterB node29 = ComposeNodeStaging.SET_MODIFIER;
                ComposeUtilsKt.updateIfChanged(node29, composer2, appliedModifier2);
                SettingsForm item2 = item4;
                // The connection section starts with a heading, followed by the rendered form
                // fields.
                TextHelper.heading(ComposeUtilsKt.getStringRes(R.string.connection, composer2), composer2, 0);

                // These keys go into the third argument of JsonFieldConfig. This form passes no
                // hints, type overrides or option lists.
                Set<String> fullFields2 = SetsKt.setOf(new String[]{"libraries", "machineId", "apiKey", "serverId"});
                // Labels of the form fields
                Map<String, String> fieldRefs2 = MapsKt.mapOf(
                    new KeyValuePair<>("ip", AppContextHolder.getString(R.string.hostname_or_ip)),
                    new KeyValuePair<>("useSsl", AppContextHolder.getString(R.string.use_ssl)),
                    new KeyValuePair<>("urlBase", AppContextHolder.getString(R.string.url_base)),
                    new KeyValuePair<>("externalHostname", AppContextHolder.getString(R.string.external_url)),
                    new KeyValuePair<>("jellyfinForgotPasswordUrl", AppContextHolder.getString(R.string.forgot_password_url)),
                    new KeyValuePair<>("webAppUrl", AppContextHolder.getString(R.string.web_app_url)));

                Set conditionalFields;
                // conditionalFields is empty for Plex and holds only "name" for any other server
                // type. It fills the fourth argument of JsonFieldConfig.
                if (serverType == MediaServerType.Plex) {
                    conditionalFields = EmptySet.INSTANCE;
                } else {
                    conditionalFields = Lists.singletonSet("name");
                }

                JsonFieldRenderer.renderJsonChildren(
                        item2,
                        new JsonFieldConfig(
                                fieldRefs2,
                                null,
                                fullFields2,
                                conditionalFields,
                                null,
                                null,
                                null,
                                null,
                                242),
                        null, composer2, 8, 4);

                // A full-width row with 16 of padding and centred content holds the library scan
                // button.
                Modifier rowModifier = PaddingHelper.padding(SizeHelper.fillWidth(ModifierCompanion.DEFAULT, 1.0f), 16.0f, 0.0f, 2);
                MeasurePolicy measurePolicy2 = LayoutFactory.create(ContentScaleHolder.CENTER, ComposeNodeStaging.ALIGNMENT, composer2, 6);
                int hash4 = Long.hashCode(composer2.compositeKeyHash);
                CompositionLocalMap localMap4 = composer2.currentCompositionLocalMap();
                Modifier composeModifierRemembered2 = ComposeHelpersKt.applyComposeModifierRemembered(composer2, rowModifier);
                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(LayoutNodeRef.CREATOR);
                } else {
                    composer2.useNode();
                }
                ComposeUtilsKt.updateIfChanged(node26, composer2, measurePolicy2);
                ComposeUtilsKt.updateIfChanged(node27, composer2, localMap4);
                Composables.setGroupKey(hash4, composer2, node28, composer2);
                ComposeUtilsKt.updateIfChanged(node29, composer2, composeModifierRemembered2);
                // The scan button is enabled only when the form is valid and isConnected() returns
                // false.
                boolean z3 = item2.isValid() && !colorScheme2.isConnected();
                // The NotificationAction captures the connection, the form and the base URL, and
                // it is rebuilt when any of the three changes.
                boolean invalidate5 = composer2.changedInstance(colorScheme2) | composer2.changedInstance(item2) | composer2.changed(str3);
                Object objRememberedValue4 = composer2.rememberedValue();
                if (invalidate5 || objRememberedValue4 == SlotDefaults.EMPTY) {
                    NotificationAction notificationAction = new NotificationAction((byte) 0);
                    notificationAction.scope = colorScheme2;
                    notificationAction.item = item2;
                    notificationAction.label = str3;
                    VarHandle.storeStoreFence();
                    objRememberedValue4 = notificationAction;
                    composer2.updateRememberedValue(objRememberedValue4);
                }
                ButtonComposables.actionButton((Supplier) objRememberedValue4, null, z3, SeerrUi.LIBRARY_SCAN, composer2, 3072, 2);
                composer2.endGroup(true);

                // The libraries section is a heading, then a row of buttons spaced 8 apart, then
                // one list item per library.
                TextHelper.heading(ComposeUtilsKt.getStringRes(R.string.libraries, composer2), composer2, 0);

                Modifier paddingModifier2 = PaddingHelper.padding(ModifierCompanion.DEFAULT, 16.0f, 0.0f, 2);

                MeasurePolicy measurePolicy3 = LayoutFactory.create(ContentScaleHolder.spacedBy(8.0f), ComposeNodeStaging.ALIGNMENT, composer2, 6);
                int hash5 = Long.hashCode(composer2.compositeKeyHash);
                CompositionLocalMap localMap5 = composer2.currentCompositionLocalMap();
                Modifier composeModifierRemembered3 = ComposeHelpersKt.applyComposeModifierRemembered(composer2, paddingModifier2);
                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(LayoutNodeRef.CREATOR);
                } else {
                    composer2.useNode();
                }
                ComposeUtilsKt.updateIfChanged(node26, composer2, measurePolicy3);
                ComposeUtilsKt.updateIfChanged(node27, composer2, localMap5);
                Composables.setGroupKey(hash5, composer2, node28, composer2);
                ComposeUtilsKt.updateIfChanged(node29, composer2, composeModifierRemembered3);
                // SyncNotifier captures the connection, the NavController and the base URL. Only
                // the connection and the URL are keys, so a new NavController on its own does not
                // rebuild it.
                boolean invalidate6 = composer2.changedInstance(colorScheme2) | composer2.changed(str3);
                Object objRememberedValue5 = composer2.rememberedValue();
                if (invalidate6 || objRememberedValue5 == SlotDefaults.EMPTY) {
                    SyncNotifier syncNotifier = new SyncNotifier((byte) 0);
                    syncNotifier.scope = (MessageHost) colorScheme2;
                    syncNotifier.callback = new NavHandle(navController);
                    syncNotifier.message = str3;
                    VarHandle.storeStoreFence();
                    objRememberedValue5 = syncNotifier;
                    composer2.updateRememberedValue(objRememberedValue5);
                }
                ButtonComposables.textButton((Supplier) objRememberedValue5, null, false, SeerrUi.LIBRARY_SYNC, composer2, 3072, 6);
                composer2.endGroup(true);
                // The loop has its own replace group, so a changing number of libraries only moves
                // slots inside that group.
                composer2.startReplaceGroup(613598447);
                // The value of jsonState must be an Iterable of JSONObject. Each element gives one
                // list item built from RuleLabelContent types 1 and 2 plus an ItemRowLambda, which
                // also captures the connection, the URL and the NavController.
                Iterator iterator5 = ((Iterable) mutableStateString3.getValue()).iterator();
                while (iterator5.hasNext()) {
                    JSONObject itemObj = (JSONObject) iterator5.next();
                    RuleLabelContent labelAction2 = new RuleLabelContent((byte) 1);
                    labelAction2.json = itemObj;
                    VarHandle.storeStoreFence();
                    ComposableLambda composableLambdaComposableLambda = ComposableFactory.composableLambda(-683353905, labelAction2, composer2);

                    RuleLabelContent labelAction2Sub = new RuleLabelContent((byte) 2);
                    labelAction2Sub.json = itemObj;
                    VarHandle.storeStoreFence();
                    ComposableLambda composableLambdaComposableLambdaSub = ComposableFactory.composableLambda(555364716, labelAction2Sub, composer2);

                    ItemRowLambda rowInstance = new ItemRowLambda((byte) 0);
                    rowInstance.item = itemObj;
                    rowInstance.connection = colorScheme2;
                    rowInstance.baseUrl = str3;
                    rowInstance.port = navController;
                    VarHandle.storeStoreFence();
                    ComposeUtilsKt.listItem(composableLambdaComposableLambda, null, null, composableLambdaComposableLambdaSub, null, ComposableFactory.composableLambda(1381177130, rowInstance, composer2), null, composer2, 199686, 470);
                }
                composer2.endGroup(false);

                // The full library scan section follows the library list.
                TextHelper.heading(ComposeUtilsKt.getStringRes(R.string.full_library_scan, composer2), composer2, 0);

                Modifier paddingModifier = PaddingHelper.paddingAll(ModifierCompanion.DEFAULT, 16.0f);
                // Reading the state during composition makes this section observe it, so a new
                // scan result leads to recomposition.
                JSONObject json1 = (JSONObject) mutableStateString4.getValue();
                Modifier partialModifier = SizeHelper.fillWidth(paddingModifier, 1.0f);
                // The card keeps the theme's own colours, so none are passed.
                Object colorsState = null;

                // The scan content captures the scan JSON, the connection, the URL and the
                // NavController. It is shown in a full-width page scaffold padded 16 on every
                // side.
                SwitchLambda scanContent = new SwitchLambda((byte) 1);
                scanContent.firstCapture = json1;
                scanContent.secondCapture = colorScheme2;
                scanContent.thirdCapture = str3;
                scanContent.fourthCapture = navController;
                VarHandle.storeStoreFence();
                ButtonComposables.pageScaffold(partialModifier, colorsState, ComposableFactory.composableLambda(552462710, scanContent, composer2), composer2, 390, 0);

                // A final spacer of 48 comes before the outer box is closed.
                SpacerHelper.spacer(composer2, SizeHelper.sizeHeight(ModifierCompanion.DEFAULT, 48.0f));
                composer2.endGroup(true);
            }
            case 2 -> {
                LoadableState columnScope3 = (LoadableState) scope;
                MutableState mutableStateString5 = jsonState;
                ColorScheme colorScheme3 = (ColorScheme) connection;
                String str4 = (String) baseUrl;
                String str5 = (String) apiKey;
                Integer num2 = (Integer) port;
                Supplier supplier2 = (Supplier) resultState;
                PaddingValues composeScope3 = (PaddingValues) p1;
                UiComposer composable = UiComposer.of(p2);
                // p3 carries the caller's change flags. If bits 1 and 2 are both zero, the caller
                // did not say whether composeScope3 changed, so the composer is asked and 4
                // (changed) or 2 (unchanged) is set.
                int id3 = ((Number) p3).intValue();
                if ((id3 & 6) == 0) {
                    id3 |= composable.changed(composeScope3) ? 4 : 2;
                }
                // The body is forced to run unless the flags masked with 19 equal 18, meaning bits
                // 16 and 2 are set and bit 1 is clear. For example, flags 4 give 4 and the body
                // runs, while flags 18 give 18 and shouldExecute decides.
                if (composable.shouldExecute(id3 & 1, (id3 & 19) != 18)) {
                    Modifier modifier3 = PaddingHelper.scoped(ModifierCompanion.DEFAULT, composeScope3);
                    // A new case-0 instance receives this wrapper's captured values plus the scope
                    // just passed in. It then becomes the body of a surface layout within the
                    // column scope.
                    SettingsScreenContent content = new SettingsScreenContent((byte) 0);
                    content.scope = composeScope3;
                    content.jsonState = mutableStateString5;
                    content.connection = colorScheme3;
                    content.baseUrl = str4;
                    content.apiKey = str5;
                    content.port = num2;
                    content.resultState = supplier2;
                    VarHandle.storeStoreFence();
                    LocalsHolder.surfaceLayout(columnScope3, modifier3, ComposableFactory.composableLambda(-2021402643, content, composable), composable, 384, 0);
                    return Unit.INSTANCE;
                }
                // When the body is skipped, skipToGroupEnd keeps the previously composed content.
                composable.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 3 -> {
                LoadableState columnScope4 = (LoadableState) scope;
                MediaServerType serverType2 = (MediaServerType) apiKey;
                ColorScheme colorScheme4 = (ColorScheme) connection;
                String str6 = (String) baseUrl;
                MutableIntState navController2 = (MutableIntState) port;
                MutableState mutableStateString6 = jsonState;
                MutableState mutableState6 = (MutableState) resultState;
                PaddingValues composeScope4 = (PaddingValues) p1;
                UiComposer composable2 = UiComposer.of(p2);
                int id4 = ((Number) p3).intValue();
                if ((id4 & 6) == 0) {
                    id4 |= composable2.changed(composeScope4) ? 4 : 2;
                }
                if (composable2.shouldExecute(id4 & 1, (id4 & 19) != 18 ? true : false)) {
                    Modifier modifier4 = PaddingHelper.scoped(ModifierCompanion.DEFAULT, composeScope4);
                    // Same wrapping as case 2, but building a case-1 instance with the server
                    // type, NavController and both states.
                    SettingsScreenContent content2 = new SettingsScreenContent((byte) 1);
                    content2.scope = composeScope4;
                    content2.apiKey = serverType2;
                    content2.connection = colorScheme4;
                    content2.baseUrl = str6;
                    content2.port = navController2;
                    content2.jsonState = mutableStateString6;
                    content2.resultState = mutableState6;
                    VarHandle.storeStoreFence();
                    LocalsHolder.surfaceLayout(columnScope4, modifier4, ComposableFactory.composableLambda(-195729007, content2, composable2), composable2, 384, 0);
                    return Unit.INSTANCE;
                }
                composable2.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default -> {
                // p1 is not read in this case; p3 carries only the change flags.
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                NavController navController3 = (NavController) connection;
                ClickHandler clickHandler = (ClickHandler) baseUrl;
                State mutableStateString7 = jsonState;
                MutableState mutableState7 = (MutableState) apiKey;
                State mutableStateString8 = (MutableState) port;
                MutableState mutableState8 = (MutableState) resultState;
                UiComposer composer3 = UiComposer.of(p2);
                int id5 = ((Number) p3).intValue();
                // The mask here is 17 because no parameter is checked: the body is skipped only
                // when bit 16 is set and bit 1 is clear.
                if (composer3.shouldExecute(id5 & 1, (id5 & 17) != 16)) {
                    // A non-null message in the port state shows a dialog; otherwise an
                    // empty-state alert is shown.
                    if (((String) mutableStateString8.getValue()) != null) {
                        // Distinct replace-group keys keep the dialog branch and the alert branch
                        // from sharing slots.
                        composer3.startReplaceGroup(838502423);
                        String message = (String) mutableStateString8.getValue();
                        boolean zChanged2 = composer3.changedInstance(coroutineScope);
                        boolean changedInvalidation5 = composer3.changed(navController3);
                        boolean changedInvalidation6 = composer3.changed(clickHandler);
                        boolean changedInvalidation7 = composer3.changed(mutableStateString7);
                        boolean changedInvalidation8 = composer3.changed(mutableState7);
                        Object fieldMaskingState = composer3.rememberedValue();
                        // The dialog action is rebuilt when the coroutine scope, the
                        // NavController, the click handler, the jsonState or the apiKey state
                        // changes. The message state and resultState are captured as well but are
                        // not keys.
                        if ((zChanged2 | changedInvalidation7 | changedInvalidation5 | changedInvalidation6 | changedInvalidation8) || fieldMaskingState == SlotDefaults.EMPTY) {
                            FieldChangeLambda fieldChangeLambda = new FieldChangeLambda((byte) 0);
                            fieldChangeLambda.scope = coroutineScope;
                            fieldChangeLambda.clickHandler = clickHandler;
                            fieldChangeLambda.resultState = mutableState8;
                            fieldChangeLambda.navController = navController3;
                            fieldChangeLambda.port = mutableStateString8;
                            fieldChangeLambda.jsonState = mutableStateString7;
                            fieldChangeLambda.apiKey = mutableState7;
                            VarHandle.storeStoreFence();
                            fieldMaskingState = fieldChangeLambda;
                            composer3.updateRememberedValue(fieldMaskingState);
                        }
                        LocalsHolder.showDialog(message, null, (Supplier) fieldMaskingState, composer3, 0, 2);
                        composer3.endGroup(false);
                    } else {
                        composer3.startReplaceGroup(838504917);
                        FontResolver themeFontAt = ConstraintMerger.create();
                        // The alert shows no_open_issues when Checks.matches accepts the jsonState
                        // string against "open", and no_issues otherwise. Each text comes from
                        // fallbackString under its own group key.
                        LocalsHolder.showAlert(themeFontAt, Checks.matches((String) mutableStateString7.getValue(), "open") ? Composables.fallbackString(composer3, 838506705, R.string.no_open_issues, composer3, false) : Composables.fallbackString(composer3, 838508140, R.string.no_issues, composer3, false), null, composer3, 0);
                        composer3.endGroup(false);
                    }
                    return Unit.INSTANCE;
                }
                composer3.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }

        // Cases 0 and 1 produce no value of their own and finish here.
        return Unit.INSTANCE;
    }
}
