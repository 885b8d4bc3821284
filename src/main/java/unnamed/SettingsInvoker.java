/*
 * Composable body of a user settings screen. It remembers a SettingsForm built from the payload
 * JSON and builds region and language choice lists from the payload's arrays. It decides which
 * fields to hide based on permissions, the captured revision and the media server type. It then
 * opens a layout node, renders the form through JsonFieldRenderer with label, hint, type, option
 * and order maps, and ends with a remembered save action passed to saveSettings. The startRestart
 * and endRestart calls bracket all emitted content and must stay paired.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import com.raldevex.seerrctrl.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.json.JSONObject;

public final class SettingsInvoker implements ComposableFunction3 {
    /**
     * Its isValid result is passed to saveSettings, and the save action captures it.
     */
    public ColorScheme checker;
    /**
     * Compared with settings.getUserId() when deciding whether the per-user quota fields appear.
     */
    public int revision;
    public ServerSettingsRepository settings;

    @Override
    public final Object invoke(Object p1, Object p2, Object idx) {
        ColorScheme scheme = this.checker;
        int revision = this.revision;
        ServerSettingsRepository settings = this.settings;

        SettingsPayload payload = (SettingsPayload) p1;
        Composer $composer = (Composer) p2;
        ((Integer) idx).getClass();
        // Fails fast on a null payload before its fields are read; idx is unboxed above only for
        // the same null check.
        payload.getClass();
        JSONObject json = payload.json;
        Object labelsRaw = payload.countries;
        Object localeCodes = payload.languages;

        // The form is rebuilt only when json differs from the last composition or the slot is
        // still empty, so edits held by the form survive recomposition with the same json.
        boolean changed = $composer.changed(json);
        Object rememberedForm = $composer.rememberedValue();
        Object empty = ComposeEmpty.EMPTY;
        if (changed || rememberedForm == empty) {
            rememberedForm = new SettingsForm(json);
            $composer.updateRememberedValue(rememberedForm);
        }

        SettingsForm form = (SettingsForm) rememberedForm;
        Object[] regionArgs = new Object[0];
        Context context = AppContextHolder.appContext;
        // appContext must be set before this runs; otherwise Checks.fail reports it and the throw
        // ends composition.
        if (context == null) {
            Checks.fail("appContext");
            throw null;
        }
        String defaultRegionLabel = Composables.getString(regionArgs, 0, context, R.string.default_server_setting);

        // The list starts with one entry keyed by the empty string and labelled with the default
        // setting text, so the default is always the first choice.
        List regionOptions = AppContextHolder.listOfPairs(new KeyValuePair("", defaultRegionLabel));
        // Capacity hint from sizeOrDefault, with 10 as the fallback; it does not limit how many
        // entries are added.
        int size = AppContextHolder.sizeOrDefault((Iterable) labelsRaw, 10);
        ArrayList regionEntries = new ArrayList(size);
        Iterator regionIter = ((Iterable) labelsRaw).iterator();
        while (regionIter.hasNext()) {
            JSONObject entry = (JSONObject) regionIter.next();
            String optNonEmptyString = JsonUtils.optNonEmptyString(entry, "iso_3166_1");
            // Missing or empty fields become empty strings rather than null, so each entry is a
            // full code and name pair; an object with only english_name gives an empty code with
            // that name.
            String code = optNonEmptyString != null ? optNonEmptyString : "";

            optNonEmptyString = JsonUtils.optNonEmptyString(entry, "english_name");
            String name = optNonEmptyString != null ? optNonEmptyString : "";
            regionEntries.add(new kotlin.Pair(code, name));
        }
        // Only the fetched entries are sorted; plus appends them after the default entry, so the
        // default stays on top.
        Iterable sortedRegions = CollectionsKt.sortedWith(regionEntries, new SortComparator((byte) 21));
        regionOptions = CollectionsKt.plus(regionOptions, sortedRegions);
        Object[] languageArgs = new Object[0];
        Context languageContext = AppContextHolder.appContext;
        if (languageContext == null) {
            Checks.fail("appContext");
            throw null;
        }
        String defaultLanguageLabel = Composables.getString(languageArgs, 0, languageContext, R.string.default_server_setting);

        List langAll = AppContextHolder.listOfPairs(new KeyValuePair("", defaultLanguageLabel));
        size = AppContextHolder.sizeOrDefault((Iterable) localeCodes, 10);
        ArrayList languageEntries = new ArrayList(size);
        Iterator langIter = ((Iterable) localeCodes).iterator();

        while (langIter.hasNext()) {
            JSONObject localeObj = (JSONObject) langIter.next();
            // Same mapping as for regions, keyed by the ISO 639-1 language code field.
            String optNonEmptyString = JsonUtils.optNonEmptyString(localeObj, "iso_639_1");
            String code = optNonEmptyString != null ? optNonEmptyString : "";
            optNonEmptyString = JsonUtils.optNonEmptyString(localeObj, "english_name");
            String name = optNonEmptyString != null ? optNonEmptyString : "";
            languageEntries.add(new kotlin.Pair(code, name));
        }
        Iterable sortedLanguages = CollectionsKt.sortedWith(languageEntries, new SortComparator((byte) 22));
        langAll = CollectionsKt.plus(langAll, sortedLanguages);
        long[] requiredPerms = {8L};
        int defaultIndex = ServerSettingsRepository.DEFAULT_INDEX;
        // Per-user quotas are editable only when the permission check passes and revision differs
        // from the current user id. With revision equal to getUserId(), the quota fields stay
        // hidden even when the permission is granted.
        boolean permGranted = settings.checkPermissions(requiredPerms, false) && revision != settings.getUserId();

        ArrayListBuilder excludeBuilder = new ArrayListBuilder();
        // Global quota values and locale are never shown as editable fields; the global values
        // only feed the hints below.
        excludeBuilder.addAll(AppContextHolder.listOfStrings("globalMovieQuotaDays", "globalMovieQuotaLimit", "globalTvQuotaDays", "globalTvQuotaLimit", "locale"));
        if (!permGranted) {
            excludeBuilder.addAll(AppContextHolder.listOfStrings("movieQuotaLimit", "movieQuotaDays", "tvQuotaLimit", "tvQuotaDays"));
        }
        // The watchlist sync fields are hidden for every media server type except the one compared
        // here.
        if (settings.getMediaServerType() != MediaServerType.Plex) {
            excludeBuilder.addAll(AppContextHolder.listOfStrings("watchlistSyncMovies", "watchlistSyncTv"));
        }
        // Finishes the builder into the list passed as the form's exclusions.
        ArrayListBuilder excludeFiltered = Lists.build(excludeBuilder);
        ScrollState pinState = ComposeHelpersKt.rememberPinFieldState($composer);
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // Modifier that combines the companion with the remembered pin field state; it is stored
        // on the node as property A below.
        Modifier scrollModifier = ComposeHelpersKt.applyArrangementAxis(modifierCompanion, pinState, true);
        MeasurePolicy layoutState = BoxAlignmentHolder.align(ContentScaleHolder.c, ComposeNodeStaging.s, $composer, 0);
        // Derived from compositionId and stored on the node along with the other properties below.
        int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
        CompositionLocalMap currentLocals = $composer.getCurrentCompositionLocalMap();
        Modifier composedModifier = ComposeHelpersKt.applyComposeModifierRemembered($composer, scrollModifier);
        ComposeApplier.INSTANCE.getClass();
        $composer.startReusableNode();
        // A new node is created only while inserting; on recomposition the existing node is
        // reused.
        if ($composer.getInserting()) {
            $composer.createNode(LayoutNodeRef.CONSTRUCTOR);
        } else {
            $composer.useNode();
        }
        // Each property is written only when it differs from the node's current value, which keeps
        // recomposition cheap.
        ComposeUtilsKt.updateIfChanged(ComposeNodeStaging.C, $composer, layoutState);
        ComposeUtilsKt.updateIfChanged(ComposeNodeStaging.B, $composer, currentLocals);
        Integer boxedKeyHash = compositeKeyHash;
        ComposeUtilsKt.updateIfChanged(ComposeNodeStaging.D, $composer, boxedKeyHash);
        ComposeUtilsKt.recordNoopState($composer);
        ComposeUtilsKt.updateIfChanged(ComposeNodeStaging.A, $composer, composedModifier);
        // Applies 4-unit padding before the fields; 40-unit padding follows the save control.
        TextRangeFactory.applyModifier($composer, PaddingHelper.padding(modifierCompanion, 4.0f));
        Object label = AppContextHolder.getString(R.string.display_name);
        KeyValuePair usernamePair = new KeyValuePair("username", label);

        label = AppContextHolder.getString(R.string.discord_user_id);
        KeyValuePair discordId = new KeyValuePair("discordId", label);

        label = AppContextHolder.getString(R.string.discover_region);
        KeyValuePair discoverRegionPair = new KeyValuePair("discoverRegion", label);

        KeyValuePair streamingRegionPair = new KeyValuePair("streamingRegion", AppContextHolder.getString(R.string.streaming_region));
        KeyValuePair originalLanguagePair = new KeyValuePair("originalLanguage", AppContextHolder.getString(R.string.discover_language));
        KeyValuePair movieQuotaLimitPair = new KeyValuePair("movieQuotaLimit", AppContextHolder.getString(R.string.movie_request_limit));
        KeyValuePair movieQuotaDaysPair = new KeyValuePair("movieQuotaDays", AppContextHolder.getString(R.string.movie_limit_period_days));

        label = AppContextHolder.getString(R.string.season_request_limit);
        KeyValuePair tvQuotaLimitPair = new KeyValuePair("tvQuotaLimit", label);
        String requestSlot = "tvQuotaDays";
        String tvQuotaDaysLabel = AppContextHolder.getString(R.string.season_limit_period_days);
        KeyValuePair pair = new KeyValuePair(requestSlot, tvQuotaDaysLabel);

        label = AppContextHolder.getString(R.string.auto_request_movies_on_plex);
        KeyValuePair watchlistMoviesPair = new KeyValuePair("watchlistSyncMovies", label);
        KeyValuePair watchlistTvPair = new KeyValuePair("watchlistSyncTv", AppContextHolder.getString(R.string.auto_request_series_on_plex));
        // Display labels keyed by the JSON field names the renderer shows.
        Map labels = MapHelpers.toMap(usernamePair, discordId, discoverRegionPair, streamingRegionPair, originalLanguagePair, movieQuotaLimitPair, movieQuotaDaysPair, tvQuotaLimitPair, pair, watchlistMoviesPair, watchlistTvPair);
        // Hint text is formatted with the global limit and period from json, each 0 when absent; a
        // global limit of 5 over 7 days fills the string with 5 and 7.
        KeyValuePair movieQuotaHint = new KeyValuePair("movieQuotaLimit", AppContextHolder.getString(R.string.leave_empty_to_use_the_global_limit, JsonUtils.optIntOrDefault(json, "globalMovieQuotaLimit", 0), JsonUtils.optIntOrDefault(json, "globalMovieQuotaDays", 0)));

        label = AppContextHolder.getString(R.string.leave_empty_to_use_the_global_limit, JsonUtils.optIntOrDefault(json, "globalTvQuotaLimit", 0), JsonUtils.optIntOrDefault(json, "globalTvQuotaDays", 0));

        KeyValuePair tvQuotaHint = new KeyValuePair("tvQuotaLimit", label);
        KeyValuePair discoverRegionHint = new KeyValuePair("discoverRegion", AppContextHolder.getString(R.string.filters_discover_content_by_regional));
        KeyValuePair streamingRegionHint = new KeyValuePair("streamingRegion", AppContextHolder.getString(R.string.shows_streaming_sites_by_regional));
        Map hints = MapHelpers.toMap(movieQuotaHint, tvQuotaHint, discoverRegionHint, streamingRegionHint);
        // Editor kinds per field: int for quota numbers, bool for watchlist switches, and string
        // for text fields.
        KeyValuePair movieQuotaLimitType = new KeyValuePair("movieQuotaLimit", "int");
        KeyValuePair movieQuotaDaysType = new KeyValuePair("movieQuotaDays", "int");

        KeyValuePair tvQuotaLimitType = new KeyValuePair("tvQuotaLimit", "int");
        KeyValuePair tvQuotaDaysType = new KeyValuePair("tvQuotaDays", "int");
        KeyValuePair watchlistMoviesType = new KeyValuePair("watchlistSyncMovies", "bool");
        KeyValuePair watchlistTvType = new KeyValuePair("watchlistSyncTv", "bool");
        KeyValuePair usernameType = new KeyValuePair("username", "string");
        KeyValuePair emailType = new KeyValuePair("email", "string");
        KeyValuePair discordIdType = new KeyValuePair("discordId", "string");
        Map types = MapHelpers.toMap(movieQuotaLimitType, movieQuotaDaysType, tvQuotaLimitType, tvQuotaDaysType, watchlistMoviesType, watchlistTvType, usernameType, emailType, discordIdType);

        // Both region fields share one option list; the language field uses the language list.
        KeyValuePair discoverRegionOptions = new KeyValuePair("discoverRegion", regionOptions);

        KeyValuePair streamingRegionOptions = new KeyValuePair("streamingRegion", regionOptions);
        KeyValuePair originalLanguageOptions = new KeyValuePair("originalLanguage", langAll);
        Map options = MapHelpers.toMap(discoverRegionOptions, streamingRegionOptions, originalLanguageOptions);
        // Order in which the form config places these six keys.
        List orderedKeys = AppContextHolder.listOfStrings("username", "email", "discordId", "discoverRegion", "streamingRegion", "originalLanguage");

        JsonFieldRenderer.renderJsonChildren(form, new SettingsFormConfig(labels, hints, excludeFiltered, null, types, options, null, orderedKeys, 72), null, $composer, 8, 4);

        boolean isValid = scheme.isValid();
        // The non-short-circuit | runs every changed check on each pass, so the composer's
        // recorded comparisons stay in the same sequence. Any change rebuilds the save action.
        boolean changedForm = $composer.changedInstance(scheme) | $composer.changedInstance(form) | $composer.changed(revision) | $composer.changedInstance(settings);

        Object saveAction = $composer.rememberedValue();
        if (changedForm || saveAction == empty) {
            // The save action of kind 2 captures the current scheme, form, revision and settings,
            // so it must be rebuilt whenever any of them changes.
            SaveLambda saveLambda = new SaveLambda((byte) 2);
            saveAction = saveLambda;
            saveLambda.checker = scheme;
            saveLambda.form = form;
            saveLambda.revision = revision;
            saveLambda.settings = settings;

            // The fence makes the captured fields visible before the action is stored in the slot.
            VarHandle.storeStoreFence();
            $composer.updateRememberedValue(saveAction);
        }

        // isValid is read fresh on each composition, while the action stays the remembered
        // instance.
        ImportStrings.saveSettings(form, isValid, false, (Supplier) saveAction, $composer, 8, 4);
        TextRangeFactory.applyModifier($composer, PaddingHelper.padding(modifierCompanion, 40.0f));

        // Closes the group opened by startRestart above.
        $composer.endNode();
        return Unit.INSTANCE;
    }
}
