/*
 * Renders one summary card from a media JSON and a user JSON. It is a padded column holding a
 * header row (avatar, name and date, optional 4K badge, status chip), an optional seasons line and
 * an optional row of action buttons chosen by loadState, canRetry and hasCache. All inputs come
 * from the public fields, which must be set before invoke runs. The button handlers live in the
 * composer's remembered slots and are rebuilt only when retryCallback, onRetry or mediaJson
 * change.
 */
package unnamed;

import com.raldevex.seerrctrl.R;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONObject;

/**
 * Used as a three-argument composable body: invoke takes a ContentScope, a UiComposer and an
 * Integer of change flags, in that order, and casts each without checks.
 */
public final class AccountSummaryContent implements Lambda3 {

    public JSONObject mediaJson;
    public RequestStatus loadState;
    public boolean canRetry;
    public boolean hasCache;
    public JSONObject userJson;
    public MessageHost retryCallback;
    public Lambda0 onRetry;
    public Lambda0 onRefresh;

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Function2 setModifier = LayoutConstants.setModifier;
        Function2 setKeyHash = LayoutConstants.setKeyHash;
        Function2 setLocals = LayoutConstants.setLocals;
        Function2 setMeasurePolicy = LayoutConstants.setMeasurePolicy;
        JSONObject mediaJson = this.mediaJson;
        RequestStatus loadState = this.loadState;
        boolean canRetry = this.canRetry;
        boolean hasCache = this.hasCache;
        JSONObject userJson = this.userJson;
        MessageHost retryCallback = this.retryCallback;
        Lambda0 onRetry = this.onRetry;
        Lambda0 onRefresh = this.onRefresh;
        ColumnScope contentScope = (ColumnScope) scope;
        UiComposer ui = UiComposer.of(composer);
        int flags = (Integer) changed;
        // Throws NullPointerException when scope is null, before any UI is emitted.
        contentScope.getClass();
        // The body runs only when shouldExecute allows it; for flags of 16 the second argument is
        // false. Otherwise the composer skips to the group end and keeps what was emitted last
        // time.
        if (ui.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier paddedModifier = Paddings.padding(emptyModifier, 12.0F);
            Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(6.0F);
            Alignment.Horizontal start = LayoutConstants.start;
            ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(spacing, start, ui, 6);
            int columnKeyHash = Long.hashCode(ui.compoundKeyHash);
            CompositionLocalMap columnLocals = ui.currentLocals();
            Modifier columnModifier = UiComposables.materializeModifier(ui, paddedModifier);
            UiNodeFactory.INSTANCE.getClass();
            // The locals and the materialized modifier are read before startNode. The node is then
            // created on first composition or reused, and its policy, locals, key hash and
            // modifier are updated in that fixed order; the header, text and action nodes repeat
            // this sequence.
            ui.startNode();
            boolean inserting = ui.inserting;
            Function0 nodeFactory = NodeConstructors.layoutNode;
            if (inserting) {
                ui.createNode(nodeFactory);
            } else {
                ui.useNode();
            }
            ComposeUtilsKt.update(setMeasurePolicy, ui, columnPolicy);
            ComposeUtilsKt.update(setLocals, ui, columnLocals);
            ComposeSupport.setCompositeKeyHash(columnKeyHash, ui, setKeyHash, ui);
            ComposeUtilsKt.update(setModifier, ui, columnModifier);
            Alignment.Vertical centerVertically = LayoutConstants.centerVertically;
            RowPolicy headerPolicy = RowLayouts.measurePolicy(Arrangements.start, centerVertically, ui, 48);
            int headerKeyHash = Long.hashCode(ui.compoundKeyHash);
            CompositionLocalMap headerLocals = ui.currentLocals();
            Modifier headerModifier = UiComposables.materializeModifier(ui, emptyModifier);
            ui.startNode();
            if (ui.inserting) {
                ui.createNode(nodeFactory);
            } else {
                ui.useNode();
            }
            ComposeUtilsKt.update(setMeasurePolicy, ui, headerPolicy);
            ComposeUtilsKt.update(setLocals, ui, headerLocals);
            ComposeSupport.setCompositeKeyHash(headerKeyHash, ui, setKeyHash, ui);
            ComposeUtilsKt.update(setModifier, ui, headerModifier);
            String avatar = JsonUtils.optStringOrNull(userJson, "avatar");
            String displayName = JsonUtils.optStringOrNull(userJson, "displayName");
            // The avatar falls back to the label "?" when the user JSON has no displayName.
            CommonViews.Avatar(avatar, displayName == null ? "?" : displayName, 28.0F, ui, 384, 0);
            Spacers.Spacer(ui, Sizes.width(emptyModifier, 8.0F));
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy textPolicy = ColumnLayouts.measurePolicy(Arrangements.top, start, ui, 0);
            int textKeyHash = Long.hashCode(ui.compoundKeyHash);
            CompositionLocalMap textLocals = ui.currentLocals();
            Modifier textModifier = UiComposables.materializeModifier(ui, weight);
            ui.startNode();
            if (ui.inserting) {
                ui.createNode(nodeFactory);
            } else {
                ui.useNode();
            }
            ComposeUtilsKt.update(setMeasurePolicy, ui, textPolicy);
            ComposeUtilsKt.update(setLocals, ui, textLocals);
            ComposeSupport.setCompositeKeyHash(textKeyHash, ui, setKeyHash, ui);
            ComposeUtilsKt.update(setModifier, ui, textModifier);
            // Only the missing-name branch reads the someone string resource. The other branch
            // opens and closes an empty group with its own key, so both paths leave one group.
            String name = JsonUtils.optStringOrNull(userJson, "displayName");
            if (name == null) {
                name = ComposeSupport.groupedStringResource(ui, 731959908, R.string.someone, ui, false);
            } else {
                ui.startReplaceableGroup(731959133);
                ui.endBranch(false);
            }
            Texts.Text(name, null, 0L, 0L, FontWeights.emphasized, null, 0L, null, 0L, 0, false, 0, 0, null, ui, 1572864, 0, 262078);
            // When createdAt is absent or formatDate returns null, an empty string is shown in the
            // secondary colour, so the second line is still emitted.
            String createdAt = JsonUtils.formatDate(JsonUtils.optStringOrNull(mediaJson, "createdAt"));
            String createdText = createdAt == null ? "" : createdAt;
            TextStyle smallStyle = ((TypographySet) ui.consume(TypographyLocals.localTypography)).smallStyle;
            ProvidableCompositionLocal localColors = ColorLocals.localColors;
            Texts.Text(createdText, null, ((ThemeHolder2) ui.consume(localColors)).secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, ui, 0, 0, 131066);
            // Closes the text column node; the badge and status chip that follow sit directly in
            // the header row.
            ui.endBranch(true);
            // The 4K badge and its 6-wide spacer appear only when is4k is true; a missing key
            // counts as false.
            if (JsonUtils.optBoolean(mediaJson, "is4k", false)) {
                ui.startReplaceableGroup(1857360196);
                CommonViews.Badge("4K", ((ThemeHolder2) ui.consume(localColors)).accentColor, null, ui, 6, 4);
                Spacers.Spacer(ui, Sizes.width(emptyModifier, 6.0F));
            } else {
                ui.startReplaceableGroup(1857437076);
            }
            ui.endBranch(false);
            CommonViews.StatusChip(loadState, null, ui, 0);
            ui.endBranch(true);
            // Each season contributes its seasonNumber, or 0 when the key is missing, and
            // duplicates are then dropped. Seasons numbered 1, 2 and 2 yield two entries, joined
            // with ", " into the seasons_list string. With no numbers collected, no seasons line
            // is emitted.
            Iterable seasons = JsonUtils.objects(JsonUtils.optArray(mediaJson, "seasons"));
            ArrayList seasonNumbers = new ArrayList<>(CollectionUtils.sizeOrDefault(seasons, 10));
            for (JSONObject season : (Iterable<JSONObject>) seasons) {
                seasonNumbers.add(Integer.valueOf(JsonUtils.optInt(season, "seasonNumber", 0)));
            }
            Collection uniqueSeasons = Iterables.distinct(seasonNumbers);
            if (!uniqueSeasons.isEmpty()) {
                ui.startReplaceableGroup(1240770589);
                Texts.Text(ComposeUtilsKt.stringResource(R.string.seasons_list, new Object[]{Iterables.joinToString(uniqueSeasons, ", ", null, null, null, 62)}, ui),
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographySet) ui.consume(TypographyLocals.localTypography)).smallStyle, ui, 0, 0, 131070);
            } else {
                ui.startReplaceableGroup(-190706888);
            }
            ui.endBranch(false);
            RequestStatus pending = RequestStatus.Pending;
            // The action row appears when the state is Pending with canRetry or hasCache set, or
            // Failed with canRetry set. For example, Pending with canRetry false and hasCache true
            // shows only the refresh text button, because both button groups below also need
            // canRetry.
            if (loadState == pending && (canRetry || hasCache) || canRetry && loadState == RequestStatus.Failed) {
                ui.startReplaceableGroup(-190562707);
                RowPolicy actionPolicy = RowLayouts.measurePolicy(Arrangements.spacedBy(8.0F), LayoutConstants.top, ui, 6);
                int actionKeyHash = Long.hashCode(ui.compoundKeyHash);
                CompositionLocalMap actionLocals = ui.currentLocals();
                Modifier actionModifier = UiComposables.materializeModifier(ui, emptyModifier);
                UiNodeFactory.INSTANCE.getClass();
                ui.startNode();
                if (ui.inserting) {
                    ui.createNode(nodeFactory);
                } else {
                    ui.useNode();
                }
                ComposeUtilsKt.update(setMeasurePolicy, ui, actionPolicy);
                ComposeUtilsKt.update(setLocals, ui, actionLocals);
                ComposeSupport.setCompositeKeyHash(actionKeyHash, ui, setKeyHash, ui);
                ComposeUtilsKt.update(setModifier, ui, actionModifier);
                // A remembered value equal to EMPTY means nothing has been stored in that slot
                // yet, so a handler must be built.
                Object empty = ComposerDefaults.EMPTY;
                if (canRetry && loadState == pending) {
                    ui.startReplaceableGroup(1285419290);
                    // Each handler uses its own remembered slot in call order. It is rebuilt when
                    // one of the three captured values changed or the slot is still EMPTY;
                    // otherwise the stored instance is reused. The plain | makes all three change
                    // checks run every time.
                    boolean firstInvalid = ui.changed(retryCallback) | ui.changedInstance(onRetry) | ui.changed(mediaJson);
                    Object firstHandler = ui.rememberedValue();
                    if (firstInvalid || firstHandler == empty) {
                        // The constructor byte is what tells the three handlers apart: 0 for the
                        // filled pending button, 1 for the outlined one and 2 for the failed
                        // retry. All three capture the same three values.
                        RequestActionHandler action = new RequestActionHandler((byte) 0);
                        firstHandler = action;
                        action.state = retryCallback;
                        action.callback = onRetry;
                        action.request = mediaJson;
                        // The fence keeps the handler's field writes ordered before it is stored
                        // in the slot.
                        VarHandle.storeStoreFence();
                        ui.updateRememberedValue(firstHandler);
                    }
                    Buttons.filledButton((Lambda0) firstHandler, null, false, UiComposables.pendingPrimaryContent, ui, 3072, 6);
                    boolean secondInvalid = ui.changed(retryCallback) | ui.changedInstance(onRetry) | ui.changed(mediaJson);
                    Object secondHandler = ui.rememberedValue();
                    if (secondInvalid || secondHandler == empty) {
                        RequestActionHandler action = new RequestActionHandler((byte) 1);
                        secondHandler = action;
                        action.state = retryCallback;
                        action.callback = onRetry;
                        action.request = mediaJson;
                        VarHandle.storeStoreFence();
                        ui.updateRememberedValue(secondHandler);
                    }
                    Buttons.outlinedButton((Lambda0) secondHandler, null, false, UiComposables.pendingSecondaryContent, ui, 3072, 6);
                    ui.endBranch(false);
                } else {
                    ui.startReplaceableGroup(1285826754);
                    ui.endBranch(false);
                }
                // This check is independent of the pending pair above: Failed with canRetry adds a
                // single filled retry button to the same row.
                if (canRetry && loadState == RequestStatus.Failed) {
                    ui.startReplaceableGroup(1285900069);
                    boolean invalid = ui.changed(retryCallback) | ui.changedInstance(onRetry) | ui.changed(mediaJson);
                    Object handler = ui.rememberedValue();
                    if (invalid || handler == empty) {
                        RequestActionHandler action = new RequestActionHandler((byte) 2);
                        handler = action;
                        action.state = retryCallback;
                        action.callback = onRetry;
                        action.request = mediaJson;
                        VarHandle.storeStoreFence();
                        ui.updateRememberedValue(handler);
                    }
                    Buttons.filledButton((Lambda0) handler, null, false, UiComposables.failedContent, ui, 3072, 6);
                    ui.endBranch(false);
                } else {
                    ui.startReplaceableGroup(1286112450);
                    ui.endBranch(false);
                }
                // The refresh button calls onRefresh directly and appears for every Pending state
                // that reaches this row, whether or not canRetry is set.
                if (loadState == pending) {
                    ui.startReplaceableGroup(1842604730);
                    TextButtons.textButton(onRefresh, null, false, null, null, null, UiComposables.pendingTextContent, ui, 805306368, 510);
                } else {
                    ui.startReplaceableGroup(1286227522);
                }
                ui.endBranch(false);
                // Closes the action row node, then the group opened for the whole action section.
                ui.endBranch(true);
                ui.endBranch(false);
            } else {
                ui.startReplaceableGroup(-189598824);
                ui.endBranch(false);
            }
            ui.endBranch(true);
        } else {
            ui.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
