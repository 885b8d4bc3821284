/*
 * Draws one of five pieces of a media request sheet, chosen by the byte kind given to the
 * constructor. Kind 0 is an issue card: a poster, a title, type and status chips, a description,
 * the first comment and a byline. Kind 1 is a single open or resolve button, kind 2 is a pair of
 * labeled buttons, and kind 3 lists the request options. Any other kind shows either a progress
 * spinner or the request button label. Callers fill flag, first, second and third before
 * composition, and invoke casts those slots to different types for each kind, so they must match
 * it. Every branch draws only when shouldRecompose allows it and otherwise skips its group.
 */
package unnamed;

import android.content.Context;

import com.raldevex.seerrctrl.R;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import java.lang.invoke.VarHandle;
import java.util.Arrays;

import kotlin.Unit;

import org.json.JSONObject;

public final class RequestSheetContent implements ComposableLambda {
    /**
     * Selects the branch in invoke. Values 0 to 3 have their own cases, and every other value,
     * including negative bytes, falls to the default case.
     */
    public final byte kind;
    /**
     * Boolean that changes meaning by kind: the open state in kinds 0 and 1, whether to show the
     * first button in kind 2, and whether the media is a series in kind 3 and the default case.
     */
    public boolean flag;
    /**
     * first, second and third are untyped slots that invoke casts per kind. For example, first is
     * the media JSON in kind 0, the item in kind 1, an action in kind 2, the standard option in
     * kind 3 and the existing request (possibly null) in the default case.
     */
    public Object first;
    public Object second;
    public Object third;

    public RequestSheetContent(byte b) {
        this.kind = b;
    }

    /**
     * obj is the scope, obj2 is the Composer and obj3 is the boxed changed bits. The scope is only
     * null-checked through getClass. Every branch returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        NodeFactory nodeFactory = LayoutNodeRef.constructor;
        Object empty = e10.a;
        ModifierCompanion fill = ModifierCompanion.fill;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                JSONObject media = (JSONObject) this.first;
                JSONObject issue = (JSONObject) this.second;
                JSONObject user = (JSONObject) this.third;
                boolean isOpen = this.flag;
                BoxScope scope = (BoxScope) obj;
                FieldComposer composer = FieldComposer.of(obj2);
                int changed = (Integer) obj3;
                scope.getClass();
                // The low bit and a mask test go to shouldRecompose. For example, changed 0x10
                // masks to 16 and passes false, while 0x11 masks to 17 and passes true. When the
                // call returns false the whole card is skipped.
                if (composer.shouldRecompose(changed & 1, (changed & 0x11) != 16)) {
                    Modifier padded = PaddingHelper.padding(fill, 12.0F);
                    AlignmentSpec rowAlignment = ComposeNodeStaging.rowAlignment;
                    RowPolicy rowPolicy = BoxMeasureHelper.rememberBox(ContentScaleHolder.defaultScale, rowAlignment, composer, 0);
                    // The key hash and local map are captured before the node is started, so they
                    // describe this position in the composition.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentLocalMap();
                    Modifier materialized = ComposeHelpersKt.applyComposeModifierRemembered(composer, padded);
                    // Node emission pattern: start a reusable node, create it while inserting or
                    // reuse the existing one, then set the measure policy, local map, key hash and
                    // modifier in that order. Each node opened here must be closed by
                    // endReplaceableGroup(true) in stack order. The outer row closes last, after
                    // the column.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    PolicySetter setMeasurePolicy = ComposeNodeStaging.setMeasurePolicy;
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    ValueSetter setLocalMap = ComposeNodeStaging.setLocalMap;
                    NodeUpdater.set(setLocalMap, composer, localMap);
                    Integer boxedKeyHash = keyHash;
                    PolicySetter setKeyHash = ComposeNodeStaging.setKeyHash;
                    NodeUpdater.set(setKeyHash, composer, boxedKeyHash);
                    NodeUpdater.applyKeyHash(composer);
                    ValueSetter setModifier = ComposeNodeStaging.setModifier;
                    NodeUpdater.set(setModifier, composer, materialized);

                    // Poster thumbnail
                    Modifier posterSize = ComposeLambdas.clip(
                            AspectRatioHelper.aspectRatio(SizeHelper.width(fill, 64.0F), 0.6666667F), ShapeHolder.posterShape);
                    int colorIndex = AppColors.defaultIndex;
                    // The poster box has a fixed 64dp width, a 0.6666667 aspect ratio and a clip
                    // to the poster shape. Its image background is drawn even when no poster URL
                    // exists, so the layout keeps its size.
                    Modifier posterBox = PaddingHelper.background(posterSize, AppColors.colors(composer).imageBackground,
                            PaddingHelper.defaultAlignment);
                    BoxPolicy boxPolicy = BoxMeasure.policy(ComposeNodeStaging.boxAlignment, false);
                    int posterKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap posterLocalMap = composer.currentLocalMap();
                    Modifier posterMaterialized = ComposeHelpersKt.applyComposeModifierRemembered(composer, posterBox);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                    NodeUpdater.set(setLocalMap, composer, posterLocalMap);
                    Composables.updateKeyHash(posterKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, posterMaterialized);
                    // The session must be initialized before this card composes. The throw after
                    // the helper ends the branch even if the helper returns.
                    ServerSettingsRepository session = AppContextHolder.session;
                    if (session == null) {
                        Checks.throwUninitialized("session");
                        throw null;
                    }
                    // posterPath is read as a non-empty string and turned into an image URL at the
                    // "w154" size.
                    String posterUrl = session.buildImageUrl(RequestSheet.optNonEmptyString(media, "posterPath"), "w154");
                    // Each branch opens a group with its own key, so switching between having and
                    // lacking a poster keeps the slot table aligned.
                    if (posterUrl == null) {
                        composer.startReplaceableGroup(-406926870);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(-406926869);
                        ScaleMode imageScale = SizeHelper.imageScale;
                        PosterImage.show(posterUrl, null, imageScale, ConstantsHolder.FirstSpec, composer, 1573296, 1976);
                        composer.endReplaceableGroup(false);
                    }
                    // Closes the poster box node. The spacer below adds a 12dp gap before the text
                    // column.
                    composer.endReplaceableGroup(true);
                    Spacers.spacer(composer, SizeHelper.width(fill, 12.0F));

                    // Title, status chips, description, latest comment and byline
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    // The text column is spaced 4dp apart. Its weight of 1 with fill true lets it
                    // take the width left over beside the poster.
                    ColumnPolicy columnPolicy = ColumnMeasureHelper.rememberColumn(ContentScaleHolder.dpSize(4.0F),
                            ComposeNodeStaging.columnAlignment, composer, 6);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap columnLocalMap = composer.currentLocalMap();
                    Modifier columnMaterialized = ComposeHelpersKt.applyComposeModifierRemembered(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(setLocalMap, composer, columnLocalMap);
                    Composables.updateKeyHash(columnKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, columnMaterialized);
                    // The title comes from "title", then "name", and falls back to an ellipsis
                    // when both are missing or empty.
                    String title = RequestSheet.optNonEmptyString(media, "title");
                    if (title == null) {
                        title = RequestSheet.optNonEmptyString(media, "name");
                        if (title == null) {
                            title = "\u2026";
                        }
                    }
                    LocalKey themeLocal = ThemeLocal.local;
                    TextStyle titleStyle = ((ThemeRoot) composer.consume(themeLocal)).titleStyle;
                    TextComposables.text(title, null, 0L, 0L, FontWeights.bold, null, 0L, null, 0L, 2, false, 1, 0, titleStyle,
                            composer, 1572864, 24960, 110526);
                    // A nested row with 12dp spacing holds two chips. The first chip labels the
                    // issue type, and a missing issueType counts as 0.
                    RowPolicy chipPolicy = BoxMeasureHelper.rememberBox(ContentScaleHolder.dpSize(12.0F), rowAlignment, composer, 6);
                    int chipKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap chipLocalMap = composer.currentLocalMap();
                    Modifier chipMaterialized = ComposeHelpersKt.applyComposeModifierRemembered(composer, fill);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, chipPolicy);
                    NodeUpdater.set(setLocalMap, composer, chipLocalMap);
                    Composables.updateKeyHash(chipKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, chipMaterialized);
                    SheetWidgets.chip(SessionState.issueTypeLabel(RequestSheet.intOrDefault(issue, "issueType", 0)),
                            AppColors.colors(composer).chipColor, null, composer, 0, 4);
                    String statusLabel;
                    long statusColor;
                    // isOpen picks both the label and the color. The string is read before the
                    // group starts, and each branch starts a different group key that the single
                    // endReplaceableGroup after the if closes.
                    if (isOpen) {
                        statusLabel = Composables.stringResource(composer, -1958743022, R.string.open, composer, false);
                        composer.startReplaceableGroup(-1958740129);
                        statusColor = AppColors.colors(composer).openColor;
                    } else {
                        statusLabel = Composables.stringResource(composer, -1958741898, R.string.resolved, composer, false);
                        composer.startReplaceableGroup(-1958739267);
                        statusColor = AppColors.colors(composer).resolvedColor;
                    }
                    // Closes whichever status group was opened. The chip row node is closed after
                    // the status chip.
                    composer.endReplaceableGroup(false);
                    SheetWidgets.chip(statusLabel, statusColor, null, composer, 0, 4);
                    composer.endReplaceableGroup(true);
                    // A null description leaves an empty group, so nothing is drawn. The same
                    // single close handles both branches.
                    String description = Checks.describe(issue);
                    if (description == null) {
                        composer.startReplaceableGroup(809748276);
                    } else {
                        composer.startReplaceableGroup(809748277);
                        TextComposables.text(description, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((ThemeRoot) composer.consume(themeLocal)).bodyStyle, composer, 0, 0, 131070);
                    }
                    composer.endReplaceableGroup(false);
                    // The comments array becomes a list of JSONObjects. An empty or missing array
                    // gives a null first comment and so no message line.
                    JSONObject firstComment = (JSONObject) CollectionHelper.firstOrNull(
                            RequestSheet.toJsonObjectList(RequestSheet.optJsonArray(issue, "comments")));
                    String message;
                    if (firstComment != null) {
                        message = RequestSheet.optNonEmptyString(firstComment, "message");
                    } else {
                        message = null;
                    }
                    if (message == null) {
                        composer.startReplaceableGroup(809876864);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(809876865);
                        TextComposables.text(message, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0,
                                ((ThemeRoot) composer.consume(themeLocal)).bodyStyle, composer, 0, 24960, 110590);
                        composer.endReplaceableGroup(false);
                    }
                    // The comment count is read twice from the same array: once as an int that
                    // picks the plural form and once boxed as the first format argument. For
                    // example, 3 comments pick the quantity 3 and format {3, author, createdAt}.
                    int commentCount = RequestSheet.toJsonObjectList(RequestSheet.optJsonArray(issue, "comments")).size();
                    Integer boxedCommentCount = RequestSheet.toJsonObjectList(RequestSheet.optJsonArray(issue, "comments")).size();
                    // A missing displayName falls back to the "someone" string. Only the named
                    // branch opens and closes an explicit group.
                    String author = RequestSheet.optNonEmptyString(user, "displayName");
                    if (author == null) {
                        author = Composables.stringResource(composer, 995966097, R.string.someone, composer, false);
                    } else {
                        composer.startReplaceableGroup(995965322);
                        composer.endReplaceableGroup(false);
                    }
                    // A null relative time becomes an empty string in the format arguments, so the
                    // plural string always gets three values.
                    String createdAt = RequestSheet.formatRelativeTime(RequestSheet.optNonEmptyString(issue, "createdAt"));
                    String byline = NodeUpdater.pluralString(R.plurals.issue_byline, commentCount,
                            new Object[]{boxedCommentCount, author, createdAt == null ? "" : createdAt}, composer);
                    TextStyle bylineStyle = ((ThemeRoot) composer.consume(themeLocal)).bodyStyle;
                    // The byline uses the body style with the muted color read from TextDefaults.
                    TextComposables.text(byline, null, ((TextColors) composer.consume(TextDefaults.local)).muted, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0, bylineStyle, composer, 0, 0, 131066);
                    // Closes the text column and then the outer row, matching the two nodes still
                    // open.
                    composer.endReplaceableGroup(true);
                    composer.endReplaceableGroup(true);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            // Kind 1: a full-width row with 8dp spacing holding one button. Open items get a
            // filled button backed by callback kind 0, and others get an outlined button backed by
            // callback kind 1.
            case 1: {
                boolean isOpen = this.flag;
                ActionHandler handler = (ActionHandler) this.second;
                UiState state = (UiState) this.third;
                JSONObject item = (JSONObject) this.first;
                ActionScope scope = (ActionScope) obj;
                FieldComposer composer = FieldComposer.of(obj2);
                int changed = (Integer) obj3;
                scope.getClass();
                // The same shouldRecompose and skip rule as the card applies here.
                if (composer.shouldRecompose(changed & 1, (changed & 0x11) != 16)) {
                    RowPolicy rowPolicy = BoxMeasureHelper.rememberBox(ContentScaleHolder.dpSize(8.0F),
                            ComposeNodeStaging.rowAlignment, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentLocalMap();
                    Modifier materialized = ComposeHelpersKt.applyComposeModifierRemembered(composer, fill);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeNodeStaging.setMeasurePolicy, composer, rowPolicy);
                    NodeUpdater.set(ComposeNodeStaging.setLocalMap, composer, localMap);
                    Integer boxedKeyHash = keyHash;
                    NodeUpdater.set(ComposeNodeStaging.setKeyHash, composer, boxedKeyHash);
                    NodeUpdater.applyKeyHash(composer);
                    NodeUpdater.set(ComposeNodeStaging.setModifier, composer, materialized);
                    // Each branch uses its own group key, so the remembered callback of one branch
                    // is never reused by the other.
                    if (isOpen) {
                        composer.startReplaceableGroup(-1624877143);
                        // The non-short-circuit | runs every check, so no change test is skipped
                        // because an earlier one was true. A new callback is built when any of the
                        // three changed or nothing was remembered yet.
                        boolean invalid = composer.changedInstance(handler) | composer.changed(state) | composer.changedInstance(item);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            ActionCallback callback = new ActionCallback((byte) 0);
                            remembered = callback;
                            callback.handler = handler;
                            callback.state = state;
                            callback.item = item;
                            // The fence orders the three field writes before the callback is
                            // stored with updateRememberedValue and handed to the button.
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(remembered);
                        }
                        ButtonHelper.filledButton((Supplier) remembered, null, false, ComposeLambdas.primaryContent, composer, 3072, 6);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(-1624449963);
                        boolean invalid = composer.changedInstance(handler) | composer.changed(state) | composer.changedInstance(item);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            ActionCallback callback = new ActionCallback((byte) 1);
                            remembered = callback;
                            callback.handler = handler;
                            callback.state = state;
                            callback.item = item;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(remembered);
                        }
                        ButtonHelper.outlinedButton((Supplier) remembered, null, false, ComposeLambdas.secondaryContent, composer, 3072, 6);
                        composer.endReplaceableGroup(false);
                    }
                    // Closes the row node opened at the start of this case.
                    composer.endReplaceableGroup(true);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            // Kind 2: an optional first labeled button and an always-present second one. Both
            // callbacks wrap their action together with the shared MutableValue.
            case 2: {
                boolean showFirst = this.flag;
                Supplier firstAction = (Supplier) this.first;
                Supplier secondAction = (Supplier) this.second;
                MutableValue state = (MutableValue) this.third;
                BoxScope scope = (BoxScope) obj;
                FieldComposer composer = FieldComposer.of(obj2);
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldRecompose(changed & 1, (changed & 0x11) != 16)) {
                    // When showFirst is false, an empty group with a different key is opened. The
                    // shared close after the if handles either branch.
                    if (showFirst) {
                        composer.startReplaceableGroup(1785879476);
                        ComposableContent icon = ComposeLambdas.firstButtonIcon;
                        boolean invalid = composer.changed(firstAction);
                        Object remembered = composer.rememberedValue();
                        // The callback is rebuilt only when the action changed or no value was
                        // remembered. State changes alone keep the old callback.
                        if (invalid || remembered == empty) {
                            WrappedCallback callback = new WrappedCallback((byte) 0);
                            remembered = callback;
                            callback.action = firstAction;
                            callback.state = state;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(remembered);
                        }
                        Supplier onClick = (Supplier) remembered;
                        ButtonHelper.labeledButton(3078, 116, icon, ComposeLambdas.firstButtonLabel, onClick, composer, null, false, false);
                    } else {
                        composer.startReplaceableGroup(-472184238);
                    }
                    composer.endReplaceableGroup(false);
                    // The second button sits outside any branch group, so it is emitted on every
                    // pass.
                    ComposableContent icon = ComposeLambdas.secondButtonIcon;
                    boolean invalid = composer.changed(secondAction);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        WrappedCallback callback = new WrappedCallback((byte) 1);
                        remembered = callback;
                        callback.action = secondAction;
                        callback.state = state;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(remembered);
                    }
                    Supplier onClick = (Supplier) remembered;
                    ButtonHelper.labeledButton(1575942, 52, icon, ComposeLambdas.secondButtonLabel, onClick, composer, null, false, true);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            // Kind 3: option rows for a request. The standard option always shows.
            case 3: {
                OptionItem standardOption = (OptionItem) this.first;
                ServerSettingsRepository session = (ServerSettingsRepository) this.second;
                boolean isSeries = this.flag;
                OptionItem option4k = (OptionItem) this.third;
                OptionScope scope = (OptionScope) obj;
                FieldComposer composer = FieldComposer.of(obj2);
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldRecompose(changed & 1, (changed & 0x11) != 16)) {
                    SheetWidgets.optionRow(standardOption, false, null, composer, 0, 6);
                    // The 4K option is offered only when the server enables it for this media kind
                    if (RequestSheet.getBooleanOrDefault(session.getPublicSettings(), "movie4kEnabled", false) && !isSeries
                            || RequestSheet.getBooleanOrDefault(session.getPublicSettings(), "series4kEnabled", false) && isSeries) {
                        // getBooleanOrDefault falls back to false, so missing settings hide the 4K
                        // row. For example, a series with series4kEnabled true shows it even when
                        // movie4kEnabled is false.
                        composer.startReplaceableGroup(1226325509);
                        SheetWidgets.optionRow(option4k, true, null, composer, 48, 4);
                    } else {
                        composer.startReplaceableGroup(-638578365);
                    }
                    composer.endReplaceableGroup(false);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            // Default kind: the request button content. It shows a spinner while loading and a
            // label otherwise.
            default: {
                JSONObject existingRequest = (JSONObject) this.first;
                boolean isSeries = this.flag;
                SelectedSeasons seasons = (SelectedSeasons) this.second;
                // loading is read through getValue on each composition, so a change in that value
                // switches between the spinner and the label.
                ValueState loading = (MutableValue) this.third;
                RowContentScope scope = (RowContentScope) obj;
                FieldComposer composer = FieldComposer.of(obj2);
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldRecompose(changed & 1, (changed & 0x11) != 16)) {
                    // The spinner is 18dp by 18dp, and 2.0F is passed as its third argument.
                    if ((Boolean) loading.getValue()) {
                        composer.startReplaceableGroup(1765627972);
                        ProgressIndicator.show(SizeHelper.height(SizeHelper.width(fill, 18.0F), 18.0F), 0L, 2.0F, 0L, 0, 0.0F,
                                composer, 390, 58);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(1765631538);
                        String label;
                        // An existing request shows the save label. The app context must be
                        // initialized, or throwUninitialized ends the branch.
                        if (existingRequest != null) {
                            Object[] formatArgs = new Object[0];
                            Context context = AppContextHolder.appContext;
                            if (context == null) {
                                Checks.throwUninitialized("appContext");
                                throw null;
                            }
                            label = Composables.getString(formatArgs, 0, context, R.string.save);
                        } else if (isSeries && !seasons.isEmpty()) {
                            // This branch runs only for series with at least one selected season.
                            // The count picks the plural form and is also the single format
                            // argument, so 3 seasons give quantity 3 and the value 3.
                            // Arrays.copyOf passes a one-element copy as varargs.
                            int count = seasons.size();
                            Object[] formatArgs = {seasons.size()};
                            Context context = AppContextHolder.appContext;
                            if (context == null) {
                                Checks.throwUninitialized("appContext");
                                throw null;
                            }
                            label = context.getResources()
                                    .getQuantityString(R.plurals.request_seasons, count, Arrays.copyOf(formatArgs, 1));
                        } else {
                            Object[] formatArgs = new Object[0];
                            Context context = AppContextHolder.appContext;
                            if (context == null) {
                                Checks.throwUninitialized("appContext");
                                throw null;
                            }
                            // Movies, and series with no seasons selected, show the plain request
                            // label.
                            label = Composables.getString(formatArgs, 0, context, R.string.request);
                        }
                        TextComposables.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                262142);
                        composer.endReplaceableGroup(false);
                    }
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
        }
    }
}
