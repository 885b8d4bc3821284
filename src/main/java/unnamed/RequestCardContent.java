/*
 * Renders one media request as a card inside a composable lambda. A padded row holds a poster box
 * and a weighted column, and an optional flow row of action buttons may follow. The column shows
 * the title, a subtitle, status chips, a season list, and lines for the requester and the
 * modifier. The creator sets every input as a public field before the lambda runs; invoke copies
 * the fields to locals and reads the media, request and user JSON on each composition. Each layout
 * node opens with startReusableNode and closes with end(true), and each conditional branch opens
 * its own replace group so both branches leave a group in the slot table.
 */
package unnamed;

import com.raldevex.seerrctrl.R;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONObject;

public final class RequestCardContent implements TernaryOperation {
    /**
     * Chooses the approved or declined line and which action flags are computed; it is also handed
     * to the chip lambda and to the action content.
     */
    public RequestStatus requestStatus;
    public boolean canManage;
    public boolean isOwner;
    /**
     * Turns a poster path and a size token into the poster URL; it is only read through imageUrl.
     */
    public ServerSettingsRepository imageUrlBuilder;
    public JSONObject mediaJson;
    public String mediaType;
    public JSONObject requestJson;
    public boolean statusFlag;
    public MediaStatus requestExtras;
    public JSONObject userJson;
    public NavHostController userNavigator;
    public RequestActionHandler actionHandler;
    public Supplier requestActions;
    /**
     * Primary and secondary action states are not read here; they are passed unchanged to
     * RequestActionsContent.
     */
    public MutableState primaryActionState;
    public MutableState secondaryActionState;

    /**
     * Receives the card scope, the composer and the changed bitmask, emits the whole card or skips
     * it, and always returns Unit.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Function2 setModifier = ComposeStatics.setModifier;
        Function2 setCompositeKeyHash = ComposeStatics.setCompositeKeyHash;
        Function2 setCompositionLocalMap = ComposeStatics.setCompositionLocalMap;
        Function2 setMeasurePolicy = ComposeStatics.setMeasurePolicy;
        RequestStatus requestStatus = this.requestStatus;
        boolean canManage = this.canManage;
        boolean isOwner = this.isOwner;
        ServerSettingsRepository imageUrlBuilder = this.imageUrlBuilder;
        JSONObject mediaJson = this.mediaJson;
        String mediaType = this.mediaType;
        JSONObject requestJson = this.requestJson;
        boolean statusFlag = this.statusFlag;
        MediaStatus requestExtras = this.requestExtras;
        JSONObject userJson = this.userJson;
        NavHostController userNavigator = this.userNavigator;
        RequestActionHandler actionHandler = this.actionHandler;
        Supplier requestActions = this.requestActions;
        MutableState primaryActionState = this.primaryActionState;
        MutableState secondaryActionState = this.secondaryActionState;
        ColumnScope scope = (ColumnScope) o;
        UiComposer composer = UiComposer.of(o1);
        int changed = (Integer) o2;
        scope.getClass();
        // Decides whether to run the body or reuse the last output through skipToGroupEnd. For
        // example, changed = 16 gives changed & 0x11 = 16, so the second argument is false.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier paddedModifier = LayoutModifiers.paddingAll(modifier, 12.0F);
            Alignment.Vertical alignTop = ComposeStatics.alignTop;
            // arrangementStart is reused later for the requester row, so both rows share the same
            // horizontal arrangement.
            Arrangement.Horizontal arrangementStart = Arrangements.start;
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(arrangementStart, alignTop, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, paddedModifier);
            UiNodeCompanion.INSTANCE.getClass();
            // Every node in this method follows the same sequence. On first composition
            // (inserting) a node is created from constructor, otherwise the existing one is
            // reused. Measure policy, locals, key hash and modifier are then written in that
            // order, and the node's end(true) must match this start.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            Function0 constructor = LayoutNodeStatics.constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNodeValue(setMeasurePolicy, composer, rowPolicy);
            ComposeUtils.setNodeValue(setCompositionLocalMap, composer, localMap);
            Composables.applyCompositeKeyHash(keyHash, composer, setCompositeKeyHash, composer);
            ComposeUtils.setNodeValue(setModifier, composer, rowModifier);
            // The poster is 76 wide and its height comes from the 0.6666667 aspect ratio, so it is
            // about 76 / 0.6667 ≈ 114 tall. It is clipped to the corner shape and painted
            // surfaceVariant, so the box shows even without an image.
            Modifier posterShapeModifier = ModifierExtensions.clip(
                    ComposeFunctions.aspectRatio(SizeModifiers.width(modifier, 76.0F), 0.6666667F), Shapes.cornerShape);
            int stable = ThemeAccess.STABLE;
            Modifier posterModifier = LayoutModifiers.background(posterShapeModifier,
                    ThemeAccess.colorScheme(composer).surfaceVariant, LayoutModifiers.rectangleShape);
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(ComposeStatics.boxAlignment, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap boxLocalMap = composer.currentCompositionLocalMap();
            Modifier boxModifier = ModifierMaterializer.materialize(composer, posterModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNodeValue(setMeasurePolicy, composer, boxPolicy);
            ComposeUtils.setNodeValue(setCompositionLocalMap, composer, boxLocalMap);
            Composables.applyCompositeKeyHash(boxKeyHash, composer, setCompositeKeyHash, composer);
            ComposeUtils.setNodeValue(setModifier, composer, boxModifier);
            // When imageUrl returns null, only an empty replace group is opened and the box keeps
            // its plain background. Otherwise the image fills the box and is cropped.
            String posterUrl = imageUrlBuilder.imageUrl(JsonUtils.stringOrNull(mediaJson, "posterPath"), "w185");
            if (posterUrl == null) {
                composer.startReplaceGroup(-792764342);
            } else {
                composer.startReplaceGroup(-792764341);
                Modifier fillMaxSize = SizeModifiers.fillMaxSize;
                ContentScales.INSTANCE.getClass();
                RemoteImage.render(posterUrl, null, fillMaxSize, ContentScaleImpl.crop, composer, 1573296, 1976);
            }
            // end(false) closes the replace group and the following end(true) closes the poster
            // box node; swapping them would unbalance the slot table.
            composer.end(false);
            composer.end(true);
            SpacerLayout.spacer(composer, SizeModifiers.width(modifier, 12.0F));
            // A weight of 1 with fill set lets the column take all the width left after the poster
            // and the 12-wide spacer.
            WeightModifier weightModifier = new WeightModifier(1.0F, true);
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(4.0F),
                    ComposeStatics.alignStart, composer, 6);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, weightModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNodeValue(setMeasurePolicy, composer, columnPolicy);
            ComposeUtils.setNodeValue(setCompositionLocalMap, composer, columnLocalMap);
            Composables.applyCompositeKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer);
            ComposeUtils.setNodeValue(setModifier, composer, columnModifier);
            // The title falls back from "title" to "name" and then to the loading string. When a
            // real title exists, an empty group stands in for the one stringResourceGroup opens.
            String title = JsonUtils.stringOrNull(mediaJson, "title");
            if (title == null) {
                title = JsonUtils.stringOrNull(mediaJson, "name");
            }
            if (title == null) {
                title = Composables.stringResourceGroup(composer, 1476617681, R.string.loading, composer, false);
            } else {
                composer.startReplaceGroup(1476616596);
                composer.end(false);
            }
            TextStyle titleStyle = ((TypographySet) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleStyle;
            TextComposable.text(title, null, 0L, 0L, TextWeight.headingWeight, null, 0L, null, 0L, 2, false, 2, 0,
                    titleStyle, composer, 1572864, 24960, 110526);
            String releaseDate = JsonUtils.stringOrNull(mediaJson, "releaseDate");
            // Joins a formatted date (releaseDate, else firstAirDate) and a type label (series
            // when mediaType is "tv", otherwise movie). listOfNotNull drops a null date, so with
            // no date the subtitle is just the label with no separator.
            String subtitle = CollectionUtils.joinToString(ArrayUtils.listOfNotNull(new String[]{
                    JsonUtils.formatReleaseDate(releaseDate == null ? JsonUtils.stringOrNull(mediaJson, "firstAirDate") : releaseDate),
                    mediaType.equals("tv") ? AppUtils.getString(R.string.series_2) : AppUtils.getString(R.string.movie_2)}),
                    AppUtils.getString(R.string.list_separator), null, null, null, 62);
            TextStyle subtitleStyle = TextStyles.secondary;
            TextComposable.text(subtitle, null, ((ThemeHolder2) composer.consume(ColorLocals.LOCAL_COLORS)).secondaryColor, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066);
            Arrangement.HorizontalOrVertical chipSpacing = Arrangements.spacedBy(12.0F);
            Arrangement.HorizontalOrVertical chipLineSpacing = Arrangements.spacedBy(4.0F);
            // The chip lambda captures statusFlag, requestStatus and requestExtras. The
            // store-store fence orders these field writes before the lambda is handed to remember.
            CapturingLambda chips = new CapturingLambda((byte) 2);
            chips.first = statusFlag;
            chips.second = requestStatus;
            chips.third = requestExtras;
            VarHandle.storeStoreFence();
            LayoutModifiers.flowRow(null, chipSpacing, chipLineSpacing, null, 0, 0,
                    ComposableLambdas.remember(-1398855306, chips, composer), composer, 1573296, 57);
            // A missing seasons array yields an empty iterable, and entries without seasonNumber
            // count as 0. The list's initial capacity is the collection size, or 10 when that size
            // is unknown.
            Iterable seasons = JsonUtils.objects(JsonUtils.arrayOrNull(requestJson, "seasons"));
            ArrayList list = new ArrayList<>(AppUtils.collectionSizeOrDefault(seasons, 10));
            for (JSONObject season : (Iterable<JSONObject>) seasons) {
                list.add(Integer.valueOf(JsonUtils.intOr(season, "seasonNumber", 0)));
            }
            // Duplicates are removed before display, so season numbers 2, 2, 3 appear as "2, 3".
            Collection seasonNumbers = CollectionUtils.distinct(list);
            // The season line appears only for "tv" media with at least one season. Any other case
            // opens an empty group so the slot structure stays balanced.
            if (mediaType.equals("tv") && !seasonNumbers.isEmpty()) {
                composer.startReplaceGroup(-1468401625);
                TextComposable.text(ComposeUtils.stringResource(R.string.seasons_list,
                        new Object[]{CollectionUtils.joinToString(seasonNumbers, ", ", null, null, null, 62)}, composer),
                        null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0,
                        ((TypographySet) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyStyle, composer, 0, 24960,
                        110590);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1468158895);
                composer.end(false);
            }
            MeasurePolicy requesterPolicy = RowLayout.rowMeasurePolicy(arrangementStart, ComposeStatics.centerVertically,
                    composer, 48);
            int requesterKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap requesterLocalMap = composer.currentCompositionLocalMap();
            Modifier requesterModifier = ModifierMaterializer.materialize(composer, modifier);
            UiNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNodeValue(setMeasurePolicy, composer, requesterPolicy);
            ComposeUtils.setNodeValue(setCompositionLocalMap, composer, requesterLocalMap);
            Composables.applyCompositeKeyHash(requesterKeyHash, composer, setCompositeKeyHash, composer);
            ComposeUtils.setNodeValue(setModifier, composer, requesterModifier);
            String avatar = JsonUtils.stringOrNull(userJson, "avatar");
            String displayName = JsonUtils.stringOrNull(userJson, "displayName");
            String placeholderName = "?";
            // The avatar is drawn at size 20 and receives "?" as its name when displayName is
            // missing.
            UserAvatar.render(avatar, displayName == null ? "?" : displayName, 20.0F, composer, 384, 0);
            SpacerLayout.spacer(composer, SizeModifiers.width(modifier, 6.0F));
            String requesterName = JsonUtils.stringOrNull(userJson, "displayName");
            if (requesterName == null) {
                requesterName = Composables.stringResourceGroup(composer, -1823661899, R.string.someone, composer, false);
            } else {
                composer.startReplaceGroup(-1823662674);
                composer.end(false);
            }
            // A null or unformattable createdAt becomes the empty string, so the resource still
            // gets both format arguments.
            String createdAt = JsonUtils.formatTimestamp(JsonUtils.stringOrNull(requestJson, "createdAt"));
            String emptyText = "";
            String requestedByText = ComposeUtils.stringResource(R.string.requested_by_time,
                    new Object[]{requesterName, createdAt == null ? "" : createdAt}, composer);
            ProvidableCompositionLocal typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextStyle bodyStyle = ((TypographySet) composer.consume(typographyLocal)).bodyStyle;
            // The non-short-circuit | makes both changedInstance checks run on every composition.
            // The click lambda is rebuilt only when the navigator or user JSON instance changes,
            // which keeps its identity stable otherwise.
            boolean userChanged = composer.changedInstance(userNavigator) | composer.changedInstance(userJson);
            Object onClick = composer.rememberedValue();
            if (userChanged || onClick == ComposeEmpty.EMPTY) {
                CapturingClickLambda clickLambda = new CapturingClickLambda((byte) 3);
                onClick = clickLambda;
                clickLambda.first = userNavigator;
                clickLambda.second = userJson;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(onClick);
            }
            TextComposable.text(requestedByText,
                    ModifierExtensions.clickableDefault(modifier, false, null, null, (Supplier) onClick, 15), 0L, 0L, null,
                    null, 0L, null, 0L, 2, false, 1, 0, bodyStyle, composer, 0, 24960, 110588);
            // Closes the requester row; the modifier line that follows sits directly in the
            // column.
            composer.end(true);
            // The modifier line needs both a modifiedBy object and a non-Pending status. Declined
            // uses declined_by and every other non-Pending status uses approved_by, so Failed with
            // a modifier shows the approved text.
            JSONObject modifiedBy = JsonUtils.objectOrNull(requestJson, "modifiedBy");
            if (modifiedBy == null) {
                composer.startReplaceGroup(-1467472339);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1467472338);
                if (requestStatus != RequestStatus.Pending) {
                    composer.startReplaceGroup(180449468);
                    int resId = requestStatus == RequestStatus.Declined ? R.string.declined_by : R.string.approved_by;
                    String modifierName = JsonUtils.stringOrNull(modifiedBy, "displayName");
                    String shownName = modifierName != null ? modifierName : placeholderName;
                    String updatedAt = JsonUtils.formatTimestamp(JsonUtils.stringOrNull(requestJson, "updatedAt"));
                    String modifiedText = ComposeUtils.stringResource(resId,
                            new Object[]{shownName, updatedAt != null ? updatedAt : emptyText}, composer);
                    TextStyle modifiedStyle = ((TypographySet) composer.consume(typographyLocal)).bodyStyle;
                    TextComposable.text(modifiedText, null, ((ThemeHolder2) composer.consume(ColorLocals.LOCAL_COLORS)).secondaryColor,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, modifiedStyle, composer, 0, 0, 131066);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(180806681);
                    composer.end(false);
                }
                composer.end(false);
            }
            // The first end(true) closes the text column and the second closes the outer card row.
            composer.end(true);
            composer.end(true);
            RequestStatus pending = RequestStatus.Pending;
            boolean pendingActionsAllowed;
            // True only for a Pending request viewed by a manager or by the request's owner.
            if (requestStatus == pending && (canManage || isOwner)) {
                pendingActionsAllowed = true;
            } else {
                pendingActionsAllowed = false;
            }
            boolean modifyAllowed;
            // Reduces to canManage || (isOwner && status == Pending). For example, an owner
            // without manage rights looking at an Approved request gets false.
            if (!canManage && (!isOwner || requestStatus != pending)) {
                modifyAllowed = false;
            } else {
                modifyAllowed = true;
            }
            // Because modifyAllowed is already true whenever canManage is, the action row appears
            // exactly when canManage is true or the owner views a Pending request.
            if (canManage && (requestStatus == pending || requestStatus == RequestStatus.Failed) || pendingActionsAllowed
                    || modifyAllowed) {
                composer.startReplaceGroup(-1086560227);
                Modifier actionsModifier = LayoutModifiers.paddingSides(modifier, 12.0F, 0.0F, 12.0F, 12.0F, 2);
                Arrangement.HorizontalOrVertical actionSpacing = Arrangements.spacedBy(8.0F);
                // The action content receives every permission flag, the request and media JSON,
                // and both action states. The fence orders these writes before the lambda is
                // handed to remember.
                RequestActionsContent actions = new RequestActionsContent();
                actions.canManage = canManage;
                actions.status = requestStatus;
                actions.actionHandler = actionHandler;
                actions.requestActions = requestActions;
                actions.requestJson = requestJson;
                actions.pendingActionsAllowed = pendingActionsAllowed;
                actions.mediaJson = mediaJson;
                actions.modifyAllowed = modifyAllowed;
                actions.primaryActionState = primaryActionState;
                actions.secondaryActionState = secondaryActionState;
                actions.isOwner = isOwner;
                VarHandle.storeStoreFence();
                LayoutModifiers.flowRow(actionsModifier, actionSpacing, null, null, 0, 0,
                        ComposableLambdas.remember(285041079, actions, composer), composer, 1572918, 60);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1084547893);
                composer.end(false);
            }
        } else {
            // Nothing changed, so the previously emitted card is kept as is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
