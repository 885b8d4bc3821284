/*
 * Renders one of four Compose screen bodies for a user profile, chosen by the kind byte given at
 * construction: the profile summary, the settings tabs, a pull-to-refresh wrapper around the
 * summary, or the permission editor. The creator fills the mutable fields before invoke, and each
 * kind reads them as different types, so a mismatch fails with a ClassCastException. Each body
 * emits layout nodes directly through the Composer. Every startReusableNode is paired with
 * end(true) and every startReplaceGroup with end(false), in reverse order of opening. The refresh
 * kind builds a kind 0 instance of this same class as its inner content and passes its own fields
 * on to it.
 */
package unnamed;

import android.content.Context;

import com.raldevex.seerrctrl.R;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Pair;
import kotlin.Unit;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

import org.json.JSONObject;

public final class ProfileScreenLambda implements ComposableFunction3 {
    /**
     * Never interpreted here; it is only passed on to the request history, the settings sections,
     * and the permission save callback.
     */
    public int index;
    /**
     * The profile body uses it to force the request history to show. The settings body passes it
     * to the password and permission sections. The permission body uses it to make the editor
     * read-only and to hide the save row.
     */
    public boolean restricted;
    /**
     * Read as PaddingValues for kind 0, SettingsMap for kind 1, RefreshState for kind 2, and
     * SaveAction for any other kind.
     */
    public Object state;
    /**
     * Read as ServerSettingsRepository for kinds 0 and 2, TabPagerState for kind 1, and RefreshState for
     * any other kind.
     */
    public Object permissions;
    public final byte kind;

    public ProfileScreenLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        // Any kind other than 0, 1 or 2 falls through to the permission editor, so kind 3 and kind
        // 9 behave alike. Kind 0 ignores the third argument, and kind 3 and above take o1 as a
        // Long of permission bits.
        switch (this.kind) {
            case 0:
                return profileContent((Pair) o1, UiComposer.of(o2));
            case 1:
                return settingsContent((PaddingValues) o1, UiComposer.of(o2), (Integer) o3);
            case 2:
                return refreshContent((PaddingValues) o1, UiComposer.of(o2), (Integer) o3);
            default:
                return permissionsContent((Long) o1, UiComposer.of(o2), (Integer) o3);
        }
    }

    // Profile header, request counters and quotas of a user.
    private Object profileContent(Pair data, UiComposer composer) {
        PaddingValues padding = (PaddingValues) this.state;
        boolean restricted = this.restricted;
        ServerSettingsRepository permissions = (ServerSettingsRepository) this.permissions;
        int index = this.index;
        // The pair is read as the user JSON in first and the quota JSON in second; every field
        // lookup below goes through the optional helpers with defaults.
        JSONObject user = (JSONObject) data.getFirst();
        JSONObject quotas = (JSONObject) data.getSecond();
        // The outer column applies the incoming padding and fills the available size. It holds the
        // header row, the stats row and, conditionally, the request history box, closed by the
        // last end(true) of this method.
        Modifier columnModifier = PaddingHelper.padding(EmptyModifier.INSTANCE, padding).then(SizeModifiers.FILL_MAX_SIZE);
        HorizontalAlignment start = ComposeNodeStaging.ALIGN_START;
        ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, start, composer, 0);
        // The key hash, current locals and materialized modifier are captured before the node
        // starts and are written into it by the updateIfChanged calls that follow.
        int hashCode = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap locals = composer.currentLocals();
        Modifier materialized = ComposeHelpers.materialize(composer, columnModifier);
        composer.startReusableNode();
        // On first composition a fresh layout node is created; on recomposition the node already
        // at this slot is reused. Either way, the same four properties are then applied to it.
        if (composer.inserting) {
            composer.createNode(LayoutNodeRef.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        NodeApplyOperation setMeasurePolicy = ComposeNodeStaging.SET_MEASURE_POLICY;
        ComposeUtilsKt.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
        NodeUpdateOperation setLocals = ComposeNodeStaging.SET_LOCALS;
        ComposeUtilsKt.updateIfChanged(setLocals, composer, locals);
        Integer keyHash = hashCode;
        NodeApplyOperation setKeyHash = ComposeNodeStaging.SET_KEY_HASH;
        ComposeUtilsKt.updateIfChanged(setKeyHash, composer, keyHash);
        ComposeUtilsKt.recordNoopState(composer);
        NodeUpdateOperation setModifier = ComposeNodeStaging.SET_MODIFIER;
        ComposeUtilsKt.updateIfChanged(setModifier, composer, materialized);

        // The header row has 16 padding on all sides and centers its children vertically: avatar,
        // a 16-wide spacer, then the info column.
        Modifier headerModifier = PaddingHelper.paddingAll(EmptyModifier.INSTANCE, 16.0F);
        VerticalAlignment centerVertically = ComposeNodeStaging.ALIGN_CENTER_V;
        RowMeasurePolicy headerPolicy = RowPolicies.rowPolicy(Arrangements.START, centerVertically, composer, 48);
        int headerHash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap headerLocals = composer.currentLocals();
        Modifier headerMaterialized = ComposeHelpers.materialize(composer, headerModifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNodeRef.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        ComposeUtilsKt.updateIfChanged(setMeasurePolicy, composer, headerPolicy);
        ComposeUtilsKt.updateIfChanged(setLocals, composer, headerLocals);
        ComposeUtilsKt.updateIfChanged(setKeyHash, composer, headerHash);
        ComposeUtilsKt.recordNoopState(composer);
        ComposeUtilsKt.updateIfChanged(setModifier, composer, headerMaterialized);
        String avatar = JsonUtils.optStringOrNull(user, "avatar");
        String displayName = JsonUtils.optStringOrNull(user, "displayName");
        // The avatar falls back to "?" when displayName is missing, while the title text below
        // falls back to an empty string instead.
        CommonComposables.avatar(avatar, displayName == null ? "?" : displayName, 64.0F, composer, 384, 0);
        Spacers.spacer(composer, SizeModifiers.width(EmptyModifier.INSTANCE, 16.0F));
        ColumnMeasurePolicy infoPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, start, composer, 0);
        int infoHash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap infoLocals = composer.currentLocals();
        Modifier infoMaterialized = ComposeHelpers.materialize(composer, EmptyModifier.INSTANCE);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNodeRef.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        ComposeUtilsKt.updateIfChanged(setMeasurePolicy, composer, infoPolicy);
        ComposeUtilsKt.updateIfChanged(setLocals, composer, infoLocals);
        ComposeUtilsKt.updateIfChanged(setKeyHash, composer, infoHash);
        ComposeUtilsKt.recordNoopState(composer);
        ComposeUtilsKt.updateIfChanged(setModifier, composer, infoMaterialized);
        String name = JsonUtils.optStringOrNull(user, "displayName");
        String title = name == null ? "" : name;
        ProvidableCompositionLocal typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
        TextStyle titleStyle = ((TypographySet) composer.consume(typographyKey)).titleStyle;
        TextComposables.text(title, null, 0L, 0L, FontWeights.EMPHASIZED, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                composer, 1572864, 0, 131006);
        // Only non-null labels are kept, so if secondaryLabel returns null the subtitle is just
        // the user type label, with no trailing separator. A missing userType is read as 0.
        ArrayList labels = CollectionUtils.listOfNotNull(new String[]{
                UserTypes.label(JsonUtils.optInt(user, "userType", 0)), ProfileComposables.secondaryLabel(user)});
        Object[] formatArgs = new Object[0];
        Context context = AppContextHolder.appContext;
        // The application context must be set before this body composes. Otherwise
        // throwUninitialized is called, and the following throw null ends the call even if that
        // returns.
        if (context == null) {
            Checks.throwUninitialized("appContext");
            throw null;
        }
        // The labels are joined with the localized list_separator string; for example, two labels
        // A and B become A, the separator, then B.
        String subtitle = JoinUtils.joinToString(labels,
                ComposeSupport.formatString(formatArgs, 0, context, R.string.list_separator), null, null, null, 62);
        ProvidableCompositionLocal colorsKey = ColorLocals.LOCAL_COLORS;
        TextComposables.text(subtitle, null, ((ThemeHolder2) composer.consume(colorsKey)).mutedText, 0L, null, null, 0L,
                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        // A missing email still opens and closes a replace group, with a different key than the
        // filled branch, so the two cases keep separate slot structures.
        String email = JsonUtils.optStringOrNull(user, "email");
        if (email == null) {
            composer.startReplaceGroup(337574882);
            composer.end(false);
        } else {
            composer.startReplaceGroup(337574883);
            TextComposables.text(email, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((TypographySet) composer.consume(typographyKey)).bodyStyle, composer, 0, 0, 131070);
            composer.end(false);
        }
        String joinedDate = JsonUtils.formatDate(JsonUtils.optStringOrNull(user, "createdAt"));
        // Unlike the email branch, neither branch closes its group inside the if; the single
        // end(false) after it closes whichever group was started. A createdAt that formatDate
        // cannot turn into text takes the empty branch.
        if (joinedDate == null) {
            composer.startReplaceGroup(337693581);
        } else {
            composer.startReplaceGroup(337693582);
            String joined = ComposeUtilsKt.getFormattedString(R.string.joined, new Object[]{joinedDate}, composer);
            TextStyle bodyStyle = ((TypographySet) composer.consume(typographyKey)).bodyStyle;
            TextComposables.text(joined, null, ((ThemeHolder2) composer.consume(colorsKey)).mutedText, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
        }
        composer.end(false);
        // These two calls close the info column and then the header row, in reverse order of
        // opening.
        composer.end(true);
        composer.end(true);

        // The stats row has horizontal padding 16 and cards spaced 10 apart. Each card gets weight
        // 1, so the visible cards share the width equally: one, two or three cards depending on
        // the quotas.
        Modifier statsModifier = PaddingHelper.paddingSymmetric(EmptyModifier.INSTANCE, 16.0F, 0.0F, 2);
        RowMeasurePolicy statsPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(10.0F), ComposeNodeStaging.ALIGN_TOP,
                composer, 6);
        int statsHash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap statsLocals = composer.currentLocals();
        Modifier statsMaterialized = ComposeHelpers.materialize(composer, statsModifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNodeRef.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        ComposeUtilsKt.updateIfChanged(setMeasurePolicy, composer, statsPolicy);
        ComposeUtilsKt.updateIfChanged(setLocals, composer, statsLocals);
        ComposeUtilsKt.updateIfChanged(setKeyHash, composer, statsHash);
        ComposeUtilsKt.recordNoopState(composer);
        ComposeUtilsKt.updateIfChanged(setModifier, composer, statsMaterialized);
        // The request count card is always shown, with a missing requestCount displayed as 0.
        ProfileComposables.statCard(ComposeUtilsKt.getStringRes(R.string.requests, composer),
                String.valueOf(JsonUtils.optInt(user, "requestCount", 0)), WeightModifiers.weight(1.0F), null,
                composer, 0, 8);
        // A quota is only shown when it has a positive limit.
        JSONObject movieQuota = JsonUtils.optObject(quotas, "movie");
        // A missing movie object and a limit of 0 or less both clear the reference, so the branch
        // below needs only one null test.
        if (movieQuota == null || JsonUtils.optInt(movieQuota, "limit", 0) <= 0) {
            movieQuota = null;
        }
        if (movieQuota == null) {
            composer.startReplaceGroup(-917877013);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-917877012);
            // The value reads used/limit, so used 3 and limit 10 give "3/10". The per_days caption
            // is formatted from days, and a missing used or days shows 0.
            ProfileComposables.statCard(ComposeUtilsKt.getStringRes(R.string.movie_quota, composer),
                    JsonUtils.optInt(movieQuota, "used", 0) + "/" + JsonUtils.optInt(movieQuota, "limit", 0),
                    WeightModifiers.weight(1.0F),
                    ComposeUtilsKt.getFormattedString(R.string.per_days,
                            new Object[]{JsonUtils.optInt(movieQuota, "days", 0)}, composer),
                    composer, 0, 0);
            composer.end(false);
        }
        // The TV quota follows the same positive-limit rule and used/limit format as the movie
        // quota, under the season_quota label.
        JSONObject tvQuota = JsonUtils.optObject(quotas, "tv");
        if (tvQuota == null || JsonUtils.optInt(tvQuota, "limit", 0) <= 0) {
            tvQuota = null;
        }
        if (tvQuota == null) {
            composer.startReplaceGroup(-917601206);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-917601205);
            ProfileComposables.statCard(ComposeUtilsKt.getStringRes(R.string.season_quota, composer),
                    JsonUtils.optInt(tvQuota, "used", 0) + "/" + JsonUtils.optInt(tvQuota, "limit", 0),
                    WeightModifiers.weight(1.0F),
                    ComposeUtilsKt.getFormattedString(R.string.per_days,
                            new Object[]{JsonUtils.optInt(tvQuota, "days", 0)}, composer),
                    composer, 0, 0);
            composer.end(false);
        }
        // Closes the stats row before the optional history box is added to the outer column.
        composer.end(true);
        // The request history is shown when restricted is true or the permission check on the two
        // listed values passes. Otherwise an empty group with its own key keeps the slot structure
        // stable.
        if (!restricted && !permissions.hasPermission(new long[]{16L, 16384L}, true)) {
            composer.startReplaceGroup(-563318139);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-563407512);
            // The box takes weight 1 with fill enabled, so the history occupies the column height
            // left over below the header and stats.
            WeightElement weight = new WeightElement(1.0F, true);
            BoxMeasurePolicy boxPolicy = BoxPolicies.boxPolicy(ComposeNodeStaging.ALIGN_TOP_START, false);
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap boxLocals = composer.currentLocals();
            Modifier boxMaterialized = ComposeHelpers.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeRef.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt.updateIfChanged(setMeasurePolicy, composer, boxPolicy);
            ComposeUtilsKt.updateIfChanged(setLocals, composer, boxLocals);
            ComposeUtilsKt.updateIfChanged(setKeyHash, composer, boxHash);
            ComposeUtilsKt.recordNoopState(composer);
            ComposeUtilsKt.updateIfChanged(setModifier, composer, boxMaterialized);
            SharedComposables.requestHistory(null, index, composer, 0, 1);
            // end(true) closes the box node and end(false) its replace group; the end(true) after
            // the branch then closes the outer column.
            composer.end(true);
            composer.end(false);
        }
        composer.end(true);
        return Unit.INSTANCE;
    }

    // Settings screen: tab row plus the section of the selected tab.
    private Object settingsContent(PaddingValues padding, UiComposer composer, int changed) {
        SettingsMap sections = (SettingsMap) this.state;
        int index = this.index;
        boolean restricted = this.restricted;
        TabPagerState pagerState = (TabPagerState) this.permissions;
        // Bits 1 and 2 of changed describe the padding argument. When the caller left them 0, the
        // composer is asked and sets 4 for changed or 2 for unchanged.
        int dirty = changed;
        if ((dirty & 6) == 0) {
            dirty |= !composer.changed(padding) ? 2 : 4;
        }
        // The body is skipped when dirty & 0x13 equals 18. For example, changed 0x10 with
        // unchanged padding gives dirty 0x12, so the body is skipped unless shouldExecute forces
        // it through bit 0. With changed 0, bit 4 stays clear and the body always runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier modifier = PaddingHelper.padding(EmptyModifier.INSTANCE, padding).then(SizeModifiers.FILL_MAX_SIZE);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP,
                    ComposeNodeStaging.ALIGN_START, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            Modifier materialized = ComposeHelpers.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeRef.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt.updateIfChanged(ComposeNodeStaging.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposeUtilsKt.updateIfChanged(ComposeNodeStaging.SET_LOCALS, composer, locals);
            Integer keyHash = hashCode;
            ComposeUtilsKt.updateIfChanged(ComposeNodeStaging.SET_KEY_HASH, composer, keyHash);
            ComposeUtilsKt.recordNoopState(composer);
            ComposeUtilsKt.updateIfChanged(ComposeNodeStaging.SET_MODIFIER, composer, materialized);
            // The tabs lambda receives the same section map and pager state that choose the
            // section below, so the selected tab and shown section both follow currentPage.
            int currentPage = pagerState.currentPage();
            SettingsTabsLambda tabs = new SettingsTabsLambda((byte) 1);
            tabs.titles = sections;
            tabs.pagerState = pagerState;
            // The fence orders the field stores above before the lambda is handed to
            // rememberLambda, which may read it from another thread.
            VarHandle.storeStoreFence();
            TabRows.tabRow(currentPage, null, 0L, 0L, null, null, ComposableFactory.rememberLambda(866252316, tabs, composer),
                    composer, 1572864, 62);
            // The section is picked by comparing its title with localized strings, so the map's
            // titles must come from the same string resources. A title that matches none of the
            // four renders an empty group.
            String sectionTitle = (String) sections.get(pagerState.currentPage());
            if (Checks.areEqual(sectionTitle, AppContextHolder.getString(R.string.general))) {
                composer.startReplaceGroup(-572993095);
                ProfileComposables.generalSection(index, 0, composer);
                composer.end(false);
            } else if (Checks.areEqual(sectionTitle, AppContextHolder.getString(R.string.password))) {
                composer.startReplaceGroup(-572990976);
                ProfileComposables.passwordSection(index, 0, composer, restricted);
                composer.end(false);
            } else if (Checks.areEqual(sectionTitle, AppContextHolder.getString(R.string.notifications))) {
                composer.startReplaceGroup(-572988482);
                ProfileComposables.notificationsSection(index, 0, composer);
                composer.end(false);
            } else if (Checks.areEqual(sectionTitle, AppContextHolder.getString(R.string.permissions))) {
                composer.startReplaceGroup(-572986099);
                ProfileComposables.permissionsSection(index, 0, composer, restricted);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-582648516);
                composer.end(false);
            }
            composer.end(true);
        } else {
            // On a skipped composition, the previously emitted column, tabs and section stay as
            // they were.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Wraps the profile content in a pull-to-refresh box.
    private Object refreshContent(PaddingValues padding, UiComposer composer, int changed) {
        RefreshState refreshState = (RefreshState) this.state;
        boolean restricted = this.restricted;
        ServerSettingsRepository permissions = (ServerSettingsRepository) this.permissions;
        int index = this.index;
        int dirty = changed;
        // This uses the same skip rule as the settings body, keyed only on the padding argument.
        if ((dirty & 6) == 0) {
            dirty |= !composer.changed(padding) ? 2 : 4;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier modifier = PaddingHelper.padding(EmptyModifier.INSTANCE, padding);
            // The inner kind 0 body gets this body's restricted flag, permissions and index, and
            // takes the padding as its state. This body's own state slot carries the RefreshState
            // instead.
            ProfileScreenLambda content = new ProfileScreenLambda((byte) 0);
            content.state = padding;
            content.restricted = restricted;
            content.permissions = permissions;
            content.index = index;
            VarHandle.storeStoreFence();
            // The inner content is wrapped by rememberLambda under a fixed key, so the
            // pull-to-refresh box gets a stable content lambda across recompositions.
            CommonComposables.pullToRefreshBox(refreshState, modifier,
                    ComposableFactory.rememberLambda(-1549550957, content, composer), composer, 384, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Permission editor with a save button for the given permission bits.
    private Object permissionsContent(long permissionBits, UiComposer composer, int changed) {
        boolean restricted = this.restricted;
        SaveAction saveAction = (SaveAction) this.state;
        RefreshState refreshState = (RefreshState) this.permissions;
        int index = this.index;
        int dirty = changed;
        if ((dirty & 6) == 0) {
            // Here the value 4 marks permissionBits as changed since the last composition, and 2
            // marks it as unchanged.
            dirty |= composer.changed(permissionBits) ? 4 : 2;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // valueChanged is true only when the permission bits slot reads 4. A caller-set value
            // of 2 or a composer answer of unchanged leaves it false.
            boolean valueChanged = (dirty & 0xe) == 4;
            Object remembered = composer.rememberedValue();
            Object empty = ComposeEmpty.EMPTY;
            // The local selection starts from permissionBits and is recreated whenever they
            // change, so pending edits are dropped when new bits arrive. Otherwise edits survive
            // recomposition in the remembered LongValueState.
            if (valueChanged || remembered == empty) {
                remembered = new LongValueState(permissionBits);
                composer.updateRememberedValue(remembered);
            }
            LongValueState selection = (LongValueState) remembered;
            // The column scrolls vertically with a remembered scroll state, and 8 padding is
            // applied inside the scroll modifier.
            Modifier columnModifier = PaddingHelper.paddingAll(
                    ComposeHelpers.verticalScroll(EmptyModifier.INSTANCE, ComposeHelpers.rememberScrollState(composer), true),
                    8.0F);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP,
                    ComposeNodeStaging.ALIGN_START, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            Modifier materialized = ComposeHelpers.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeRef.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeApplyOperation setMeasurePolicy = ComposeNodeStaging.SET_MEASURE_POLICY;
            ComposeUtilsKt.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
            NodeUpdateOperation setLocals = ComposeNodeStaging.SET_LOCALS;
            ComposeUtilsKt.updateIfChanged(setLocals, composer, locals);
            Integer keyHash = hashCode;
            NodeApplyOperation setKeyHash = ComposeNodeStaging.SET_KEY_HASH;
            ComposeUtilsKt.updateIfChanged(setKeyHash, composer, keyHash);
            ComposeUtilsKt.recordNoopState(composer);
            NodeUpdateOperation setModifier = ComposeNodeStaging.SET_MODIFIER;
            ComposeUtilsKt.updateIfChanged(setModifier, composer, materialized);
            // A restricted user sees a muted notice above the editor; an unrestricted user gets an
            // empty group under a different key.
            if (restricted) {
                composer.startReplaceGroup(-969629115);
                String notice = ComposeUtilsKt.getStringRes(R.string.only_another_admin_can_change_your, composer);
                long noticeColor = ((ThemeHolder2) composer.consume(ColorLocals.LOCAL_COLORS)).mutedText;
                TextComposables.text(notice, PaddingHelper.paddingAll(EmptyModifier.INSTANCE, 8.0F), noticeColor, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
            } else {
                composer.startReplaceGroup(-969483043);
            }
            composer.end(false);
            // The editor shows the selection's current bits, not permissionBits, and is read-only
            // when restricted.
            long selectedBits = selection.value();
            boolean editable = !restricted;
            boolean selectionChanged = composer.changed(selection);
            Object onChange = composer.rememberedValue();
            // The change callback is remembered and rebuilt only when the selection state object
            // itself differs, so the editor keeps one callback across recompositions.
            if (selectionChanged || onChange == empty) {
                PermissionsChangeLambda changeLambda = new PermissionsChangeLambda((byte) 0);
                onChange = changeLambda;
                changeLambda.state = selection;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(onChange);
            }
            ProfileComposables.permissionsEditor(selectedBits, editable, (ValueCallback) onChange, composer, 0, 0);
            // The save row exists only for unrestricted users; restricted users get an empty group
            // under its own key.
            if (!restricted) {
                composer.startReplaceGroup(-969366917);
                Modifier rowModifier = PaddingHelper.paddingAll(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F),
                        8.0F);
                RowMeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.END, ComposeNodeStaging.ALIGN_TOP,
                        composer, 6);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap rowLocals = composer.currentLocals();
                Modifier rowMaterialized = ComposeHelpers.materialize(composer, rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(LayoutNodeRef.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                ComposeUtilsKt.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
                ComposeUtilsKt.updateIfChanged(setLocals, composer, rowLocals);
                // Unlike the nodes above, the key hash here is written through updateKeyHash, with
                // no separate recordNoopState call.
                ComposeSupport.updateKeyHash(rowHash, composer, setKeyHash, composer);
                ComposeUtilsKt.updateIfChanged(setModifier, composer, rowMaterialized);
                // Saving is possible only for a changed selection while no save is running.
                boolean canSave = selection.value() != permissionBits && !saveAction.isRunning();
                // The non-short-circuit | makes every changed call run, so the composer reads the
                // same slots on every pass. The callback is rebuilt when any of the four inputs
                // differs.
                boolean inputsChanged = composer.changedInstance(saveAction) | composer.changed(refreshState)
                        | composer.changed(index) | composer.changed(selection);
                Object onSave = composer.rememberedValue();
                if (inputsChanged || onSave == empty) {
                    // The SavePermissionsLambda of kind 3 captures the save action, refresh state,
                    // index and the selection state object.
                    SavePermissionsLambda saveLambda = new SavePermissionsLambda((byte) 3);
                    onSave = saveLambda;
                    saveLambda.saveAction = saveAction;
                    saveLambda.refreshState = refreshState;
                    saveLambda.index = index;
                    saveLambda.state = selection;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(onSave);
                }
                // Only canSave enables the button; restricted needs no check here because it
                // removes the whole row.
                Buttons.button((Supplier) onSave, null, canSave, ComposableSingletons.SAVE_BUTTON_CONTENT, composer, 3072, 2);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-968842211);
                composer.end(false);
            }
            // The 40 padding on an empty modifier leaves blank space at the bottom of the
            // scrolling column.
            Spacers.spacer(composer, PaddingHelper.paddingAll(EmptyModifier.INSTANCE, 40.0F));
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
