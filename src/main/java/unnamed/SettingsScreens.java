/*
 * Builds the settings screens of the app out of composer-driven screen functions: settingsPage
 * turns a page id into one screen, and each screen loads its data through a keyed loader and draws
 * a scaffold with a title bar and a body. Every screen has the same shape. It opens a restart
 * group and asks shouldExecute whether to run or skip. It reads navigation callbacks and theme
 * spacing from composer locals, pulls remembered slots, wires the captured values into small
 * lambda objects, and closes the group with an update block. Remembered values are fetched with
 * argument-less rememberedValue calls whose results are cast to different types, so they are
 * positional: adding, removing or reordering a remember step shifts every later slot. Simple forms
 * go through settingsForm with a SettingsFormConfig, while lists, jobs, logs, overrides and
 * service pages use their own loaders, refresh counters and edit dialogs.
 */
package unnamed;

import android.content.Context;

import com.raldevex.seerrctrl.R;

import java.lang.invoke.VarHandle;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.collections.SetsKt;

/**
 * Holds only static screen functions and one constant; nothing here creates an instance, and being
 * abstract it cannot be instantiated directly.
 */
public abstract class SettingsScreens {
    /**
     * Three keys that are merged with defaultPermissions and defaultQuotas into the key set passed
     * to the "general" form in settingsPage. The set is public and built once when the class
     * loads, so every use shares the same set.
     */
    public static final Set loginSettingKeys = SetsKt.setOf(new String[]{"localLogin", "mediaServerLogin", "newPlexLogin"});

    /** The button labels of SettingsContentLambda's forms (SettingsButtonLabels): Save, the agent's Save and Test. */
    public static final Object generalSaveContent = SettingsButtonLabels.save;
    public static final Object agentSaveContent = SettingsButtonLabels.save;
    public static final Object agentSecondaryContent = SettingsButtonLabels.test;

    /**
     * Shows the about page: a title bar wired to the navigation callbacks and a body bound to a
     * load state keyed by the constant "about". The int carries flags from the caller. With no
     * flags (0) the second shouldExecute argument is false, and that is the only case in which the
     * else branch can skip the body.
     */
    public static final void aboutSection(int i, UiComposer composer) {
        // Opens the group that endRestartGroup closes below; both the run path and the skip path
        // reach that close, so the pair stays balanced.
        composer.startRestartGroup(-2121109532);
        if (composer.shouldExecute(i & 1, i != 0)) {
            // Navigation callbacks come from a composer local rather than a parameter, so every
            // screen inside the same local scope gets the same callback set.
            CallbackSet callbackSet = (CallbackSet) composer.consume(LocalsHolder.navigationKey);
            Object[] keys = {"about"};
            // The loader is created only while the slot is still empty; later passes get the same
            // object back, so its constructor runs once per slot.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == ComposeEmpty.empty) {
                rememberedValue = new SectionDataLambda(1, null);
                composer.updateRememberedValue(rememberedValue);
            }
            // The keys never change here, so the load state is tied to this slot and only a fresh
            // slot starts a new load.
            LoadState loadState = LocalsHolder.rememberKeyed(keys, (DrawDelegate) rememberedValue, composer);
            // The duration constant and the theme spacing are forwarded unchanged to
            // renderScaffold, as in every screen below.
            long j = ColorValues.duration;
            long j2 = ((ThemeHolder2) composer.consume(ThemeDefaults.themeLocal)).spacing;
            UiModifier createModifier = ConstraintMerger.createModifier(ModifierCompanion.instance);
            TitleBarLambda titleBar = new TitleBarLambda((byte) 3);
            titleBar.callbacks = callbackSet;
            // Orders the store of the callbacks field before the lambda is handed to
            // composableLambda, so whatever sees the lambda also sees the field set above; the
            // same fence precedes every hand-off of a freshly filled lambda in this file.
            VarHandle.storeStoreFence();
            ComposableBlock composableBlock = ComposableFactory.composableLambda(-1655219552, titleBar, composer);
            AboutContentLambda content = new AboutContentLambda((byte) 0);
            content.scope = loadState;
            VarHandle.storeStoreFence();
            // The title block goes in the second slot and the body as the tenth argument. The
            // nulls and the two trailing ints are the same in every screen except
            // discoverSettings, which fills the fifth slot.
            ScaffoldComposables.renderScaffold(createModifier, composableBlock, null, null, null, 0, j, j2, null, ComposableFactory.composableLambda(1754846325, content, composer), composer, 806879280, 316);
        } else {
            // Taken when shouldExecute returns false: the previous output stays, and none of the
            // locals, remembered slots or lambdas above are touched.
            composer.skipToGroupEnding();
        }
        // A null result means no update block is wanted; otherwise one is stored on the scope. The
        // byte tag differs per screen (0 logs, 1 services, 2 jobs, 3 overview, 4 about, 5
        // notifications, 6 media server, 7 discover, 8 overrides, 9 users), and nothing is
        // captured because these screens take only the flag int.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            IconContentLambda update = new IconContentLambda((byte) 4);
            VarHandle.storeStoreFence();
            endRestartGroup.block = update;
        }
    }

    /**
     * Routes a page id to its screen. Plain ids such as "about" or "network" go through the string
     * switch. "general" and the prefixed forms "service:<type>:<id>" and "notif:<agent>" are
     * tested in the default branch, and any other id draws nothing. The composer reports whether
     * str changed, adding 4 if it did and 2 if not. Example: caller flags 0 and an unchanged id
     * give i2 = 2, and 2 & 3 == 2 makes the second shouldExecute argument false.
     */
    public static final void settingsPage(String str, UiComposer composer, int i) {
        composer.startRestartGroup(-1044676144);
        int i2 = i | (composer.changed(str) ? 4 : 2);
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            ComposeTags.tagGroup(0, composer);
            // A string switch compares by hash code and equals, so a null id throws
            // NullPointerException here instead of reaching default.
            switch (str) {
                case "about":
                    // Each branch sits in its own replaceable group with a distinct key, which
                    // keeps one page's remembered slots apart from another's when the id changes.
                    composer.startReplaceableGroup(1088619261);
                    aboutSection(0, composer);
                    composer.endReplaceableGroup(false);
                    break;
                case "discover":
                    composer.startReplaceableGroup(1088614855);
                    discoverSettings(0, composer);
                    composer.endReplaceableGroup(false);
                    break;
                case "jobs":
                    composer.startReplaceableGroup(1088616540);
                    jobsSettings(0, composer);
                    composer.endReplaceableGroup(false);
                    break;
                case "logs":
                    composer.startReplaceableGroup(1088617884);
                    logsSection(0, composer);
                    composer.endReplaceableGroup(false);
                    break;
                case "mediaserver":
                    composer.startReplaceableGroup(1088587621);
                    mediaServerSettings(0, composer);
                    composer.endReplaceableGroup(false);
                    break;
                case "metadata":
                    composer.startReplaceableGroup(1088589458);
                    // This is the only form that passes a method. Bit 16 is clear in the last
                    // argument (104 = 64 + 32 + 8), so settingsForm keeps "PUT" instead of its
                    // "POST" default, while bits 8 and 32 select the empty key set and false.
                    // Every config field is null, and its trailing 255 has all eight low bits set;
                    // in every config built here bit k is set exactly where field k is null. The
                    // 24576 inside 24624 tells settingsForm not to ask whether the method changed.
                    settingsForm(ComposeUtilsKt.getStringRes(R.string.metadata, composer), "/settings/metadatas", new SettingsFormConfig(null, null, null, null, null, null, null, null, 255), null, "PUT", false, null, composer, 24624, 104);
                    composer.endReplaceableGroup(false);
                    break;
                case "network":
                    composer.startReplaceableGroup(1088583936);
                    String stringRes = ComposeUtilsKt.getStringRes(R.string.network, composer);
                    // Labels for the network form. The array index order is the order handed to
                    // mapOf; entries 2 to 7 are created first and stored afterwards, which leaves
                    // that order unchanged.
                    KeyValuePair[] keyValuePairArr = new KeyValuePair[8];
                    String str2 = AppContextHolder.getString(R.string.csrf_protection);
                    keyValuePairArr[0] = new KeyValuePair("csrfProtection", str2);
                    String str3 = AppContextHolder.getString(R.string.force_ipv4_resolution_first);
                    keyValuePairArr[1] = new KeyValuePair("forceIpv4First", str3);
                    String str4 = AppContextHolder.getString(R.string.trust_proxy_behind_a_reverse_proxy);
                    KeyValuePair keyValuePair = new KeyValuePair("trustProxy", str4);
                    String str5 = AppContextHolder.getString(R.string.api_request_timeout_ms);
                    KeyValuePair keyValuePair2 = new KeyValuePair("apiRequestTimeout", str5);
                    String str6 = AppContextHolder.getString(R.string.bypass_proxy_for_addresses);
                    KeyValuePair keyValuePair3 = new KeyValuePair("bypassFilter", str6);
                    String str7 = AppContextHolder.getString(R.string.bypass_proxy_for_local_addresses);
                    KeyValuePair keyValuePair4 = new KeyValuePair("bypassLocalAddresses", str7);
                    String str8 = AppContextHolder.getString(R.string.minimum_ttl_s);
                    KeyValuePair keyValuePair5 = new KeyValuePair("forceMinTtl", str8);
                    String str9 = AppContextHolder.getString(R.string.maximum_ttl_s_1_off);
                    KeyValuePair keyValuePair6 = new KeyValuePair("forceMaxTtl", str9);
                    keyValuePairArr[2] = keyValuePair;
                    keyValuePairArr[3] = keyValuePair2;
                    keyValuePairArr[4] = keyValuePair3;
                    keyValuePairArr[5] = keyValuePair4;
                    keyValuePairArr[6] = keyValuePair5;
                    keyValuePairArr[7] = keyValuePair6;
                    Map mapOf = MapUtils.mapOf(keyValuePairArr);
                    String str10 = AppContextHolder.getString(R.string.only_turn_on_if_you_know_what_it);
                    // Only csrfProtection gets a second text, passed as the config's second field;
                    // the 252 below marks fields 2 to 7 as null (4 + 8 + 16 + 32 + 64 + 128).
                    Map tooltips = Collections.singletonMap("csrfProtection", str10);
                    // The last argument 120 = 64 + 32 + 16 + 8 marks the key set, method and
                    // boolean as defaulted, so this form uses the empty key set, "POST" and false.
                    settingsForm(stringRes, "/settings/network", new SettingsFormConfig(mapOf, tooltips, null, null, null, null, null, null, 252), null, null, false, null, composer, 48, 120);
                    composer.endReplaceableGroup(false);
                    break;
                case "notifications":
                    composer.startReplaceableGroup(1088609866);
                    notificationsSettings(0, composer);
                    composer.endReplaceableGroup(false);
                    break;
                case "overrides":
                    composer.startReplaceableGroup(1088620805);
                    overridesSettings(0, composer);
                    composer.endReplaceableGroup(false);
                    break;
                case "services":
                    composer.startReplaceableGroup(1088600608);
                    servicesSettings(0, composer);
                    composer.endReplaceableGroup(false);
                    break;
                case "tautulli":
                    composer.startReplaceableGroup(1088593769);
                    String stringRes2 = ComposeUtilsKt.getStringRes(R.string.tautulli, composer);
                    Object[] objArr = new Object[0];
                    // The context is read twice, once per label, and each read is checked.
                    // throwUninitialized is followed by throw null, so the path ends even if that
                    // call returns, and no label is ever formatted with a null context.
                    Context appContext = AppContextHolder.appContext;
                    if (appContext == null) {
                        RuntimeChecks.throwUninitialized("appContext");
                        throw null;
                    }
                    String urlBase = Composables.getStringFormatted(objArr, 0, appContext, R.string.url_base);
                    KeyValuePair pair = new KeyValuePair("urlBase", urlBase);
                    Object[] objArr2 = new Object[0];
                    Context appContext2 = AppContextHolder.appContext;
                    if (appContext2 == null) {
                        RuntimeChecks.throwUninitialized("appContext");
                        throw null;
                    }
                    KeyValuePair[] keyValuePairArr4 = new KeyValuePair[2];
                    keyValuePairArr4[0] = pair;
                    String externalUrl = Composables.getStringFormatted(objArr2, 0, appContext2, R.string.external_url);
                    keyValuePairArr4[1] = new KeyValuePair("externalUrl", externalUrl);
                    Map labels = MapUtils.mapOf(keyValuePairArr4);
                    // A single label map with config mask 254 (only field 0 supplied) and the same
                    // 120 defaults as the network form.
                    settingsForm(stringRes2, "/settings/tautulli", new SettingsFormConfig(labels, null, null, null, null, null, null, null, 254), null, null, false, null, composer, 48, 120);
                    composer.endReplaceableGroup(false);
                    break;
                case "users":
                    composer.startReplaceableGroup(1088582335);
                    usersSettings(0, composer);
                    composer.endReplaceableGroup(false);
                    break;
                default:
                    // "general" is matched here rather than as a case label; because it is tested
                    // before the prefix checks, it behaves like the cases above.
                    if (str.equals("general")) {
                        composer.startReplaceableGroup(1088576368);
                        String stringRes3 = ComposeUtilsKt.getStringRes(R.string.general, composer);
                        // Seventeen labels for the main settings form; cacheImages and
                        // applicationUrl also get second-field texts below.
                        KeyValuePair[] keyValuePairArr2 = new KeyValuePair[17];
                        String str11 = AppContextHolder.getString(R.string.application_title);
                        KeyValuePair keyValuePair8 = new KeyValuePair("applicationTitle", str11);
                        String str12 = AppContextHolder.getString(R.string.application_url);
                        KeyValuePair keyValuePair9 = new KeyValuePair("applicationUrl", str12);
                        String str13 = AppContextHolder.getString(R.string.cache_images_locally);
                        KeyValuePair keyValuePair10 = new KeyValuePair("cacheImages", str13);
                        String str14 = AppContextHolder.getString(R.string.hide_available_media);
                        KeyValuePair keyValuePair11 = new KeyValuePair("hideAvailable", str14);
                        String str15 = AppContextHolder.getString(R.string.hide_blocklisted_items);
                        KeyValuePair keyValuePair12 = new KeyValuePair("hideBlocklisted", str15);
                        String str16 = AppContextHolder.getString(R.string.hide_requested_media);
                        KeyValuePair keyValuePair13 = new KeyValuePair("hideRequested", str16);
                        String str17 = AppContextHolder.getString(R.string.discover_region_iso_code);
                        KeyValuePair keyValuePair14 = new KeyValuePair("discoverRegion", str17);
                        String str18 = AppContextHolder.getString(R.string.streaming_region_iso_code);
                        KeyValuePair keyValuePair15 = new KeyValuePair("streamingRegion", str18);
                        String str19 = AppContextHolder.getString(R.string.discover_language_iso_codes);
                        KeyValuePair keyValuePair16 = new KeyValuePair("originalLanguage", str19);
                        String str20 = AppContextHolder.getString(R.string.allow_partial_series_requests);
                        KeyValuePair keyValuePair17 = new KeyValuePair("partialRequestsEnabled", str20);
                        String str21 = AppContextHolder.getString(R.string.allow_special_episode_requests);
                        KeyValuePair keyValuePair18 = new KeyValuePair("enableSpecialEpisodes", str21);
                        String str22 = AppContextHolder.getString(R.string.youtube_url);
                        KeyValuePair keyValuePair19 = new KeyValuePair("youtubeUrl", str22);
                        String str23 = AppContextHolder.getString(R.string.check_for_updates);
                        KeyValuePair keyValuePair20 = new KeyValuePair("versionCheck", str23);
                        String str24 = AppContextHolder.getString(R.string.blocklisted_tags);
                        KeyValuePair keyValuePair21 = new KeyValuePair("blocklistedTags", str24);
                        String str25 = AppContextHolder.getString(R.string.blocklisted_tags_limit);
                        KeyValuePair keyValuePair22 = new KeyValuePair("blocklistedTagsLimit", str25);
                        String str26 = AppContextHolder.getString(R.string.blocklist_region);
                        KeyValuePair keyValuePair23 = new KeyValuePair("blocklistRegion", str26);
                        String str27 = AppContextHolder.getString(R.string.blocklist_language);
                        KeyValuePair keyValuePair24 = new KeyValuePair("blocklistLanguage", str27);
                        keyValuePairArr2[0] = keyValuePair8;
                        keyValuePairArr2[1] = keyValuePair9;
                        keyValuePairArr2[2] = keyValuePair10;
                        keyValuePairArr2[3] = keyValuePair11;
                        keyValuePairArr2[4] = keyValuePair12;
                        keyValuePairArr2[5] = keyValuePair13;
                        keyValuePairArr2[6] = keyValuePair14;
                        keyValuePairArr2[7] = keyValuePair15;
                        keyValuePairArr2[8] = keyValuePair16;
                        keyValuePairArr2[9] = keyValuePair17;
                        keyValuePairArr2[10] = keyValuePair18;
                        keyValuePairArr2[11] = keyValuePair19;
                        keyValuePairArr2[12] = keyValuePair20;
                        keyValuePairArr2[13] = keyValuePair21;
                        keyValuePairArr2[14] = keyValuePair22;
                        keyValuePairArr2[15] = keyValuePair23;
                        keyValuePairArr2[16] = keyValuePair24;
                        Map mapOf2 = MapUtils.mapOf(keyValuePairArr2);
                        // Second-field texts for three keys; apiKey appears here but has no label
                        // in the map above.
                        KeyValuePair[] keyValuePairArr3 = new KeyValuePair[3];
                        String str28 = AppContextHolder.getString(R.string.read_only_here_use_regenerate_to);
                        keyValuePairArr3[0] = new KeyValuePair("apiKey", str28);
                        String str29 = AppContextHolder.getString(R.string.proxy_and_cache_tmdb_images_through);
                        keyValuePairArr3[1] = new KeyValuePair("cacheImages", str29);
                        String str30 = AppContextHolder.getString(R.string.used_in_notifications_and_links);
                        keyValuePairArr3[2] = new KeyValuePair("applicationUrl", str30);
                        Map mapOf3 = MapUtils.mapOf(keyValuePairArr3);
                        // set becomes the config's fourth field and set2 its third;
                        // mediaServerType is in both.
                        Set set = SetsKt.setOf(new String[]{"apiKey", "mediaServerType"});
                        Set set2 = SetsKt.setOf(new String[]{"mediaServerType", "locale"});
                        // An ordered list passed as the config's eighth field; being a list rather
                        // than a set, it keeps the order applicationTitle, applicationUrl, apiKey.
                        List listOf = AppContextHolder.listOf(new String[]{"applicationTitle", "applicationUrl", "apiKey"});
                        // Mask 112 = 16 + 32 + 64 marks fields 4, 5 and 6 as null, matching the
                        // three nulls passed.
                        SettingsFormConfig settingsFormConfig = new SettingsFormConfig(mapOf2, mapOf3, set2, set, null, null, null, listOf, 112);
                        Iterable hiddenKeys = (Iterable) SetsKt.setOf(new String[]{"defaultPermissions", "defaultQuotas"});
                        // The key set is loginSettingKeys plus the two default keys, five entries
                        // in all. The last argument 80 = 64 + 16 defaults only the method to
                        // "POST", while the key set and true are used as given. The 196608 inside
                        // 196656 tells settingsForm not to ask whether the boolean changed.
                        settingsForm(stringRes3, "/settings/main", settingsFormConfig, SetsKt.plus(loginSettingKeys, hiddenKeys), null, true, null, composer, 196656, 80);
                        composer.endReplaceableGroup(false);
                    } else if (StringChecks.startsWith(str, "service:", false)) {
                        composer.startReplaceableGroup(-613055565);
                        List split = StringParts.split(str, new char[]{':'});
                        split.get(0);
                        // Missing parts get fallbacks: no type part gives "radarr", and no id part
                        // gives "new". Parts beyond the third are ignored.
                        Object serviceType = 1 < split.size() ? split.get(1) : "radarr";
                        Object serviceId = 2 < split.size() ? split.get(2) : "new";
                        serviceSettings((String) serviceType, StringChecks.toIntOrNull((String) serviceId), composer, 0);
                        composer.endReplaceableGroup(false);
                    } else if (StringChecks.startsWith(str, "notif:", false)) {
                        composer.startReplaceableGroup(1088612039);
                        notificationAgentSettings(StringParts.removePrefix(str, "notif:"), composer, 0);
                        composer.endReplaceableGroup(false);
                    } else {
                        // Unknown ids still open and close a group with their own key, which keeps
                        // the group structure consistent while nothing is drawn.
                        composer.startReplaceableGroup(-612467278);
                        composer.endReplaceableGroup(false);
                    }
            }
        } else {
            composer.skipToGroupEnding();
        }
        // The update block keeps the page id, so the group can be entered again with the same
        // argument.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            StringLambda stringLambda = new StringLambda((byte) 4);
            stringLambda.text = str;
            VarHandle.storeStoreFence();
            endRestartGroup.block = stringLambda;
        }
    }

    /**
     * Top-level settings list. It reads the current media server type from the session and passes
     * it, with the navigation callbacks, to the body lambda. It uses the same flag check as
     * aboutSection.
     */
    public static final void settingsOverview(int i, UiComposer composer) {
        composer.startRestartGroup(-2040657601);
        if (composer.shouldExecute(i & 1, i != 0)) {
            ComposeTags.tagGroup(0, composer);
            CallbackSet callbackSet = (CallbackSet) composer.consume(LocalsHolder.navigationKey);
            // The session must be set before this screen runs; if it is null the call throws
            // instead of drawing.
            ServerSettingsRepository session = AppContextHolder.session;
            if (session == null) {
                RuntimeChecks.throwUninitialized("session");
                throw null;
            }
            // The server type is read on every run of the body rather than remembered, so a
            // changed session type is picked up on the next run.
            MediaServerType serverType = session.mediaServerType();
            long j = ColorValues.duration;
            long j2 = ((ThemeHolder2) composer.consume(ThemeDefaults.themeLocal)).spacing;
            UiModifier createModifier = ConstraintMerger.createModifier(ModifierCompanion.instance);
            TitleBarLambda titleBar = new TitleBarLambda((byte) 2);
            titleBar.callbacks = callbackSet;
            VarHandle.storeStoreFence();
            ComposableBlock composableBlock = ComposableFactory.composableLambda(232421371, titleBar, composer);
            OverviewContentLambda content = new OverviewContentLambda((byte) 1);
            content.callbacks = callbackSet;
            content.serverType = serverType;
            VarHandle.storeStoreFence();
            ScaffoldComposables.renderScaffold(createModifier, composableBlock, null, null, null, 0, j, j2, null, ComposableFactory.composableLambda(-1115468592, content, composer), composer, 806879280, 316);
        } else {
            composer.skipToGroupEnding();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            IconContentLambda update = new IconContentLambda((byte) 3);
            VarHandle.storeStoreFence();
            endRestartGroup.block = update;
        }
    }

    /**
     * One list row showing a label (str) and a value (str2). Each string adds its own change bits:
     * 4 or 2 for the label, 32 or 16 for the value. The test masks with 19 (16 + 2 + 1) and
     * compares to 18. With both strings unchanged and flag bit 1 clear, the result is 18 and the
     * second argument is false; a changed label drops the 2, a changed value drops the 16, and
     * either makes it true.
     */
    public static final void infoRow(String str, String str2, UiComposer composer, int i) {
        composer.startRestartGroup(479216837);
        int i2 = (composer.changed(str) ? 4 : 2) | i | (composer.changed(str2) ? 32 : 16);
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            // The value block is built first and passed as listItem's first argument; the label
            // block goes in third position.
            StringLambda valueLambda = new StringLambda((byte) 0);
            valueLambda.text = str2;
            VarHandle.storeStoreFence();
            ComposableBlock composableBlock = ComposableFactory.composableLambda(1909526183, valueLambda, composer);
            StringLambda labelLambda = new StringLambda((byte) 2);
            labelLambda.text = str;
            VarHandle.storeStoreFence();
            ComposableBlock composableBlock2 = ComposableFactory.composableLambda(42817509, labelLambda, composer);
            ProvidableCompositionLocal navigationKey = LocalsHolder.navigationKey;
            int stability = RowColors.stability;
            // Row colors are derived from the theme's text color on every run; the ints 390 and
            // 442 are passed unchanged.
            ComposeUtilsKt.listItem(composableBlock, null, composableBlock2, null, null, null, RowColors.rowColors(((ThemeHolder2) composer.consume(ThemeDefaults.themeLocal)).textColor, composer), composer, 390, 442);
        } else {
            composer.skipToGroupEnding();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The update block keeps both strings so the row can be entered again with them.
            StringPairLambda update = new StringPairLambda((byte) 0);
            update.first = str;
            update.second = str2;
            VarHandle.storeStoreFence();
            endRestartGroup.block = update;
        }
    }

    /**
     * Generic settings form for one API path. It loads data for str2 through a remembered loader
     * and shows a scaffold whose body works with the config, key set, method and boolean. Bits of
     * i2 choose defaults for arguments four to six: 8 for the key set (empty selection), 16 for
     * the method ("POST") and 32 for the boolean (false). Bits of i say that the caller has
     * already settled whether the method (24576) or the boolean (196608) changed, which skips
     * asking the composer.
     */
    public static final void settingsForm(String str, String str2, SettingsFormConfig settingsFormConfig, Set set, String str3, boolean z, ComposableBlock content, UiComposer composer, int i, int i2) {
        composer.startRestartGroup(-1520235464);
        // A changed title adds 4 (else 2) and a changed config adds 256 (else 128); the path is
        // never compared, so a new path alone leaves this mask as it was.
        int i9 = (composer.changed(str) ? 4 : 2) | i | (composer.changed(settingsFormConfig) ? 256 : 128);
        int i13 = i2 & 8;
        int i3;
        Set set2;
        // A defaulted key set is marked with 3072 and never compared; a supplied one adds 2048 if
        // it changed and 1024 if not.
        if (i13 != 0) {
            i3 = i9 | 3072;
            set2 = set;
        } else {
            set2 = set;
            i3 = i9 | (composer.changed(set) ? 2048 : 1024);
        }
        int i10 = i2 & 16;
        String str5;
        // A defaulted method adds 24576 without a comparison. A caller that already set those bits
        // in i also skips the comparison, and i3 keeps them because it was built from i.
        if (i10 != 0) {
            i3 |= 24576;
            str5 = str3;
        } else if ((i & 24576) == 0) {
            str5 = str3;
            i3 |= composer.changed(str3) ? 16384 : 8192;
        } else {
            str5 = str3;
        }
        int i11 = i2 & 32;
        // Same scheme for the boolean: 196608 when defaulted or already settled by the caller,
        // otherwise 131072 if it changed and 65536 if not.
        if (i11 != 0) {
            i3 |= 196608;
        } else if ((196608 & i) == 0) {
            i3 |= composer.changedBoolean(z) ? 131072 : 65536;
        }
        // Bits 524288 and 1048576 are forced on, so the content parameter always reads as
        // unchanged. Example, the metadata call (i = 24624, i2 = 104) with title and config
        // unchanged: i7 & 599187 = 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 = 599186, so the
        // second shouldExecute argument is false. A changed title replaces 2 with 4 and a changed
        // config replaces 128 with 256; either breaks the match.
        int i7 = i3 | 1572864;
        ComposableBlock resolvedContent;
        if (composer.shouldExecute(i7 & 1, (599187 & i7) != 599186)) {
            // Defaults are filled in only on the run path. On the skip path set2, str5 and z keep
            // whatever the caller passed, possibly null, and that raw form goes into the update
            // block.
            if (i13 != 0) {
                set2 = ItemSelection.empty;
            }
            if (i10 != 0) {
                str5 = "POST";
            }
            if (i11 != 0) {
                z = false;
            }
            // Every caller here passes null for the block with bit 64 set in i2, and the run path
            // uses defaultContent.
            resolvedContent = SharedComposables.defaultContent;
            CallbackSet callbackSet = (CallbackSet) composer.consume(LocalsHolder.navigationKey);
            ColorPalette colorScheme = LocalsHolder.colorScheme(composer);
            // Keyed by the path, so forms with different paths get separate load states from
            // rememberKeyed.
            Object[] keys = {str2};
            Object rememberedValue = composer.rememberedValue();
            // The loader captures the path it was created with and is built only while the slot is
            // empty.
            if (rememberedValue == ComposeEmpty.empty) {
                rememberedValue = new StringUpdateArgs(str2, null, (byte) 5);
                composer.updateRememberedValue(rememberedValue);
            }
            LoadState loadState = LocalsHolder.rememberKeyed(keys, (DrawDelegate) rememberedValue, composer);
            long j = ColorValues.duration;
            long j2 = ((ThemeHolder2) composer.consume(ThemeDefaults.themeLocal)).spacing;
            UiModifier createModifier = ConstraintMerger.createModifier(ModifierCompanion.instance);
            // The title bar gets the caller's title text rather than a fixed resource.
            SettingsKeyLambda titleBar = new SettingsKeyLambda((byte) 0);
            titleBar.title = str;
            titleBar.callbacks = callbackSet;
            VarHandle.storeStoreFence();
            ComposableBlock composableBlock = ComposableFactory.composableLambda(-831547916, titleBar, composer);
            // The body lambda receives the load state, config, key set, content block, boolean,
            // colors, method and path all at once.
            SettingsFormLambda formContent = new SettingsFormLambda();
            formContent.scope = loadState;
            formContent.settings = settingsFormConfig;
            formContent.keys = set2;
            formContent.content = resolvedContent;
            formContent.enabled = z;
            formContent.colors = colorScheme;
            formContent.method = str5;
            formContent.path = str2;
            VarHandle.storeStoreFence();
            ScaffoldComposables.renderScaffold(createModifier, composableBlock, null, null, null, 0, j, j2, null, ComposableFactory.composableLambda(1776048393, formContent, composer), composer, 806879280, 316);
        } else {
            composer.skipToGroupEnding();
            resolvedContent = content;
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores the raw arguments plus i and i2, so a later run sees the same default bits
            // and fills in the same defaults. i2 is narrowed to a byte; callers here pass 80 to
            // 120, all below 128, so the cast keeps the value.
            SettingsFormUpdate update = new SettingsFormUpdate();
            update.title = str;
            update.path = str2;
            update.settings = settingsFormConfig;
            update.keys = set2;
            update.method = str5;
            update.enabled = z;
            update.content = resolvedContent;
            update.flags = i;
            update.bits = (byte) i2;
            VarHandle.storeStoreFence();
            endRestartGroup.block = update;
        }
    }

    /**
     * Edit page for one service entry of type str with numeric id num, where a null num stands for
     * an id that did not parse. The title resource is radarr only for exactly "radarr"; every
     * other type, including unknown ones, gets the sonarr title. Besides the loader it remembers a
     * server state starting at null and a dialog flag starting at false. The dialog shows only
     * while that flag is true and num is non-null.
     */
    public static final void serviceSettings(String str, Integer num, UiComposer composer, int i) {
        composer.startRestartGroup(129238575);
        // Change bits are 4/2 for the type and 32/16 for the id, tested with the same 19/18
        // comparison as infoRow.
        int i2 = i | (composer.changed(str) ? 4 : 2) | (composer.changed(num) ? 32 : 16);
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            CallbackSet callbackSet = (CallbackSet) composer.consume(LocalsHolder.navigationKey);
            UnitCallback supplierState = LocalsHolder.supplierState(composer);
            ColorPalette colorScheme = LocalsHolder.colorScheme(composer);
            boolean isRadarr = RuntimeChecks.areEqual(str, "radarr");
            Context appContext = AppContextHolder.appContext;
            String name;
            if (isRadarr) {
                Object[] formatArgs = new Object[0];
                // Each branch checks the app context before formatting and throws if it is unset.
                if (appContext == null) {
                    RuntimeChecks.throwUninitialized("appContext");
                    throw null;
                }
                name = Composables.getStringFormatted(formatArgs, 0, appContext, R.string.radarr);
            } else {
                Object[] formatArgs = new Object[0];
                if (appContext == null) {
                    RuntimeChecks.throwUninitialized("appContext");
                    throw null;
                }
                name = Composables.getStringFormatted(formatArgs, 0, appContext, R.string.sonarr);
            }
            Object[] keys = {str, num};
            // Evaluates to 1 when either argument reported a change: (i2 & 112) == 32 for the id,
            // (i2 & 14) == 4 for the type. Example: flags 0, an unchanged type and a changed id
            // give i2 = 2 | 32 = 34, and 34 & 112 == 32, so the loader is rebuilt.
            int keysChanged = ((i2 & 112) == 32 ? 1 : 0) | ((i2 & 14) == 4 ? 1 : 0);
            Object rememberedValue = composer.rememberedValue();
            Object composeSlot = ComposeEmpty.empty;
            // Unlike the fixed-key screens, the loader here is replaced when the type or id
            // changes, so it always captures the same pair that is passed as keys.
            if (keysChanged != 0 || rememberedValue == composeSlot) {
                rememberedValue = new ServerSettingsLoaderLambda(num, str, null);
                composer.updateRememberedValue(rememberedValue);
            }
            LoadState loadState = LocalsHolder.rememberKeyed(keys, (DrawDelegate) rememberedValue, composer);
            // Slots are read in a fixed order (loader, server state, dialog flag), and each cast
            // relies on that order.
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == composeSlot) {
                rememberedValue2 = MutableStateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState serverState = (MutableState) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == composeSlot) {
                rememberedValue3 = MutableStateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue3);
            }
            MutableState showDialog = (MutableState) rememberedValue3;
            long j = ColorValues.duration;
            long j2 = ((ThemeHolder2) composer.consume(ThemeDefaults.themeLocal)).spacing;
            UiModifier createModifier = ConstraintMerger.createModifier(ModifierCompanion.instance);
            // The title bar receives the dialog flag holder along with id, name and callbacks.
            FieldLambda titleBar = new FieldLambda((byte) 1);
            titleBar.arg1 = num;
            titleBar.arg0 = name;
            titleBar.arg2 = callbackSet;
            titleBar.arg3 = showDialog;
            VarHandle.storeStoreFence();
            ComposableBlock composableBlock = ComposableFactory.composableLambda(-1985825045, titleBar, composer);
            // The body shares the server state holder and the supplier state with the dialog
            // below. The field names do not match their contents: baseUrl holds the display name,
            // apiKey the type and port the id.
            SettingsScreenContent content = new SettingsScreenContent((byte) 2);
            content.scope = loadState;
            content.jsonState = serverState;
            content.connection = colorScheme;
            content.baseUrl = name;
            content.apiKey = str;
            content.port = num;
            content.resultState = supplierState;
            VarHandle.storeStoreFence();
            ScaffoldComposables.renderScaffold(createModifier, composableBlock, null, null, null, 0, j, j2, null, ComposableFactory.composableLambda(-595912384, content, composer), composer, 806879280, 316);
            // The dialog needs a real id. With num null, for example from "service:radarr", this
            // branch is never taken even when the flag is true.
            if ((Boolean) showDialog.getValue() && num != null) {
                composer.startReplaceableGroup(1862396407);
                // The dismiss callback is remembered once inside this group, while the confirm,
                // cancel and title blocks are rebuilt on every run with the current values.
                Object rememberedValue4 = composer.rememberedValue();
                if (rememberedValue4 == composeSlot) {
                    StateResetLambda dismiss = new StateResetLambda((byte) 7);
                    dismiss.state = showDialog;
                    VarHandle.storeStoreFence();
                    rememberedValue4 = dismiss;
                    composer.updateRememberedValue(rememberedValue4);
                }
                UnitCallback onDismiss = (UnitCallback) rememberedValue4;
                JsonEditorLambda confirm = new JsonEditorLambda((byte) 1);
                confirm.arg0 = colorScheme;
                confirm.arg2 = supplierState;
                confirm.arg3 = str;
                confirm.arg4 = num;
                confirm.arg1 = showDialog;
                VarHandle.storeStoreFence();
                ComposableBlock composableBlock2 = ComposableFactory.composableLambda(-621009988, confirm, composer);
                StateToggleLambda cancel = new StateToggleLambda((byte) 2);
                cancel.state = showDialog;
                VarHandle.storeStoreFence();
                ComposableBlock composableBlock3 = ComposableFactory.composableLambda(-132962882, cancel, composer);
                StringLambda title = new StringLambda((byte) 6);
                title.text = name;
                VarHandle.storeStoreFence();
                // Passes the title block as the sixth argument and no body block; the boolean true
                // here differs from the false used by the other dialogs in this file.
                DialogComposables.showDialog(onDismiss, composableBlock2, null, composableBlock3, null, ComposableFactory.composableLambda(355084224, title, composer), null, true, composer, 12782646, 84);
                composer.endReplaceableGroup(false);
            } else {
                // An empty group with its own key keeps this branch's slot layout separate from
                // the dialog branch.
                composer.startReplaceableGroup(1863038355);
                composer.endReplaceableGroup(false);
            }
        } else {
            composer.skipToGroupEnding();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The update block keeps the type and id.
            PairUpdateLambda update = new PairUpdateLambda((byte) 5);
            update.first = str;
            update.second = num;
            VarHandle.storeStoreFence();
            endRestartGroup.block = update;
        }
    }

    /**
     * Lists the configured services. A loader keyed by the constant "services" feeds both the
     * title bar and the body, so both see the same load state.
     */
    public static final void servicesSettings(int i, UiComposer composer) {
        composer.startRestartGroup(-396696617);
        if (composer.shouldExecute(i & 1, i != 0)) {
            CallbackSet callbackSet = (CallbackSet) composer.consume(LocalsHolder.navigationKey);
            Object[] keys = {"services"};
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == ComposeEmpty.empty) {
                rememberedValue = new ListDataLambda(1, null, (byte) 1);
                composer.updateRememberedValue(rememberedValue);
            }
            LoadState loadState = LocalsHolder.rememberKeyed(keys, (DrawDelegate) rememberedValue, composer);
            long j = ColorValues.duration;
            long j2 = ((ThemeHolder2) composer.consume(ThemeDefaults.themeLocal)).spacing;
            UiModifier createModifier = ConstraintMerger.createModifier(ModifierCompanion.instance);
            // This title bar gets the load state as well as the callbacks, unlike most title bars
            // in this file.
            PairUpdateLambda titleBar = new PairUpdateLambda((byte) 0);
            titleBar.first = callbackSet;
            titleBar.second = loadState;
            VarHandle.storeStoreFence();
            ComposableBlock composableBlock = ComposableFactory.composableLambda(1892364187, titleBar, composer);
            ListBindingLambda content = new ListBindingLambda((byte) 0);
            content.data = loadState;
            content.callbacks = callbackSet;
            VarHandle.storeStoreFence();
            ScaffoldComposables.renderScaffold(createModifier, composableBlock, null, null, null, 0, j, j2, null, ComposableFactory.composableLambda(-1991513690, content, composer), composer, 806879280, 316);
        } else {
            composer.skipToGroupEnding();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            IconContentLambda update = new IconContentLambda((byte) 1);
            VarHandle.storeStoreFence();
            endRestartGroup.block = update;
        }
    }

    /**
     * Lists notification agents, with a loader keyed by the constant "agents" and the same
     * scaffold layout as the services list.
     */
    public static final void notificationsSettings(int i, UiComposer composer) {
        composer.startRestartGroup(1762678396);
        if (composer.shouldExecute(i & 1, i != 0)) {
            CallbackSet callbackSet = (CallbackSet) composer.consume(LocalsHolder.navigationKey);
            Object[] keys = {"agents"};
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == ComposeEmpty.empty) {
                rememberedValue = new NotificationAgentsLambda(1, null);
                composer.updateRememberedValue(rememberedValue);
            }
            LoadState loadState = LocalsHolder.rememberKeyed(keys, (DrawDelegate) rememberedValue, composer);
            long j = ColorValues.duration;
            long j2 = ((ThemeHolder2) composer.consume(ThemeDefaults.themeLocal)).spacing;
            UiModifier createModifier = ConstraintMerger.createModifier(ModifierCompanion.instance);
            TitleBarLambda titleBar = new TitleBarLambda((byte) 4);
            titleBar.callbacks = callbackSet;
            VarHandle.storeStoreFence();
            ComposableBlock composableBlock = ComposableFactory.composableLambda(620215616, titleBar, composer);
            ListBindingLambda content = new ListBindingLambda((byte) 1);
            content.data = loadState;
            content.callbacks = callbackSet;
            VarHandle.storeStoreFence();
            ScaffoldComposables.renderScaffold(createModifier, composableBlock, null, null, null, 0, j, j2, null, ComposableFactory.composableLambda(757835147, content, composer), composer, 806879280, 316);
        } else {
            composer.skipToGroupEnding();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            IconContentLambda update = new IconContentLambda((byte) 5);
            VarHandle.storeStoreFence();
            endRestartGroup.block = update;
        }
    }

    /**
     * Settings page for one notification agent key such as "discord". The display name comes from
     * a linear search of notificationAgents, and an unknown key falls back to itself as the title,
     * so "foo" is shown as "foo". Data is loaded from "/settings/notifications/" plus the key.
     */
    public static final void notificationAgentSettings(String str, UiComposer composer, int i) {
        composer.startRestartGroup(-283188952);
        int i2 = i | (composer.changed(str) ? 4 : 2);
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            CallbackSet callbackSet = (CallbackSet) composer.consume(LocalsHolder.navigationKey);
            ColorPalette colorScheme = LocalsHolder.colorScheme(composer);
            // notificationAgents builds a fresh ten-entry list, with ten string lookups, on every
            // run of the body; the first pair whose key equals str wins.
            Iterator it = notificationAgents().iterator();
            Object obj;
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                } else {
                    obj = it.next();
                    if (RuntimeChecks.areEqual(((KeyValuePair) obj).key, str)) {
                        break;
                    }
                }
            }
            KeyValuePair pair = (KeyValuePair) obj;
            // A found pair with a null value also falls back to the key.
            String str2 = pair != null ? (String) pair.value : null;
            if (str2 == null) {
                str2 = str;
            }
            Object[] keys = new Object[1];
            // A null key would fail here in concat, so callers must pass a non-null key;
            // settingsPage passes the remainder after "notif:".
            String path = "/settings/notifications/".concat(str);
            keys[0] = path;
            // The loader is replaced whenever the path differs from the last run, so it always
            // targets the agent being shown.
            boolean pathChanged = composer.changed(path);
            Object rememberedValue = composer.rememberedValue();
            if (pathChanged || rememberedValue == ComposeEmpty.empty) {
                rememberedValue = new StringUpdateArgs(path, null, (byte) 4);
                composer.updateRememberedValue(rememberedValue);
            }
            LoadState loadState = LocalsHolder.rememberKeyed(keys, (DrawDelegate) rememberedValue, composer);
            long j = ColorValues.duration;
            long j2 = ((ThemeHolder2) composer.consume(ThemeDefaults.themeLocal)).spacing;
            UiModifier createModifier = ConstraintMerger.createModifier(ModifierCompanion.instance);
            SettingsKeyLambda titleBar = new SettingsKeyLambda((byte) 1);
            titleBar.title = str2;
            titleBar.callbacks = callbackSet;
            VarHandle.storeStoreFence();
            ComposableBlock composableBlock = ComposableFactory.composableLambda(-396552988, titleBar, composer);
            // The body receives the load state, the colors and the same path the loader uses.
            SettingsContentLambda content = new SettingsContentLambda((byte) 4);
            content.capturedValue1 = loadState;
            content.capturedValue2 = colorScheme;
            content.capturedValue3 = path;
            VarHandle.storeStoreFence();
            ScaffoldComposables.renderScaffold(createModifier, composableBlock, null, null, null, 0, j, j2, null, ComposableFactory.composableLambda(1817551737, content, composer), composer, 806879280, 316);
        } else {
            composer.skipToGroupEnding();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The update block keeps the agent key.
            StringLambda update = new StringLambda((byte) 5);
            update.text = str;
            VarHandle.storeStoreFence();
            endRestartGroup.block = update;
        }
    }

    /**
     * Ordered list of agent keys to display names, and that order is the search order in
     * notificationAgentSettings. Every name comes from a string resource except "ntfy", which is a
     * literal. Strings are looked up again on every call, so each result reflects the resources at
     * that moment.
     */
    public static final List notificationAgents() {
        return AppContextHolder.listOf(new KeyValuePair[]{new KeyValuePair("email", AppContextHolder.getString(R.string.email)), new KeyValuePair("discord", AppContextHolder.getString(R.string.discord)), new KeyValuePair("slack", AppContextHolder.getString(R.string.slack)), new KeyValuePair("telegram", AppContextHolder.getString(R.string.telegram)), new KeyValuePair("pushbullet", AppContextHolder.getString(R.string.pushbullet)), new KeyValuePair("pushover", AppContextHolder.getString(R.string.pushover)), new KeyValuePair("gotify", AppContextHolder.getString(R.string.gotify)), new KeyValuePair("ntfy", "ntfy"), new KeyValuePair("webhook", AppContextHolder.getString(R.string.webhook)), new KeyValuePair("webpush", AppContextHolder.getString(R.string.web_push))});
    }

    /**
     * Maps slider type ids 1 to 21 to display names, looked up afresh on each call. Ids 13 to 21
     * match the string keys of the hint map in discoverSettings: 13 here is movie keywords and
     * "13" there asks for keyword ids, and 18 is studio while "18" asks for a studio id.
     */
    public static final Map discoverSliderTypes() {
        return MapUtils.mapOf(new KeyValuePair[]{new KeyValuePair(1, AppContextHolder.getString(R.string.recently_added)), new KeyValuePair(2, AppContextHolder.getString(R.string.recent_requests)), new KeyValuePair(3, AppContextHolder.getString(R.string.watchlist)), new KeyValuePair(4, AppContextHolder.getString(R.string.trending)), new KeyValuePair(5, AppContextHolder.getString(R.string.popular_movies)), new KeyValuePair(6, AppContextHolder.getString(R.string.movie_genres)), new KeyValuePair(7, AppContextHolder.getString(R.string.upcoming_movies)), new KeyValuePair(8, AppContextHolder.getString(R.string.studios)), new KeyValuePair(9, AppContextHolder.getString(R.string.popular_series)), new KeyValuePair(10, AppContextHolder.getString(R.string.series_genres)), new KeyValuePair(11, AppContextHolder.getString(R.string.upcoming_series)), new KeyValuePair(12, AppContextHolder.getString(R.string.networks)), new KeyValuePair(13, AppContextHolder.getString(R.string.movie_keywords)), new KeyValuePair(14, AppContextHolder.getString(R.string.movie_genre)), new KeyValuePair(15, AppContextHolder.getString(R.string.series_keywords)), new KeyValuePair(16, AppContextHolder.getString(R.string.series_genre)), new KeyValuePair(17, AppContextHolder.getString(R.string.tab_search)), new KeyValuePair(18, AppContextHolder.getString(R.string.studio)), new KeyValuePair(19, AppContextHolder.getString(R.string.network)), new KeyValuePair(20, AppContextHolder.getString(R.string.movie_streaming_services)), new KeyValuePair(21, AppContextHolder.getString(R.string.series_streaming_services))});
    }

    /**
     * Lists overrides and edits one at a time. A counter feeds the loader keys, so changing it
     * starts a new load. The editing holder starts at null; when it holds a JSONObject, a dialog
     * opens with a SettingsForm built from that object.
     */
    public static final void overridesSettings(int i, UiComposer composer) {
        composer.startRestartGroup(2115354406);
        if (composer.shouldExecute(i & 1, i != 0)) {
            CallbackSet callbackSet = (CallbackSet) composer.consume(LocalsHolder.navigationKey);
            ColorPalette colorScheme = LocalsHolder.colorScheme(composer);
            Object rememberedValue = composer.rememberedValue();
            Object composeSlot = ComposeEmpty.empty;
            // A counter starting at 0 comes from rememberIntState when the slot is empty; that
            // call receives the composer, and its result is not stored with updateRememberedValue
            // here.
            IntState refreshCounter = (IntState) (rememberedValue == composeSlot ? Composables.rememberIntState(0, composer) : rememberedValue);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == composeSlot) {
                rememberedValue2 = MutableStateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState editing = (MutableState) rememberedValue2;
            // The keys hold the counter's current value. The loader itself is built once, and a
            // new key, such as the counter moving from 0 to 1, is what starts another load.
            Object[] keys = {refreshCounter.getCurrent()};
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == composeSlot) {
                rememberedValue3 = new SettingsLoaderLambda(1, null, (byte) 1);
                composer.updateRememberedValue(rememberedValue3);
            }
            LoadState loadState = LocalsHolder.rememberKeyed(keys, (DrawDelegate) rememberedValue3, composer);
            long j = ColorValues.duration;
            long j2 = ((ThemeHolder2) composer.consume(ThemeDefaults.themeLocal)).spacing;
            UiModifier createModifier = ConstraintMerger.createModifier(ModifierCompanion.instance);
            TitleBarLambda titleBar = new TitleBarLambda((byte) 5);
            titleBar.callbacks = callbackSet;
            VarHandle.storeStoreFence();
            ComposableBlock composableBlock = ComposableFactory.composableLambda(93466082, titleBar, composer);
            JsonListLambda content = new JsonListLambda((byte) 1);
            content.data = loadState;
            content.colors = colorScheme;
            content.state = editing;
            // The body receives the editing holder and the counter alongside the data and colors.
            content.navController = refreshCounter;
            VarHandle.storeStoreFence();
            ScaffoldComposables.renderScaffold(createModifier, composableBlock, null, null, null, 0, j, j2, null, ComposableFactory.composableLambda(-1254423881, content, composer), composer, 806879280, 316);
            JSONObject jSONObject = (JSONObject) editing.getValue();
            // Null means no override is being edited; the empty group keeps the layout stable.
            if (jSONObject == null) {
                composer.startReplaceableGroup(-1529398462);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1529398461);
                // A different JSONObject rebuilds the SettingsForm, so opening a second override
                // does not reuse the first one's form.
                boolean jsonChanged = composer.changed(jSONObject);
                Object rememberedValue4 = composer.rememberedValue();
                if (jsonChanged || rememberedValue4 == composeSlot) {
                    rememberedValue4 = new SettingsForm(jSONObject);
                    composer.updateRememberedValue(rememberedValue4);
                }
                SettingsForm settingsForm = (SettingsForm) rememberedValue4;
                Object rememberedValue5 = composer.rememberedValue();
                if (rememberedValue5 == composeSlot) {
                    StateResetLambda dismiss = new StateResetLambda((byte) 9);
                    dismiss.state = editing;
                    VarHandle.storeStoreFence();
                    rememberedValue5 = dismiss;
                    composer.updateRememberedValue(rememberedValue5);
                }
                UnitCallback onDismiss = (UnitCallback) rememberedValue5;
                // The confirm block gets the colors, JSONObject, form, editing holder and counter.
                JsonEditorLambda confirm = new JsonEditorLambda((byte) 2);
                confirm.arg0 = colorScheme;
                confirm.arg2 = jSONObject;
                confirm.arg3 = settingsForm;
                confirm.arg1 = editing;
                confirm.arg4 = refreshCounter;
                VarHandle.storeStoreFence();
                ComposableBlock composableBlock2 = ComposableFactory.composableLambda(2101227334, confirm, composer);
                StateToggleLambda cancel = new StateToggleLambda((byte) 5);
                cancel.state = editing;
                VarHandle.storeStoreFence();
                ComposableBlock composableBlock3 = ComposableFactory.composableLambda(376619012, cancel, composer);
                JsonTitleLambda title = new JsonTitleLambda((byte) 8);
                title.json = jSONObject;
                VarHandle.storeStoreFence();
                ComposableBlock composableBlock4 = ComposableFactory.composableLambda(-1347989310, title, composer);
                SettingsSaveLambda editor = new SettingsSaveLambda((byte) 2);
                editor.form = settingsForm;
                VarHandle.storeStoreFence();
                // Dialog with dismiss, confirm, cancel, a title taken from the JSON object and the
                // form editor as body, with false for the boolean.
                DialogComposables.showDialog(onDismiss, composableBlock2, null, composableBlock3, null, composableBlock4, ComposableFactory.composableLambda(2084673825, editor, composer), false, composer, 1772598, 148);
                composer.endReplaceableGroup(false);
            }
        } else {
            composer.skipToGroupEnding();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            IconContentLambda update = new IconContentLambda((byte) 8);
            VarHandle.storeStoreFence();
            endRestartGroup.block = update;
        }
    }

    /**
     * Lists scheduled jobs and edits one job's cron schedule. A counter keys the loader, and an
     * effect runs with the load state's current value as its key. A selected-job holder opens a
     * dialog whose text field starts from that job's cronSchedule.
     */
    public static final void jobsSettings(int i, UiComposer composer) {
        composer.startRestartGroup(1079609823);
        if (composer.shouldExecute(i & 1, i != 0)) {
            CallbackSet callbackSet = (CallbackSet) composer.consume(LocalsHolder.navigationKey);
            ColorPalette colorScheme = LocalsHolder.colorScheme(composer);
            Object rememberedValue = composer.rememberedValue();
            Object composeSlot = ComposeEmpty.empty;
            Object counterValue = rememberedValue == composeSlot ? Composables.rememberIntState(0, composer) : rememberedValue;
            Object[] keys = new Object[1];
            IntState refreshCounter = (IntState) counterValue;
            keys[0] = refreshCounter.getCurrent();
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == composeSlot) {
                rememberedValue2 = new ListDataLambda(1, null, (byte) 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            LoadState loadState = LocalsHolder.rememberKeyed(keys, (DrawDelegate) rememberedValue2, composer);
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == composeSlot) {
                rememberedValue3 = MutableStateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue3);
            }
            MutableState selectedJob = (MutableState) rememberedValue3;
            // The current value of the load is read here and passed to runEffect as the effect's
            // key.
            Object value = loadState.state.getValue();
            boolean stateChanged = composer.changed(loadState);
            Object rememberedValue4 = composer.rememberedValue();
            // The effect block is rebuilt when the load state object changes, so it never holds an
            // old state.
            if (stateChanged || rememberedValue4 == composeSlot) {
                rememberedValue4 = new JobsLoaderLambda(loadState, null, (byte) 0);
                composer.updateRememberedValue(rememberedValue4);
            }
            SettingsApiCalls.runEffect((EffectBlock) rememberedValue4, composer, value);
            long j = ColorValues.duration;
            long j2 = ((ThemeHolder2) composer.consume(ThemeDefaults.themeLocal)).spacing;
            UiModifier createModifier = ConstraintMerger.createModifier(ModifierCompanion.instance);
            PagedTitleLambda titleBar = new PagedTitleLambda((byte) 0);
            titleBar.callbacks = callbackSet;
            titleBar.navController = refreshCounter;
            VarHandle.storeStoreFence();
            ComposableBlock composableBlock = ComposableFactory.composableLambda(-13740125, titleBar, composer);
            JsonListLambda content = new JsonListLambda((byte) 0);
            content.data = loadState;
            content.colors = colorScheme;
            content.state = selectedJob;
            content.navController = refreshCounter;
            VarHandle.storeStoreFence();
            ScaffoldComposables.renderScaffold(createModifier, composableBlock, null, null, null, 0, j, j2, null, ComposableFactory.composableLambda(-2120495314, content, composer), composer, 806879280, 316);
            JSONObject jSONObject = (JSONObject) selectedJob.getValue();
            if (jSONObject == null) {
                composer.startReplaceableGroup(1945736106);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(1945736107);
                boolean jsonChanged = composer.changed(jSONObject);
                Object rememberedValue5 = composer.rememberedValue();
                if (jsonChanged || rememberedValue5 == composeSlot) {
                    // The schedule holder is recreated for each selected job; when
                    // optNonEmptyString gives null, the field starts as an empty string rather
                    // than null.
                    String optNonEmptyString = JsonUtils.optNonEmptyString(jSONObject, "cronSchedule");
                    rememberedValue5 = MutableStateFactory.mutableStateOf(optNonEmptyString == null ? "" : optNonEmptyString);
                    composer.updateRememberedValue(rememberedValue5);
                }
                MutableState cronSchedule = (MutableState) rememberedValue5;
                Object rememberedValue6 = composer.rememberedValue();
                if (rememberedValue6 == composeSlot) {
                    StateResetLambda dismiss = new StateResetLambda((byte) 0);
                    dismiss.state = selectedJob;
                    VarHandle.storeStoreFence();
                    rememberedValue6 = dismiss;
                    composer.updateRememberedValue(rememberedValue6);
                }
                UnitCallback onDismiss = (UnitCallback) rememberedValue6;
                // The confirm block gets the colors, the job, the schedule holder, the selection
                // holder and the counter.
                JsonEditorLambda confirm = new JsonEditorLambda((byte) 0);
                confirm.arg0 = colorScheme;
                confirm.arg2 = jSONObject;
                confirm.arg1 = cronSchedule;
                confirm.arg3 = selectedJob;
                confirm.arg4 = refreshCounter;
                VarHandle.storeStoreFence();
                ComposableBlock composableBlock2 = ComposableFactory.composableLambda(76314047, confirm, composer);
                StateToggleLambda cancel = new StateToggleLambda((byte) 0);
                cancel.state = selectedJob;
                VarHandle.storeStoreFence();
                ComposableBlock composableBlock3 = ComposableFactory.composableLambda(-1693157567, cancel, composer);
                JsonTitleLambda title = new JsonTitleLambda((byte) 0);
                title.json = jSONObject;
                VarHandle.storeStoreFence();
                ComposableBlock composableBlock4 = ComposableFactory.composableLambda(832338115, title, composer);
                // The dialog body is a StateToggleLambda over the schedule text holder.
                StateToggleLambda editor = new StateToggleLambda((byte) 1);
                editor.state = cronSchedule;
                VarHandle.storeStoreFence();
                DialogComposables.showDialog(onDismiss, composableBlock2, null, composableBlock3, null, composableBlock4, ComposableFactory.composableLambda(-52397692, editor, composer), false, composer, 1772598, 148);
                composer.endReplaceableGroup(false);
            }
        } else {
            composer.skipToGroupEnding();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            IconContentLambda update = new IconContentLambda((byte) 2);
            VarHandle.storeStoreFence();
            endRestartGroup.block = update;
        }
    }

    /**
     * Log viewer with four remembered inputs: level starting at "info", filter text "", page size
     * 100 and a refresh counter at 0. All four current values form the loader keys, so changing
     * any of them, such as page size 100 to 200, starts a new load.
     */
    public static final void logsSection(int i, UiComposer composer) {
        composer.startRestartGroup(-1963892122);
        if (composer.shouldExecute(i & 1, i != 0)) {
            CallbackSet callbackSet = (CallbackSet) composer.consume(LocalsHolder.navigationKey);
            Object rememberedValue = composer.rememberedValue();
            Object composeSlot = ComposeEmpty.empty;
            if (rememberedValue == composeSlot) {
                rememberedValue = MutableStateFactory.mutableStateOf("info");
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState level = (MutableState) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == composeSlot) {
                rememberedValue2 = MutableStateFactory.mutableStateOf("");
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState filter = (MutableState) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            IntState pageSize = (IntState) (rememberedValue3 == composeSlot ? Composables.rememberIntState(100, composer) : rememberedValue3);
            Object rememberedValue4 = composer.rememberedValue();
            Object counterValue = rememberedValue4 == composeSlot ? Composables.rememberIntState(0, composer) : rememberedValue4;
            Object[] keys = new Object[4];
            IntState refreshCounter = (IntState) counterValue;
            keys[0] = (String) level.getValue();
            keys[1] = (String) filter.getValue();
            keys[2] = pageSize.getCurrent();
            keys[3] = refreshCounter.getCurrent();
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == composeSlot) {
                // The loader captures the holders for filter, page size and level rather than
                // their values, so it is built only once and is not rebuilt when they change.
                rememberedValue5 = new LogsLoaderLambda(filter, pageSize, level, null);
                composer.updateRememberedValue(rememberedValue5);
            }
            LoadState loadState = LocalsHolder.rememberKeyed(keys, (DrawDelegate) rememberedValue5, composer);
            long j = ColorValues.duration;
            long j2 = ((ThemeHolder2) composer.consume(ThemeDefaults.themeLocal)).spacing;
            UiModifier createModifier = ConstraintMerger.createModifier(ModifierCompanion.instance);
            // The title bar gets the counter, as in jobsSettings.
            PagedTitleLambda titleBar = new PagedTitleLambda((byte) 1);
            titleBar.callbacks = callbackSet;
            titleBar.navController = refreshCounter;
            VarHandle.storeStoreFence();
            ComposableBlock composableBlock = ComposableFactory.composableLambda(1237725226, titleBar, composer);
            // The body gets the load state plus the filter, level and page-size holders; the
            // counter goes only to the title bar.
            LogsContentLambda content = new LogsContentLambda();
            content.payload = loadState;
            content.extra = filter;
            content.level = level;
            content.state = pageSize;
            VarHandle.storeStoreFence();
            ScaffoldComposables.renderScaffold(createModifier, composableBlock, null, null, null, 0, j, j2, null, ComposableFactory.composableLambda(-869029963, content, composer), composer, 806879280, 316);
        } else {
            composer.skipToGroupEnding();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            IconContentLambda update = new IconContentLambda((byte) 0);
            VarHandle.storeStoreFence();
            endRestartGroup.block = update;
        }
    }

    /**
     * Media server settings. The server key is "plex" only for MediaServerType.Plex, and any other
     * value gives "jellyfin". The loader key array is the constant "ms", while the loader object
     * itself is replaced when the server key changes. A separate effect, rebuilt on a server key
     * change and keyed by the counter's value, works with an item list and a selection.
     */
    public static final void mediaServerSettings(int i, UiComposer composer) {
        composer.startRestartGroup(-221574957);
        if (composer.shouldExecute(i & 1, i != 0)) {
            CallbackSet callbackSet = (CallbackSet) composer.consume(LocalsHolder.navigationKey);
            ColorPalette colorScheme = LocalsHolder.colorScheme(composer);
            ServerSettingsRepository session = AppContextHolder.session;
            // The session must be set before this screen runs; if it is null the call throws
            // instead of drawing.
            if (session == null) {
                RuntimeChecks.throwUninitialized("session");
                throw null;
            }
            MediaServerType serverType = session.mediaServerType();
            String serverKey;
            if (serverType == MediaServerType.Plex) {
                serverKey = "plex";
            } else {
                serverKey = "jellyfin";
            }
            Object[] keys = {"ms"};
            boolean keyChanged = composer.changed(serverKey);
            Object rememberedValue = composer.rememberedValue();
            Object composeSlot = ComposeEmpty.empty;
            if (keyChanged || rememberedValue == composeSlot) {
                rememberedValue = new StringUpdateArgs(serverKey, null, (byte) 3);
                composer.updateRememberedValue(rememberedValue);
            }
            LoadState loadState = LocalsHolder.rememberKeyed(keys, (DrawDelegate) rememberedValue, composer);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == composeSlot) {
                // The item list starts from EmptyItems.value and the selection from null.
                rememberedValue2 = MutableStateFactory.mutableStateOf(EmptyItems.value);
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState items = (MutableState) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == composeSlot) {
                rememberedValue3 = MutableStateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue3);
            }
            MutableState selection = (MutableState) rememberedValue3;
            Object rememberedValue4 = composer.rememberedValue();
            IntState refreshCounter = (IntState) (rememberedValue4 == composeSlot ? Composables.rememberIntState(0, composer) : rememberedValue4);
            Integer current = refreshCounter.getCurrent();
            boolean keyChanged2 = composer.changed(serverKey);
            Object rememberedValue5 = composer.rememberedValue();
            if (keyChanged2 || rememberedValue5 == composeSlot) {
                // The effect captures the server key and the two holders for items and selection.
                rememberedValue5 = new MediaServerLoaderLambda(serverKey, items, selection, null);
                composer.updateRememberedValue(rememberedValue5);
            }
            // The counter's current value is passed as the effect's key.
            SettingsApiCalls.runEffect((EffectBlock) rememberedValue5, composer, current);
            long j = ColorValues.duration;
            long j2 = ((ThemeHolder2) composer.consume(ThemeDefaults.themeLocal)).spacing;
            UiModifier createModifier = ConstraintMerger.createModifier(ModifierCompanion.instance);
            MediaServerTitleLambda titleBar = new MediaServerTitleLambda((byte) 1);
            titleBar.serverType = serverType;
            titleBar.callbacks = callbackSet;
            VarHandle.storeStoreFence();
            ComposableBlock composableBlock = ComposableFactory.composableLambda(2051504015, titleBar, composer);
            // The body receives the server type, key, counter, items and selection. The field
            // names do not match their contents: apiKey holds the server type, baseUrl the server
            // key and port the counter.
            SettingsScreenContent content = new SettingsScreenContent((byte) 3);
            content.scope = loadState;
            content.apiKey = serverType;
            content.connection = colorScheme;
            content.baseUrl = serverKey;
            content.port = refreshCounter;
            content.jsonState = items;
            content.resultState = selection;
            VarHandle.storeStoreFence();
            ScaffoldComposables.renderScaffold(createModifier, composableBlock, null, null, null, 0, j, j2, null, ComposableFactory.composableLambda(703614052, content, composer), composer, 806879280, 316);
        } else {
            composer.skipToGroupEnding();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            IconContentLambda update = new IconContentLambda((byte) 6);
            VarHandle.storeStoreFence();
            endRestartGroup.block = update;
        }
    }

    /**
     * Discover slider list with an add dialog. It remembers a ClickHandler, a busy flag, a refresh
     * counter and a dialog flag, and the loader keyed by the counter receives the handler and the
     * busy flag. The dialog collects a type (default "13"), a title and data, and a hint map shows
     * what the data field expects for types 13 to 21.
     */
    public static final void discoverSettings(int i, UiComposer composer) {
        composer.startRestartGroup(916538088);
        if (composer.shouldExecute(i & 1, i != 0)) {
            CallbackSet callbackSet = (CallbackSet) composer.consume(LocalsHolder.navigationKey);
            ColorPalette colorScheme = LocalsHolder.colorScheme(composer);
            Object rememberedValue = composer.rememberedValue();
            Object composeSlot = ComposeEmpty.empty;
            if (rememberedValue == composeSlot) {
                rememberedValue = new SnapshotStateList();
                composer.updateRememberedValue(rememberedValue);
            }
            SnapshotStateList clickHandler = (SnapshotStateList) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == composeSlot) {
                rememberedValue2 = MutableStateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState busy = (MutableState) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            IntState refreshCounter = (IntState) (rememberedValue3 == composeSlot ? Composables.rememberIntState(0, composer) : rememberedValue3);
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == composeSlot) {
                rememberedValue4 = MutableStateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue4);
            }
            MutableState showDialog = (MutableState) rememberedValue4;
            Object[] keys = {refreshCounter.getCurrent()};
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == composeSlot) {
                rememberedValue5 = new DiscoverTitlesLambda(clickHandler, busy, null, (byte) 0);
                composer.updateRememberedValue(rememberedValue5);
            }
            LoadState loadState = LocalsHolder.rememberKeyed(keys, (DrawDelegate) rememberedValue5, composer);
            long j = ColorValues.duration;
            long j2 = ((ThemeHolder2) composer.consume(ThemeDefaults.themeLocal)).spacing;
            UiModifier createModifier = ConstraintMerger.createModifier(ModifierCompanion.instance);
            NavBindingLambda titleBar = new NavBindingLambda((byte) 2);
            titleBar.callbacks = callbackSet;
            titleBar.colors = colorScheme;
            titleBar.navController = refreshCounter;
            VarHandle.storeStoreFence();
            ComposableBlock composableBlock = ComposableFactory.composableLambda(-792923484, titleBar, composer);
            // The floating action block works on the dialog flag and goes into the fifth scaffold
            // slot.
            StateToggleLambda addButton = new StateToggleLambda((byte) 3);
            addButton.state = showDialog;
            VarHandle.storeStoreFence();
            ComposableBlock composableBlock2 = ComposableFactory.composableLambda(419637761, addButton, composer);
            ItemRowLambda content = new ItemRowLambda((byte) 2);
            content.arg1 = loadState;
            content.arg2 = colorScheme;
            content.arg3 = clickHandler;
            content.arg0 = busy;
            content.arg4 = refreshCounter;
            VarHandle.storeStoreFence();
            // The only scaffold call with the fifth slot filled; compared with the other screens,
            // the first int gains 24576 and the second loses 16 (316 to 300).
            ScaffoldComposables.renderScaffold(createModifier, composableBlock, null, null, composableBlock2, 0, j, j2, null, ComposableFactory.composableLambda(964945465, content, composer), composer, 806903856, 300);
            if ((Boolean) showDialog.getValue()) {
                composer.startReplaceableGroup(1482868595);
                Object rememberedValue6 = composer.rememberedValue();
                if (rememberedValue6 == composeSlot) {
                    // The default slider type is "13", stored as a string to match the string keys
                    // of the hint map.
                    rememberedValue6 = MutableStateFactory.mutableStateOf("13");
                    composer.updateRememberedValue(rememberedValue6);
                }
                MutableState sliderType = (MutableState) rememberedValue6;
                Object rememberedValue7 = composer.rememberedValue();
                if (rememberedValue7 == composeSlot) {
                    rememberedValue7 = MutableStateFactory.mutableStateOf("");
                    composer.updateRememberedValue(rememberedValue7);
                }
                MutableState sliderTitle = (MutableState) rememberedValue7;
                Object rememberedValue8 = composer.rememberedValue();
                if (rememberedValue8 == composeSlot) {
                    rememberedValue8 = MutableStateFactory.mutableStateOf("");
                    composer.updateRememberedValue(rememberedValue8);
                }
                MutableState sliderData = (MutableState) rememberedValue8;
                // Types 14 and 16 share the genre hint, 13 and 15 the keyword hint, and 20 and 21
                // the provider hint; types 1 to 12 have no entry.
                Map mapOf = MapUtils.mapOf(new KeyValuePair[]{new KeyValuePair("13", AppContextHolder.getString(R.string.keyword_ids_comma_separated)), new KeyValuePair("15", AppContextHolder.getString(R.string.keyword_ids_comma_separated)), new KeyValuePair("14", AppContextHolder.getString(R.string.genre_id)), new KeyValuePair("16", AppContextHolder.getString(R.string.genre_id)), new KeyValuePair("17", AppContextHolder.getString(R.string.search_text)), new KeyValuePair("18", AppContextHolder.getString(R.string.studio_id)), new KeyValuePair("19", AppContextHolder.getString(R.string.network_id)), new KeyValuePair("20", AppContextHolder.getString(R.string.region_provider_ids_e_g_us_8)), new KeyValuePair("21", AppContextHolder.getString(R.string.region_provider_ids_e_g_us_8))});
                Object rememberedValue9 = composer.rememberedValue();
                if (rememberedValue9 == composeSlot) {
                    StateResetLambda dismiss = new StateResetLambda((byte) 8);
                    dismiss.state = showDialog;
                    VarHandle.storeStoreFence();
                    rememberedValue9 = dismiss;
                    composer.updateRememberedValue(rememberedValue9);
                }
                UnitCallback onDismiss = (UnitCallback) rememberedValue9;
                // The confirm block gets the colors, the dialog flag, the counter and the three
                // field holders.
                SearchLambda confirm = new SearchLambda((byte) 0);
                confirm.colors = colorScheme;
                confirm.state = showDialog;
                confirm.navController = refreshCounter;
                confirm.keywordId = sliderType;
                confirm.query = sliderTitle;
                confirm.filter = sliderData;
                VarHandle.storeStoreFence();
                ComposableBlock composableBlock3 = ComposableFactory.composableLambda(276651957, confirm, composer);
                StateToggleLambda cancel = new StateToggleLambda((byte) 4);
                cancel.state = showDialog;
                VarHandle.storeStoreFence();
                ComposableBlock composableBlock4 = ComposableFactory.composableLambda(-1005520329, cancel, composer);
                // The dialog's title slot uses the shared close icon instead of a text block.
                ComposableBlock closeIcon = SharedComposables.closeIcon;
                FieldLambda fields = new FieldLambda((byte) 2);
                fields.arg1 = sliderType;
                fields.arg2 = sliderTitle;
                fields.arg0 = sliderData;
                fields.arg3 = mapOf;
                VarHandle.storeStoreFence();
                DialogComposables.showDialog(onDismiss, composableBlock3, null, composableBlock4, null, closeIcon, ComposableFactory.composableLambda(1366188538, fields, composer), false, composer, 1772598, 148);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(1484843450);
                composer.endReplaceableGroup(false);
            }
        } else {
            composer.skipToGroupEnding();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            IconContentLambda update = new IconContentLambda((byte) 7);
            VarHandle.storeStoreFence();
            endRestartGroup.block = update;
        }
    }

    /**
     * User list screen: the loader is keyed by the constant "main-users", and the body gets the
     * load state and the colors.
     */
    public static final void usersSettings(int i, UiComposer composer) {
        composer.startRestartGroup(588568242);
        if (composer.shouldExecute(i & 1, i != 0)) {
            CallbackSet callbackSet = (CallbackSet) composer.consume(LocalsHolder.navigationKey);
            ColorPalette colorScheme = LocalsHolder.colorScheme(composer);
            Object[] keys = {"main-users"};
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == ComposeEmpty.empty) {
                rememberedValue = new SettingsLoaderLambda(1, null, (byte) 3);
                composer.updateRememberedValue(rememberedValue);
            }
            LoadState loadState = LocalsHolder.rememberKeyed(keys, (DrawDelegate) rememberedValue, composer);
            long j = ColorValues.duration;
            long j2 = ((ThemeHolder2) composer.consume(ThemeDefaults.themeLocal)).spacing;
            UiModifier createModifier = ConstraintMerger.createModifier(ModifierCompanion.instance);
            TitleBarLambda titleBar = new TitleBarLambda((byte) 6);
            titleBar.callbacks = callbackSet;
            VarHandle.storeStoreFence();
            ComposableBlock composableBlock = ComposableFactory.composableLambda(1632240238, titleBar, composer);
            UsersLambda content = new UsersLambda((byte) 2);
            content.scope = loadState;
            content.colors = colorScheme;
            VarHandle.storeStoreFence();
            ScaffoldComposables.renderScaffold(createModifier, composableBlock, null, null, null, 0, j, j2, null, ComposableFactory.composableLambda(1645501187, content, composer), composer, 806879280, 316);
        } else {
            composer.skipToGroupEnding();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            IconContentLambda update = new IconContentLambda((byte) 9);
            VarHandle.storeStoreFence();
            endRestartGroup.block = update;
        }
    }
}
