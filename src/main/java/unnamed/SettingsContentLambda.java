/*
 * Builds several settings and detail screen blocks behind one three-argument invoke, and the byte
 * kind chosen at construction picks which block runs. A caller creates an instance with a kind,
 * fills the three captured fields, and then hands it to the composer. On each call, invoke casts
 * those fields and the arguments for that kind, then emits layout nodes, text and remembered
 * callbacks through UiComposer. Kinds 7, 8 and 9 forward to private methods. Kind 4 nests a
 * freshly built kind 2 instance inside a card. Every path returns UnitValue.INSTANCE, and any
 * throwable leaves invoke unchanged through rethrow.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;

import com.raldevex.seerrctrl.R;

import java.lang.invoke.VarHandle;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * One class serves ten fixed bodies plus a default list body. What each captured field means
 * depends only on kind, so a field set to the wrong type fails with a ClassCastException at the
 * cast inside invoke, not when it is assigned.
 */
public final class SettingsContentLambda implements ComposableFunction3 {
    /**
     * The captured fields are untyped public slots that must be filled before the first invoke.
     * For example, kind 0 expects media, user and request JSONObjects, while kind 5 expects a Map
     * and two MutableValueState holders.
     */
    public Object capturedValue1;
    public Object capturedValue2;
    public Object capturedValue3;
    /**
     * Kinds 0 to 9 each have their own branch in invoke. Every other byte value, including
     * negative ones, falls into the default list branch.
     */
    public final byte kind;

    /**
     * Only kind is set here and the captured fields start as null. Creators assign them
     * afterwards, as kind 4 does for its inner kind 2 instance before the storeStoreFence.
     */
    public SettingsContentLambda(byte kind) {
        this.kind = kind;
    }

    /**
     * Kind 7 body. It measures the available width from the constraints and publishes the
     * medium-width flag to shared state. It then remembers a saveable NavigationController, starts
     * a title-driven effect, and composes the inner settings content with the controller provided
     * as a local. The captured supplier, value provider and density are forwarded unchanged inside
     * SettingsParams.
     */
    private final Object renderResponsiveContent(Object scopeArg, Object composerArg, Object changedArg) {
        Function0 supplier = (Function0) this.capturedValue1;
        ValueProvider valueProvider = (ValueProvider) this.capturedValue2;
        Density density = (Density) this.capturedValue3;
        ConstraintsScope scope = (ConstraintsScope) scopeArg;
        UiComposer composer = UiComposer.of(composerArg);
        int changed = (Integer) changedArg;
        // When the caller left the scope bits under mask 6 empty, the composer is asked whether
        // scope changed, and the answer is folded in as 4 (changed) or 2 (same). Example: changed
        // = 0 with an unchanged scope becomes 2.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The second argument is false only when the masked bits equal 18, meaning bit 0 is clear
        // and bits 1 and 4 are set. Example: 2 combined with bit 4 gives 18, so the body may be
        // skipped. A changed scope gives 4 plus 16 = 20, masked to 16, so execution is requested.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            Density scopeDensity = scope.density;
            long constraints = scope.constraints;
            float widthDp;
            // An unbounded width becomes positive infinity, which passes both the 700 and the 600
            // threshold below.
            if (DensityUtils.isBounded(constraints)) {
                widthDp = DensityUtils.toDp(scopeDensity, DensityUtils.unpackValue(constraints));
            } else {
                widthDp = Float.POSITIVE_INFINITY;
            }
            // Worked thresholds: 650 dp gives wide false and medium true; 720 dp or an unbounded
            // width gives both true; 599.9 dp gives both false.
            boolean wide = FloatUtils.compare(widthDp, 700.0F) >= 0;
            SharedState sharedState = AdaptiveLayout.state;
            boolean medium = FloatUtils.compare(widthDp, 600.0F) >= 0;
            // This writes into the global AdaptiveLayout state on every executed pass, so readers
            // of isMediumWidth see the width from the most recent run of this block. A skipped
            // pass leaves the previous value in place.
            AdaptiveLayout.isMediumWidth.setValue(medium);
            // The group opened here depends on wide. Its only close is the composer.end(false) at
            // the end of this branch, so an early return added in between would leave it open.
            composer.startGroupIf(-741366899, wide);
            // The navigator array is empty, so inputs is an empty array and carries no values into
            // rememberSaveable.
            Navigator[] navigators = new Navigator[0];
            Context context = (Context) composer.consume(AndroidLocals.context);
            Object[] inputs = Arrays.copyOf(navigators, 0);
            // The saver pairs a save lambda with a restore lambda that holds the current Context.
            // The fence orders the write to restoreLambda.context before the lambda is handed to
            // ValueRegistry.create.
            BinaryLambda saveLambda = new BinaryLambda((byte) 21);
            ContextProviderLambda restoreLambda = new ContextProviderLambda((byte) 2);
            restoreLambda.context = context;
            VarHandle.storeStoreFence();
            Saver saver = SaverKt.Saver(saveLambda, restoreLambda);
            // The factory that builds the controller captures the Context. It is therefore rebuilt
            // and stored again whenever the Context instance changes, or on the first pass while
            // the slot still holds ComposeEmpty.EMPTY.
            boolean contextChanged = composer.changedInstance(context);
            Object controllerFactory = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (contextChanged || controllerFactory == empty) {
                ContextSupplier contextHolder = new ContextSupplier((byte) 3);
                controllerFactory = contextHolder;
                contextHolder.context = context;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(controllerFactory);
            }
            // The controller comes from rememberSaveable with the empty inputs, the saver built
            // above, and the remembered factory as the supplier of a new instance.
            NavHostController navigation = (NavHostController) RememberSaveableKt.rememberSaveable(inputs, saver, (String) null, (ContextSupplier) controllerFactory, composer, 0, 4);
            // The current title is read from the shared title state and passed to launchedEffect
            // together with the effect block.
            String title = (String) StringStates.titleState.getValue();
            boolean navigationChanged = composer.changedInstance(navigation);
            Object effect = composer.rememberedValue();
            // The effect block wraps the navigation controller, so it is rebuilt only when that
            // controller instance changes or on the first pass.
            if (navigationChanged || effect == empty) {
                effect = new NavigationEffect(navigation, null, (byte) 4);
                composer.updateRememberedValue(effect);
            }
            EffectsKt.LaunchedEffect(title, (Function2) effect, composer, 0);
            // This binds the controller to navigationLocal, so content composed inside
            // provideLocals below can read it.
            ProvidedValue navigationLookup = LocalsHolder.navigationKey.provides(navigation);
            // SettingsParams bundles the width results, controller, supplier, value provider and
            // density. It is filled completely before the fence, so the composable lambda created
            // next never sees a half-set instance.
            SettingsParams params = new SettingsParams();
            params.wide = wide;
            params.navigation = navigation;
            params.supplier = supplier;
            params.stateHolder = valueProvider;
            params.widthDp = widthDp;
            params.valueHolder = density;
            VarHandle.storeStoreFence();
            // The inner content is wrapped with composableLambda under a fixed key. That key must
            // stay the same across passes so the stored lambda keeps being matched to this
            // position.
            CompositionLocalKt.CompositionLocalProvider(navigationLookup, (Function2) tg3.J(-945160568, params, composer), composer, 48);
            // Closes the group opened by startGroupIf. It runs only on the executed path, which is
            // the only path that opened the group.
            composer.end(false);
        } else {
            // On the skip path the composer moves past this group's stored content, and the
            // previous layout and isMediumWidth value stay as they were.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 8 body. It takes a pair of details and credits JSON and builds deduplicated, sorted
     * cast and crew tile lists. It then picks one list to show and lays it out in an adaptive
     * grid. The captured navigation controller, show-crew state and snackbar state are handed to
     * the grid's item lambda. No skip check is made, so every call rebuilds both lists.
     */
    private final Object renderCreditsSection(Object pairArg, Object composerArg, Object changedArg) {
        NavHostController navigation = (NavHostController) this.capturedValue1;
        MutableState showCrew = (MutableState) this.capturedValue2;
        MutableState snackbarState = (MutableState) this.capturedValue3;
        Pair pair = (Pair) pairArg;
        UiComposer composer = UiComposer.of(composerArg);
        JSONObject details = (JSONObject) pair.getFirst();
        JSONObject credits = (JSONObject) pair.getSecond();
        Iterable castItems = JsonUtils.toJsonObjectList(JsonUtils.optJsonArray(credits, "cast"));
        HashSet castKeys = new HashSet<>();
        ArrayList uniqueCast = new ArrayList<>();
        for (Object element : castItems) {
            JSONObject item = (JSONObject) element;
            // Entries are deduplicated by the string mediaType + id, and the first occurrence wins
            // and keeps its position. Example: two entries with mediaType person and id 42 both
            // give the key person42, so the second is dropped. A missing id counts as 0. If
            // optNonEmptyString yields null, string concatenation writes null in front of the id.
            if (castKeys.add(JsonUtils.optNonEmptyString(item, "mediaType") + JsonUtils.optIntOrDefault(item, "id", 0))) {
                uniqueCast.add(element);
            }
        }
        // Sorting happens after deduplication, so input order decides which duplicate survives,
        // not the sort. Comparator kind 16 sorts the cast and kind 17 sorts the crew.
        Iterable sortedCast = CollectionUtils.sortedWith(uniqueCast, new SortComparator((byte) 16));
        ArrayList castList = new ArrayList<>();
        // Entries that ModelFactory.toMediaTile returns null for are dropped, so castList can be
        // shorter than uniqueCast.
        for (JSONObject castJson : (Iterable<JSONObject>) sortedCast) {
            MediaItem tile = MutableStateFactory.parseMedia(castJson);
            if (tile != null) {
                castList.add(tile);
            }
        }
        // Crew goes through the same dedupe, sort and convert steps with its own key set. A person
        // who appears in both cast and crew is therefore kept in each list.
        Iterable crewItems = JsonUtils.toJsonObjectList(JsonUtils.optJsonArray(credits, "crew"));
        HashSet crewKeys = new HashSet<>();
        ArrayList uniqueCrew = new ArrayList<>();
        for (Object element : crewItems) {
            JSONObject item = (JSONObject) element;
            if (crewKeys.add(JsonUtils.optNonEmptyString(item, "mediaType") + JsonUtils.optIntOrDefault(item, "id", 0))) {
                uniqueCrew.add(element);
            }
        }
        Iterable sortedCrew = CollectionUtils.sortedWith(uniqueCrew, new SortComparator((byte) 17));
        ArrayList crewList = new ArrayList<>();
        for (JSONObject crewJson : (Iterable<JSONObject>) sortedCrew) {
            MediaItem tile = MutableStateFactory.parseMedia(crewJson);
            if (tile != null) {
                crewList.add(tile);
            }
        }
        // Crew is shown when selected and available, or when there is no cast at all
        ArrayList displayList;
        // Java precedence groups this as (showCrew and crew non-empty) or cast empty. Example:
        // showCrew true with no crew and three cast tiles shows the cast. With no cast at all, the
        // crew list is shown even when it is also empty.
        if ((Boolean) showCrew.getValue() && !crewList.isEmpty() || castList.isEmpty()) {
            displayList = crewList;
        } else {
            displayList = castList;
        }
        // Column sizing is driven by LocalsHolder.posterMinWidth(). The spacing passed below is 12
        // between columns and 16 between rows.
        GridCells columns = LocalsHolder.minCellSize();
        PaddingValues contentPadding = PaddingHelper.values(16.0F, 64.0F, 16.0F, 128.0F);
        Arrangement.HorizontalOrVertical horizontalSpacing = ContentScaleHolder.spacedBy(12.0F);
        Arrangement.HorizontalOrVertical verticalSpacing = ContentScaleHolder.spacedBy(16.0F);
        Modifier gridModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
        // The non-short-circuit | makes every changedInstance call run on every pass, so the
        // number of comparisons never depends on earlier results.
        boolean listState = composer.changedInstance(details) | composer.changedInstance(castList) | composer.changedInstance(crewList) | composer.changedInstance(displayList) | composer.changedInstance(navigation);
        Object cacheKey = composer.rememberedValue();
        // The item lambda captures seven values but is rebuilt only when one of the five checked
        // inputs changes. snackbarState and showCrew are picked up only on those rebuilds.
        if (listState || cacheKey == ComposeEmpty.EMPTY) {
            SettingsItemsLambda listItem = new SettingsItemsLambda((byte) 3);
            cacheKey = listItem;
            listItem.items = displayList;
            listItem.details = details;
            listItem.cast = castList;
            listItem.crew = crewList;
            listItem.extraState = snackbarState;
            listItem.showCrew = showCrew;
            listItem.navigation = navigation;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(cacheKey);
        }
        // By this point cacheKey always holds the SettingsItemsLambda, whether remembered or
        // freshly built, which is why the cast to DrawDelegate holds.
        Lists.verticalGrid(columns, gridModifier, null, contentPadding, verticalSpacing, horizontalSpacing, null, false, null, (Function1) cacheKey, composer, 1769472, 916);
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 9 body. It draws a column padded by 12 that holds a title, a subtitle and an optional
     * caption, each styled from the ThemeRoot local. The three captured strings supply the text,
     * and a null caption omits only the third line.
     */
    private final Object renderTitleBlock(Object scopeArg, Object composerArg, Object changedArg) {
        String title = (String) this.capturedValue1;
        String subtitle = (String) this.capturedValue2;
        String caption = (String) this.capturedValue3;
        UiComposer composer = UiComposer.of(composerArg);
        int changed = (Integer) changedArg;
        // Only bits 0 and 4 are checked here. The second argument is false just when bit 4 is set
        // and bit 0 is clear, e.g. changed = 16, and true for changed = 0 or 17.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Modifier padded = PaddingHelper.padding(Modifier.Companion, 12.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The key hash, locals map and materialized modifier are gathered before startNode
            // because the updateIfChanged calls after it write them onto the node being opened.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            // The node is built from its constructor only while the composer is inserting;
            // otherwise the existing node is reused. Every startNode in this class is matched by
            // an end(true), in reverse nesting order.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodeRef.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            // Measure policy, locals, composite key hash and modifier are written onto the node in
            // that order, each through updateIfChanged.
            ComposeUtilsKt.updateIfChanged(ComposeNodeStaging.setMeasurePolicy, composer, columnPolicy);
            ComposeUtilsKt.updateIfChanged(ComposeNodeStaging.setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeUtilsKt.updateIfChanged(ComposeNodeStaging.setCompositeKeyHash, composer, keyHashValue);
            ComposeUtilsKt.recordNoopState(composer);
            ComposeUtilsKt.updateIfChanged(ComposeNodeStaging.setModifier, composer, materialized);
            ProvidableCompositionLocal themeLocal = TypographyKt.getLocalTypography();
            TextStyle titleStyle = ((Typography) composer.consume(themeLocal)).getTitleMedium();
            ProvidableCompositionLocal colorsLocal = ThemeDefaults.colors;
            // The title uses the accent colour consumed from the ColorTokens local together with
            // the theme's titleStyle.
            TextComposables.Text(title, null, ((ThemeHolder2) composer.consume(colorsLocal)).accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            TextStyle subtitleStyle = ((Typography) composer.consume(themeLocal)).getBodyMedium();
            // The subtitle takes its colour from ColorPalette.MUTED, not from a consumed colour
            // token, and uses the theme's subtitleStyle.
            TextComposables.text(subtitle, null, 0L, 0L, ColorPalette.MUTED, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 1572864, 0, 131006);
            // The two branches open groups with different keys, 231623446 without a caption and
            // 231623447 with one. This lets the composer tell the two shapes apart across passes.
            // Both are closed by the end(false) below.
            if (caption == null) {
                composer.startReplaceableGroup(231623446);
            } else {
                composer.startReplaceableGroup(231623447);
                TextStyle captionStyle = ((Typography) composer.consume(themeLocal)).getLabelSmall();
                TextComposables.Text(caption, null, ((ThemeHolder2) composer.consume(colorsLocal)).accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
            }
            composer.end(false);
            // end(true) closes the column node; the end(false) just before it closes the caption
            // group.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Dispatches on kind. Constants shared by several branches, such as the node constructor,
     * start and top arrangements and ComposeEmpty.EMPTY, are loaded once before the switch.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Any throwable from a body, including a checked JSONException from JSONObject.put, goes
        // through rethrow and leaves invoke unwrapped.
        try {
            byte kind = this.kind;
            Arrangement.Horizontal horizontalStart = Arrangement.INSTANCE.getStart();
            Arrangement.Vertical verticalTop = Arrangement.INSTANCE.getTop();
            int four = 4;
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            Modifier modifierCompanion = Modifier.Companion;
            Object empty = Composer.Companion.getEmpty();
            int two = 2;
            Unit unit = Unit.INSTANCE;
            boolean no = false;
            switch (kind) {
                // Kind 0 draws a request row from the captured media, user and request JSON. The
                // row holds a 56-wide poster box, a 10 gap, and a weighted column with the title,
                // the requester name and a status badge. It uses the same 0x11 skip check as kind
                // 9.
                case 0:
                    {
                        JSONObject media = (JSONObject) this.capturedValue1;
                        JSONObject user = (JSONObject) this.capturedValue2;
                        JSONObject request = (JSONObject) this.capturedValue3;
                        UiComposer composer = UiComposer.of(composerArg);
                        int changed = (Integer) changedArg;
                        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                            // The row is padded by 14 on every side and lays children out from the
                            // start with top alignment.
                            Modifier rowModifier = PaddingHelper.padding(modifierCompanion, 14.0F);
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalStart, Alignment.Companion.getTop(), composer, 0);
                            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                            ComposeUtilsKt.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
                            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                            ComposeUtilsKt.updateIfChanged(setLocals, composer, rowLocals);
                            Integer rowHashValue = rowHash;
                            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            ComposeUtilsKt.updateIfChanged(setCompositeKeyHash, composer, rowHashValue);
                            ComposeUtilsKt.recordNoopState(composer);
                            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                            ComposeUtilsKt.updateIfChanged(setModifier, composer, rowMaterialized);
                            // The poster box is 56 wide with aspect ratio 0.6666667, i.e. width /
                            // height = 2/3, so its height works out to 84. It is clipped to the
                            // poster shape and filled with the surface colour, which is what shows
                            // when no image is drawn.
                            Modifier posterClip = LayoutHelper.clip(AspectRatioKt.aspectRatio(SizeHelper.width(modifierCompanion, 56.0F), 0.6666667F, false), LayoutHelper.CORNER_SHAPE);
                            int defaultIndex = AppColors.defaultIndex;
                            Modifier posterModifier = x9.q(posterClip, AppColors.colors(composer).surface, RectangleShapeKt.getRectangleShape());
                            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, posterModifier);
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtilsKt.updateIfChanged(setMeasurePolicy, composer, boxPolicy);
                            ComposeUtilsKt.updateIfChanged(setLocals, composer, boxLocals);
                            // Composables.setCompositeKeyHash takes over from the boxed
                            // updateIfChanged call used for the outer row, and writes the same
                            // hash onto this node.
                            Composables.setCompositeKeyHash(boxHash, composer, setCompositeKeyHash, composer);
                            ComposeUtilsKt.updateIfChanged(setModifier, composer, boxMaterialized);
                            // AppGlobals.session must be set before this row is composed. A null
                            // session throws through Checks.throwUninitialized, and the throw null
                            // after it only ends the branch, so session is non-null below.
                            ServerSettingsRepository session = AppContextHolder.session;
                            if (session == null) {
                                Checks.throwUninitialized("session");
                                throw null;
                            }
                            // The poster path is turned into an image URL at size w154.
                            String imageUrl = session.buildImageUrl(JsonUtils.optNonEmptyString(media, "posterPath"), "w154");
                            // When imageUrl returns null, the group holds nothing and only the box
                            // background shows. Both outcomes use neighbouring group keys and
                            // close with end(false), so the image and no-image shapes stay
                            // distinct.
                            if (imageUrl == null) {
                                composer.startReplaceableGroup(827030887);
                                composer.end(false);
                            } else {
                                composer.startReplaceableGroup(827030888);
                                Modifier fillModifier = SizeHelper.fillMaxSize;
                                TextHelper.asyncImage(imageUrl, null, fillModifier, ImageScaling.POSTER, composer, 1573296, 1976);
                                composer.end(false);
                            }
                            // Closes the poster box node; the outer row stays open until the final
                            // end(true) of this branch.
                            composer.end(true);
                            SpacerHelper.spacer(composer, SizeHelper.width(modifierCompanion, 10.0F));
                            // A weight of 1 with fill set lets the text column take the space left
                            // after the poster and the gap. Its children are spaced 4 apart.
                            Modifier weight = RowScopeInstance.INSTANCE.weight(modifierCompanion, 1.0F, true);
                            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ContentScaleHolder.spacedBy(4.0F), Alignment.Companion.getStart(), composer, 6);
                            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtilsKt.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
                            ComposeUtilsKt.updateIfChanged(setLocals, composer, columnLocals);
                            Composables.setCompositeKeyHash(columnHash, composer, setCompositeKeyHash, composer);
                            ComposeUtilsKt.updateIfChanged(setModifier, composer, columnMaterialized);
                            // The title falls back from title to name, and then to a single
                            // placeholder character when both are missing, so the first line is
                            // never empty. Example: an entry with only name set shows its name.
                            String title = JsonUtils.optNonEmptyString(media, "title");
                            if (title == null) {
                                title = JsonUtils.optNonEmptyString(media, "name");
                                if (title == null) {
                                    title = "\u2026";
                                }
                            }
                            TextComposables.text(title, null, 0L, 0L, ColorPalette.ACCENT, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 1572864, 24960,
                                    241598);
                            // A user without displayName gets an empty string instead of null
                            // before it reaches the text call.
                            String displayName = JsonUtils.optNonEmptyString(user, "displayName");
                            String userName = displayName == null ? "" : displayName;
                            TextStyle labelStyle = TextStyles.label;
                            TextComposables.Text(userName, null, AppColors.colors(composer).mutedText, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, labelStyle, composer, 0, 24576,
                                    114682);
                            // A request without status defaults to 0, and BadgeStyle.fromStatus
                            // picks the badge from that value.
                            Integer statusValue = JsonUtils.optIntOrDefault(request, "status", 0);
                            LocalsHolder.statusBadge(BadgeStyle.fromStatus(statusValue), null, composer, 0);
                            // These calls close the text column first and then the outer row, the
                            // reverse of their opening order.
                            composer.end(true);
                            composer.end(true);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
                // Kind 1 is the general settings editor. scopeArg is the settings JSON, and the
                // captured fields are the padding, the ActionState used for busy tracking, and the
                // MessageState handed to the save action. There is no skip check, so the whole
                // body runs on every invoke.
                case 1:
                    {
                        PaddingValues padding = (PaddingValues) this.capturedValue1;
                        MessageHost actionState = (MessageHost) this.capturedValue2;
                        LoadableState messages = (LoadableState) this.capturedValue3;
                        JSONObject settings = (JSONObject) scopeArg;
                        UiComposer composer = UiComposer.of(composerArg);
                        // An editable copy of the settings is built only when settings changes or
                        // on the first pass. Recompositions with the same settings therefore keep
                        // the same copy and the form built from it.
                        boolean settingsChanged = composer.changed(settings);
                        Object editableValue = composer.rememberedValue();
                        if (settingsChanged || editableValue == empty) {
                            // defaultQuotas is normalised so that movie and tv both exist and each
                            // has quotaLimit and quotaDays, with JSONObject.NULL for missing
                            // values. Example: {movie:{quotaLimit:5}} becomes movie {quotaLimit:5,
                            // quotaDays:null} and tv {quotaLimit:null, quotaDays:null}. All four
                            // quota fields are therefore always present in the copy.
                            JSONObject quotas = JsonUtils.optJsonObject(settings, "defaultQuotas");
                            if (quotas == null) {
                                quotas = new JSONObject();
                            }
                            for (String mediaType : (List<String>) AppGlobals.listOf(new String[]{"movie", "tv"})) {
                                JSONObject quota = quotas.optJSONObject(mediaType);
                                if (quota == null) {
                                    quota = new JSONObject();
                                    quotas.put(mediaType, quota);
                                }
                                if (!quota.has("quotaLimit")) {
                                    quota.put("quotaLimit", JSONObject.NULL);
                                }
                                if (!quota.has("quotaDays")) {
                                    quota.put("quotaDays", JSONObject.NULL);
                                }
                            }
                            JSONObject editable = new JSONObject();
                            editableValue = editable;
                            // Only keys listed in GeneralSettingsKeys.KEYS and present in settings
                            // are copied; absent keys are not added. defaultQuotas is written
                            // last, so it replaces anything copied under that key.
                            for (String key : (Set<String>) GeneralSettingsKeys.KEYS) {
                                if (settings.has(key)) {
                                    editable.put(key, settings.opt(key));
                                }
                            }
                            editable.put("defaultQuotas", quotas);
                            composer.updateRememberedValue(editableValue);
                        }
                        JSONObject editableSettings = (JSONObject) editableValue;
                        // The form is keyed on the editable copy. When settings changes, the new
                        // copy also produces a new SettingsForm.
                        boolean editableChanged = composer.changed(editableSettings);
                        Object formValue = composer.rememberedValue();
                        if (editableChanged || formValue == empty) {
                            formValue = new SettingsRequest(editableSettings);
                            composer.updateRememberedValue(formValue);
                        }
                        SettingsRequest form = (SettingsRequest) formValue;
                        // The permissions holder is keyed on settings separately from the form. It
                        // starts from defaultPermissions as a long and is re-created when settings
                        // changes.
                        boolean permissionsSourceChanged = composer.changed(settings);
                        Object permissionsValue = composer.rememberedValue();
                        if (permissionsSourceChanged || permissionsValue == empty) {
                            permissionsValue = ModelFactory.mutableLongState(JsonUtils.optLongValue(settings, "defaultPermissions"));
                            composer.updateRememberedValue(permissionsValue);
                        }
                        MutableState permissionsHolder = (MutableState) permissionsValue;
                        // The column applies the padding and then vertical scrolling with a
                        // remembered scroll state.
                        Modifier scrollModifier = ComposeHelpersKt.verticalScroll(PaddingKt.padding(modifierCompanion, padding), ComposeHelpersKt.rememberScrollState(composer), true);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalTop, Alignment.Companion.getStart(), composer, 0);
                        int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeUtilsKt.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeUtilsKt.updateIfChanged(setLocals, composer, columnLocals);
                        Integer columnHashValue = columnHash;
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeUtilsKt.updateIfChanged(setCompositeKeyHash, composer, columnHashValue);
                        ComposeUtilsKt.recordNoopState(composer);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeUtilsKt.updateIfChanged(setModifier, composer, columnMaterialized);
                        // Eight labels map form keys to localized strings. They include dotted
                        // keys such as movie.quotaLimit for nested quota fields, plus bare
                        // quotaLimit and quotaDays. The slots are filled out of declaration order,
                        // but mapOf only sees the finished array.
                        Pair[] labels = new Pair[8];
                        String localLoginLabel = AppGlobals.getString(R.string.allow_email_password_sign_in);
                        labels[0] = new Pair("localLogin", localLoginLabel);
                        String mediaServerLoginLabel = AppGlobals.getString(R.string.allow_media_server_sign_in);
                        labels[1] = new Pair("mediaServerLogin", mediaServerLoginLabel);
                        String newPlexLoginLabel = AppGlobals.getString(R.string.allow_new_plex_users_to_sign_in);
                        labels[2] = new Pair("newPlexLogin", newPlexLoginLabel);
                        String quotasLabel = AppGlobals.getString(R.string.default_request_limits);
                        Pair quotasPair = new Pair("defaultQuotas", quotasLabel);
                        String movieLimitLabel = AppGlobals.getString(R.string.movie_requests);
                        Pair movieLimitPair = new Pair("movie.quotaLimit", movieLimitLabel);
                        labels[3] = quotasPair;
                        String movieDaysLabel = AppGlobals.getString(R.string.per_days_2);
                        Pair movieDaysPair = new Pair("movie.quotaDays", movieDaysLabel);
                        String limitLabel = AppGlobals.getString(R.string.request_limit);
                        Pair limitPair = new Pair("quotaLimit", limitLabel);
                        String daysLabel = AppGlobals.getString(R.string.period_days);
                        Pair daysPair = new Pair("quotaDays", daysLabel);
                        labels[4] = movieLimitPair;
                        labels[5] = movieDaysPair;
                        labels[6] = limitPair;
                        labels[7] = daysPair;
                        Map labelMap = MapUtils.mapOf(labels);
                        // quotaLimit and quotaDays are marked with the type int in the form
                        // config's type map.
                        Map typeMap = MapsKt.mapOf(new Pair("quotaLimit", "int"), new Pair("quotaDays", "int"));
                        ServerSettingsRepository session = AppContextHolder.session;
                        if (session == null) {
                            Checks.throwUninitialized("session");
                            throw null;
                        }
                        // newPlexLogin is hidden for every server type other than Plex. On a Plex
                        // server the empty set hides nothing.
                        Set hiddenKeys = session.getMediaServerType() != MediaServerType.Plex ? SetsKt.setOf("newPlexLogin") : SetsKt.emptySet();
                        JsonFieldRenderer.render(form, new SettingsFormConfig(labelMap, null, hiddenKeys, null, typeMap, null, null, null, 234), null, composer, 8, 4);
                        TextHelper.sectionHeader(ComposeUtilsKt.getStringRes(R.string.default_permissions_for_new_users, composer), composer, 0);
                        Modifier permissionsModifier = PaddingHelper.padding(modifierCompanion, 8.0F, 0.0F, 2);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, permissionsModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt.updateIfChanged(setMeasurePolicy, composer, boxPolicy);
                        ComposeUtilsKt.updateIfChanged(setLocals, composer, boxLocals);
                        Composables.setCompositeKeyHash(boxHash, composer, setCompositeKeyHash, composer);
                        ComposeUtilsKt.updateIfChanged(setModifier, composer, boxMaterialized);
                        // The editor receives the current permissions bitmask and a remembered
                        // ValueUpdater that writes changes back into permissionsHolder. The
                        // updater is rebuilt only if the holder instance changes.
                        long defaultPermissionsValue = ((Number) permissionsHolder.getValue()).longValue();
                        boolean holderChanged = composer.changed(permissionsHolder);
                        Object onPermissionsChange = composer.rememberedValue();
                        if (holderChanged || onPermissionsChange == empty) {
                            ValueUpdater valueUpdater = new ValueUpdater((byte) 5);
                            onPermissionsChange = valueUpdater;
                            valueUpdater.state = permissionsHolder;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(onPermissionsChange);
                        }
                        PermissionViews.permissionEditor(defaultPermissionsValue, false, (Function1) onPermissionsChange, composer, 0, 2);
                        // Closes the permissions box before the button row is opened.
                        composer.end(true);
                        Modifier buttonRowModifier = PaddingHelper.padding(SizeHelper.fillMaxWidth(modifierCompanion, 1.0F), 16.0F);
                        MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), Alignment.Companion.getTop(), composer, 6);
                        int buttonRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier buttonRowMaterialized = ComposedModifierKt.materializeModifier(composer, buttonRowModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt.updateIfChanged(setMeasurePolicy, composer, buttonRowPolicy);
                        ComposeUtilsKt.updateIfChanged(setLocals, composer, buttonRowLocals);
                        Composables.setCompositeKeyHash(buttonRowHash, composer, setCompositeKeyHash, composer);
                        ComposeUtilsKt.updateIfChanged(setModifier, composer, buttonRowMaterialized);
                        boolean canSave;
                        // Save is enabled when the form has edits or the permissions value differs
                        // from the server's defaultPermissions, and no action is running. Example:
                        // server value 2, holder 34 after a toggle, form clean and not busy gives
                        // canSave true. The same state while busy gives false.
                        if ((form.isDirty() || ((Number) permissionsHolder.getValue()).longValue() != JsonUtils.optLongValue(settings, "defaultPermissions"))
                                && !actionState.isBusy()) {
                            canSave = true;
                        } else {
                            canSave = false;
                        }
                        // The save action captures actionState, form, messages, settings and the
                        // permissions holder, and is re-created when any of them changes. Using |
                        // keeps every comparison running on every pass.
                        boolean saveInputsChanged = composer.changedInstance(actionState) | composer.changedInstance(form) | composer.changed(messages) | composer.changedInstance(settings) | composer.changed(permissionsHolder);
                        Object onSave = composer.rememberedValue();
                        if (saveInputsChanged || onSave == empty) {
                            ActionRunner actionRunner = new ActionRunner((byte) 5);
                            onSave = actionRunner;
                            actionRunner.firstArg = actionState;
                            actionRunner.fifthArg = form;
                            actionRunner.thirdArg = new ScreenState(messages.retry);
                            actionRunner.fourthArg = settings;
                            actionRunner.secondArg = permissionsHolder;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(onSave);
                        }
                        InputComponents.button((Function0) onSave, null, canSave, SettingsScreens.generalSaveContent, composer, 3072, 2);
                        // Closes the button row. The spacer then adds 48 of bottom space inside
                        // the scrolling column, and the last end(true) closes that column.
                        composer.end(true);
                        SpacerHelper.spacer(composer, SizeHelper.height(modifierCompanion, 48.0F));
                        composer.end(true);
                        return unit;
                    }
                // Kind 2 is the notification agent editor. scopeArg is the agent's settings JSON,
                // and the captured fields are the padding, the ActionState and the agent id. It
                // renders the generic form, then checkbox rows that edit the types bitmask, then a
                // row with a secondary action and Save. Like kind 1 it has no skip check; kind 4
                // creates it as card content.
                case 2:
                    {
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        PaddingValues padding = (PaddingValues) this.capturedValue1;
                        MessageHost actionState = (MessageHost) this.capturedValue2;
                        String agentId = (String) this.capturedValue3;
                        JSONObject agentSettings = (JSONObject) scopeArg;
                        UiComposer composer = UiComposer.of(composerArg);
                        // A new SettingsForm is created when the agent JSON changes or on the
                        // first pass; otherwise the existing form is reused.
                        boolean agentChanged = composer.changed(agentSettings);
                        Object formValue = composer.rememberedValue();
                        if (agentChanged || formValue == empty) {
                            formValue = new SettingsRequest(agentSettings);
                            composer.updateRememberedValue(formValue);
                        }
                        SettingsRequest form = (SettingsRequest) formValue;
                        Modifier scrollModifier = ComposeHelpersKt.verticalScroll(PaddingKt.padding(modifierCompanion, padding), ComposeHelpersKt.rememberScrollState(composer), true);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalTop, Alignment.Companion.getStart(), composer, 0);
                        int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
                        ComposeUtilsKt.updateIfChanged(setLocals, composer, columnLocals);
                        Composables.setCompositeKeyHash(columnHash, composer, setCompositeKeyHash, composer);
                        ComposeUtilsKt.updateIfChanged(setModifier, composer, columnMaterialized);
                        // types is hidden from the generic form because it is edited as a bitmask
                        // through the checkbox rows further down.
                        Set hiddenKeys = LayoutBuilders.singletonSet("types");
                        // One label map of thirty-five keys is used whichever agent JSON is passed
                        // in.
                        Pair[] labels = new Pair[35];
                        String enabledLabel = AppGlobals.getString(R.string.enable_agent);
                        Pair enabledPair = new Pair("enabled", enabledLabel);
                        String embedPosterLabel = AppGlobals.getString(R.string.embed_poster);
                        Pair embedPosterPair = new Pair("embedPoster", embedPosterLabel);
                        labels[0] = enabledPair;
                        String optionsLabel = AppGlobals.getString(R.string.options);
                        Pair optionsPair = new Pair("options", optionsLabel);
                        String jsonPayloadLabel = AppGlobals.getString(R.string.json_payload_base64);
                        Pair jsonPayloadPair = new Pair("jsonPayload", jsonPayloadLabel);
                        labels[1] = embedPosterPair;
                        labels[2] = optionsPair;
                        labels[3] = jsonPayloadPair;
                        labels[4] = new Pair("authHeader", AppContextHolder.getString(R.string.authorization_header));
                        labels[5] = new Pair("webhookUrl", AppContextHolder.getString(R.string.webhook_url));
                        labels[6] = new Pair("botAPI", AppContextHolder.getString(R.string.bot_token));
                        labels[7] = new Pair("chatId", AppContextHolder.getString(R.string.chat_id));
                        labels[8] = new Pair("sendSilently", AppContextHolder.getString(R.string.send_silently));
                        labels[9] = new Pair("smtpHost", AppContextHolder.getString(R.string.smtp_host));
                        labels[10] = new Pair("smtpPort", AppContextHolder.getString(R.string.smtp_port));
                        labels[11] = new Pair("authUser", AppContextHolder.getString(R.string.smtp_user));
                        labels[12] = new Pair("authPass", AppContextHolder.getString(R.string.smtp_password));
                        labels[13] = new Pair("emailFrom", AppContextHolder.getString(R.string.sender_address));
                        labels[14] = new Pair("senderName", AppContextHolder.getString(R.string.sender_name));
                        labels[15] = new Pair("secure", AppContextHolder.getString(R.string.use_ssl));
                        labels[16] = new Pair("ignoreTls", AppContextHolder.getString(R.string.ignore_tls));
                        labels[17] = new Pair("requireTls", AppContextHolder.getString(R.string.require_tls));
                        labels[18] = new Pair("allowSelfSigned", AppContextHolder.getString(R.string.allow_self_signed_certificates));
                        labels[19] = new Pair("userEmailRequired", AppContextHolder.getString(R.string.require_user_email));
                        labels[20] = new Pair("pgpPrivateKey", AppContextHolder.getString(R.string.pgp_private_key));
                        labels[21] = new Pair("pgpPassword", AppContextHolder.getString(R.string.pgp_password));
                        labels[22] = new Pair("accessToken", AppContextHolder.getString(R.string.access_token));
                        labels[23] = new Pair("channelTag", AppContextHolder.getString(R.string.channel_tag));
                        labels[24] = new Pair("userToken", AppContextHolder.getString(R.string.user_key));
                        labels[25] = new Pair("botUsername", AppContextHolder.getString(R.string.bot_username));
                        labels[26] = new Pair("botAvatarUrl", AppContextHolder.getString(R.string.bot_avatar_url));
                        labels[27] = new Pair("enableMentions", AppContextHolder.getString(R.string.enable_mentions));
                        labels[28] = new Pair("messageThreadId", AppContextHolder.getString(R.string.thread_id));
                        labels[29] = new Pair("supportVariables", AppContextHolder.getString(R.string.support_url_variables));
                        labels[30] = new Pair("priority", AppContextHolder.getString(R.string.priority));
                        labels[31] = new Pair("sound", AppContextHolder.getString(R.string.sound));
                        labels[32] = new Pair("url", AppContextHolder.getString(R.string.server_url));
                        labels[33] = new Pair("token", AppContextHolder.getString(R.string.application_token));
                        labels[34] = new Pair("topic", AppContextHolder.getString(R.string.topic));
                        Map labelMap = MapUtils.mapOf(labels);
                        // pgpPrivateKey and jsonPayload are listed as multiline keys in the form
                        // config.
                        Set multilineKeys = SetsKt.setOf(new String[]{"pgpPrivateKey", "jsonPayload"});
                        JsonFieldRenderer.render(form, new SettingsFormConfig(labelMap, null, hiddenKeys, null, null, null, multilineKeys, null, 186), null, composer, 8, 4);
                        TextHelper.sectionHeader(ComposeUtilsKt.getStringRes(R.string.send_notifications_for, composer), composer, 0);
                        form.state.getIntValue();
                        // types is read as a long bitmask. A missing or non-numeric value counts
                        // as 0, which leaves every checkbox unchecked.
                        Object typesValue = form.getValue("types");
                        Number typesNumber;
                        if (typesValue instanceof Number) {
                            typesNumber = (Number) typesValue;
                        } else {
                            typesNumber = null;
                        }
                        long types;
                        if (typesNumber != null) {
                            types = typesNumber.longValue();
                        } else {
                            types = 0L;
                        }
                        // All checkbox rows sit in one replaceable group that is closed by
                        // end(false) after the loop. Each iteration asks for two remembered values
                        // in the same order.
                        composer.startReplaceableGroup(202360615);
                        for (Pair entry : (List<Pair>) PermissionViews.notificationTypes()) {
                            // Each notification type entry pairs a bit mask (first) with its label
                            // (second).
                            long typeMask = ((Number) entry.getFirst()).longValue();
                            String typeLabel = (String) entry.getSecond();
                            Modifier fullWidth = SizeHelper.fillMaxWidth(modifierCompanion, 1.0F);
                            // The row click action and the checkbox action both capture the form,
                            // the current types value and this row's mask. Because types is
                            // captured by value, both are rebuilt whenever the bitmask changes, so
                            // a stored action never holds an older types value.
                            boolean clickInputsChanged = composer.changedInstance(form) | composer.changed(types) | composer.changed(typeMask);
                            Object onRowClick = composer.rememberedValue();
                            if (clickInputsChanged || onRowClick == empty) {
                                TypesReportAction typesReportAction = new TypesReportAction();
                                onRowClick = typesReportAction;
                                typesReportAction.reporter = form;
                                typesReportAction.valueA = types;
                                typesReportAction.valueB = typeMask;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(onRowClick);
                            }
                            Modifier rowModifier = PaddingHelper.padding(LayoutHelper.clickable(fullWidth, false, null, null, (Function0) onRowClick, 15), 8.0F, 0.0F, 2);
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalStart, Alignment.Companion.getCenterVertically(), composer, 48);
                            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtilsKt.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
                            ComposeUtilsKt.updateIfChanged(setLocals, composer, rowLocals);
                            Composables.setCompositeKeyHash(rowHash, composer, setCompositeKeyHash, composer);
                            ComposeUtilsKt.updateIfChanged(setModifier, composer, rowMaterialized);
                            // A row is checked when any bit of its mask is set in types. Example:
                            // types = 6 (binary 110) with mask 4 is checked, while mask 1 is
                            // unchecked.
                            boolean checked = (types & typeMask) != 0L;
                            boolean toggleInputsChanged = composer.changedInstance(form) | composer.changed(types) | composer.changed(typeMask);
                            Object onCheckedChange = composer.rememberedValue();
                            if (toggleInputsChanged || onCheckedChange == empty) {
                                TypesToggle toggleAction = new TypesToggle();
                                onCheckedChange = toggleAction;
                                toggleAction.settings = form;
                                toggleAction.types = types;
                                toggleAction.mask = typeMask;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(onCheckedChange);
                            }
                            Checkboxes.checkbox(checked, (Function1) onCheckedChange, null, false, null, composer, 0, 60);
                            TextComposables.text(typeLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                            // Closes this row's node; the end(false) after the loop closes the
                            // group that holds all the rows.
                            composer.end(true);
                        }
                        composer.end(false);
                        Modifier buttonRowModifier = PaddingHelper.padding(SizeHelper.fillMaxWidth(modifierCompanion, 1.0F), 16.0F);
                        MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), composer, 6);
                        int buttonRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier buttonRowMaterialized = ComposedModifierKt.materializeModifier(composer, buttonRowModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt.updateIfChanged(setMeasurePolicy, composer, buttonRowPolicy);
                        ComposeUtilsKt.updateIfChanged(setLocals, composer, buttonRowLocals);
                        Composables.setCompositeKeyHash(buttonRowHash, composer, setCompositeKeyHash, composer);
                        ComposeUtilsKt.updateIfChanged(setModifier, composer, buttonRowMaterialized);
                        // The secondary button is enabled whenever nothing is running, even with
                        // no edits. Its action gets the actionState, the agent id and the form.
                        boolean secondaryEnabled = !actionState.isBusy();
                        boolean secondaryInputsChanged = composer.changedInstance(actionState) | composer.changed(agentId) | composer.changedInstance(form);
                        Object onSecondary = composer.rememberedValue();
                        if (secondaryInputsChanged || onSecondary == empty) {
                            ButtonAction buttonAction = new ButtonAction((byte) 1);
                            onSecondary = buttonAction;
                            buttonAction.actionState = actionState;
                            buttonAction.agentId = agentId;
                            buttonAction.form = form;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(onSecondary);
                        }
                        InputComponents.outlinedButton((Function0) onSecondary, null, secondaryEnabled, SettingsScreens.agentSecondaryContent, composer, 3072, 2);
                        // Save needs unsaved form edits and no running action. Unlike kind 1 there
                        // is no separate permissions holder, so form.isDirty alone decides.
                        boolean canSave = form.isDirty() && !actionState.isBusy();
                        boolean saveInputsChanged = composer.changedInstance(actionState) | composer.changedInstance(form) | composer.changed(agentId);
                        Object onSave = composer.rememberedValue();
                        if (saveInputsChanged || onSave == empty) {
                            // ButtonAction kind 2 is used for Save and kind 1 for the secondary
                            // button. They capture the same three values but live in separate
                            // remembered slots.
                            ButtonAction saveAction = new ButtonAction((byte) 2);
                            onSave = saveAction;
                            saveAction.actionState = actionState;
                            saveAction.form = form;
                            saveAction.agentId = agentId;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(onSave);
                        }
                        InputComponents.button((Function0) onSave, null, canSave, SettingsScreens.agentSaveContent, composer, 3072, 2);
                        // Closes the button row. A 48 spacer and the final end(true) then finish
                        // the scrolling column.
                        composer.end(true);
                        SpacerHelper.spacer(composer, SizeHelper.height(modifierCompanion, 48.0F));
                        composer.end(true);
                        return unit;
                    }
                // Kind 3 is a service section. Checks.areEqual against radarr picks
                // R.string.radarr, and any other value falls to R.string.sonarr. The captured
                // list, type and navigation controller are forwarded to the section body.
                case 3:
                    {
                        String serviceType = (String) this.capturedValue1;
                        List services = (List) this.capturedValue2;
                        NavHostController navigation = (NavHostController) this.capturedValue3;
                        UiComposer composer = UiComposer.of(composerArg);
                        int changed = (Integer) changedArg;
                        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                            int groupKey;
                            int titleRes;
                            if (Checks.areEqual(serviceType, "radarr")) {
                                groupKey = -214418882;
                                titleRes = R.string.radarr;
                            } else {
                                groupKey = -214417698;
                                titleRes = R.string.sonarr;
                            }
                            // Each branch passes its own group key with its string resource, so
                            // the two possible titles are kept in distinct groups.
                            String sectionTitle = Composables.groupedString(composer, groupKey, titleRes, composer, false);
                            // The section body captures the service list, the type and the
                            // navigation controller. It is wrapped under a fixed key and composed
                            // inside showSection.
                            ComposeBlock sectionContent = new ComposeBlock((byte) 1);
                            sectionContent.items = services;
                            sectionContent.type = serviceType;
                            sectionContent.navigation = navigation;
                            VarHandle.storeStoreFence();
                            LocalsHolder.showSection(sectionTitle, null, ComposableFactory.composableLambda(1398153215, sectionContent, composer), composer, 384);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
                // Kind 4 wraps the agent editor in a card. scopeArg is the padding, and the
                // captured fields are the MessageState, ActionState and agent id. The padding is
                // applied to the card modifier and is also handed to the inner kind 2 lambda,
                // which applies it again to its scrolling column.
                case 4:
                    {
                        LoadableState messages = (LoadableState) this.capturedValue1;
                        MessageHost actionState = (MessageHost) this.capturedValue2;
                        String agentId = (String) this.capturedValue3;
                        PaddingValues padding = (PaddingValues) scopeArg;
                        UiComposer composer = UiComposer.of(composerArg);
                        int changed = (Integer) changedArg;
                        // Same change-bit scheme as kind 7: when the caller left mask 6 empty, 4
                        // means the padding changed and 2 means it did not.
                        if ((changed & 6) == 0) {
                            changed |= !composer.changed(padding) ? 2 : four;
                        }
                        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18 ? true : no)) {
                            Modifier paddedModifier = PaddingKt.padding(modifierCompanion, padding);
                            // A fresh kind 2 instance is built on every executed pass. Its three
                            // fields are set before the fence, so composableLambda under key
                            // 1357769830 always receives a fully filled instance.
                            SettingsContentLambda agentContent = new SettingsContentLambda((byte) 2);
                            agentContent.capturedValue1 = padding;
                            agentContent.capturedValue2 = actionState;
                            agentContent.capturedValue3 = agentId;
                            VarHandle.storeStoreFence();
                            LocalsHolder.showCard(messages, paddedModifier, ComposableFactory.composableLambda(1357769830, agentContent, composer), composer, 384, 0);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
                // Kind 5 is a month calendar. Its captured fields are the day marker map and the
                // states for the visible month and the selected date. The calendar receives their
                // current values plus two remembered handlers.
                case 5:
                    {
                        Map dayMarkers = (Map) this.capturedValue1;
                        MutableState visibleMonth = (MutableState) this.capturedValue2;
                        MutableState selectedDate = (MutableState) this.capturedValue3;
                        UiComposer composer = UiComposer.of(composerArg);
                        int changed = (Integer) changedArg;
                        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                            YearMonth month = (YearMonth) visibleMonth.getValue();
                            LocalDate selected = (LocalDate) selectedDate.getValue();
                            // Both handlers are stored only on the first pass, with no change
                            // keys, so they keep the state holders captured at that time. The
                            // month handler holds both holders; the date handler holds only the
                            // selection.
                            Object onMonthChange = composer.rememberedValue();
                            if (onMonthChange == empty) {
                                DateRangeHandler dateRangeHandler = new DateRangeHandler((byte) 0);
                                onMonthChange = dateRangeHandler;
                                dateRangeHandler.month = visibleMonth;
                                dateRangeHandler.selection = selectedDate;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(onMonthChange);
                            }
                            Function1 monthHandler = (Function1) onMonthChange;
                            Object onDateSelect = composer.rememberedValue();
                            if (onDateSelect == empty) {
                                ValueUpdater dateUpdater = new ValueUpdater((byte) 11);
                                onDateSelect = dateUpdater;
                                dateUpdater.state = selectedDate;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(onDateSelect);
                            }
                            ComposeEffects.monthCalendar(month, dayMarkers, selected, monthHandler, (Function1) onDateSelect, composer, 27648);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
                // Kind 6 builds dropdown menu items from key/label pairs. Each label becomes a
                // small composable, and each click callback captures onSelect, the key and
                // menuState.
                case 6:
                    {
                        Iterable options = (List) this.capturedValue1;
                        Function1 onSelect = (Function1) this.capturedValue2;
                        MutableState menuState = (MutableState) this.capturedValue3;
                        UiComposer composer = UiComposer.of(composerArg);
                        int changed = (Integer) changedArg;
                        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : no)) {
                            for (Pair option : (Iterable<Pair>) options) {
                                String key = (String) option.getFirst();
                                String label = (String) option.getSecond();
                                LabelLambda labelContent = new LabelLambda((byte) 12);
                                labelContent.text = label;
                                VarHandle.storeStoreFence();
                                ComposableLambda labelBlock = tg3.J(188188430, labelContent, composer);
                                // The click callback is rebuilt when onSelect or the option key
                                // changes; menuState is picked up only on those rebuilds.
                                boolean selectInputsChanged = composer.changed(onSelect) | composer.changed(key);
                                Object onClick = composer.rememberedValue();
                                if (selectInputsChanged || onClick == empty) {
                                    DeferredAction deferredAction = new DeferredAction((byte) 7);
                                    onClick = deferredAction;
                                    deferredAction.callback = onSelect;
                                    deferredAction.key = key;
                                    deferredAction.state = menuState;
                                    VarHandle.storeStoreFence();
                                    composer.updateRememberedValue(onClick);
                                }
                                MoreActions.menuItem(6, 124, labelBlock, null, (Function0) onClick, composer, null, false, false);
                            }
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
                // Kinds 7 to 9 forward the three raw arguments to private methods, which do their
                // own casting.
                case 7:
                    return renderResponsiveContent(scopeArg, composerArg, changedArg);
                case 8:
                    return renderCreditsSection(scopeArg, composerArg, changedArg);
                case 9:
                    return renderTitleBlock(scopeArg, composerArg, changedArg);
                // The default kind draws a lazy column of list items and handles every kind
                // outside 0 to 9. The captured fields are the ActionState, the navigation
                // controller and the shared state, and scopeArg is the item list.
                default:
                    {
                        MessageHost actionState = (MessageHost) this.capturedValue1;
                        NavHostController navigation = (NavHostController) this.capturedValue2;
                        SharedState sharedState = (SharedState) this.capturedValue3;
                        List items = (List) scopeArg;
                        UiComposer composer = UiComposer.of(composerArg);
                        int changed = (Integer) changedArg;
                        // When the caller gave no bits for items, the 8 bit picks the comparison:
                        // clear uses composer.changed, set uses changedInstance. The result is
                        // folded in as 4 (changed) or 2 (same).
                        if ((changed & 6) == 0) {
                            changed |= ((changed & 8) == 0 ? composer.changed(items) : composer.changedInstance(items)) ? 4 : two;
                        }
                        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                            PaddingValues listPadding = LocalsHolder.LIST_PADDING;
                            // items count as changed when the masked slot equals 4, or when the 8
                            // bit is set and changedInstance reports a change. Example: changed =
                            // 4 gives 4 & 0xe = 4, so true. changed = 2 with the 8 bit clear gives
                            // false.
                            boolean itemsChanged = ((changed & 0xe) == 4 || (changed & 8) != 0 && composer.changedInstance(items) ? true : no)
                                    | composer.changedInstance(actionState) | composer.changedInstance(navigation);
                            Object listContent = composer.rememberedValue();
                            // The list content lambda is rebuilt when items, actionState or
                            // navigation changes; sharedState is picked up only on those rebuilds.
                            if (itemsChanged || listContent == empty) {
                                ListItemLambda listItem = new ListItemLambda((byte) 16);
                                listContent = listItem;
                                listItem.items = items;
                                listItem.navigation = navigation;
                                listItem.actionState = actionState;
                                listItem.sharedState = sharedState;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(listContent);
                            }
                            LazyLists.lazyColumn(null, null, listPadding, null, null, null, false, null, (Function1) listContent, composer, 0, 507);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally. The throw in front of the call lets this path end
            // without a return value.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time. The original
        // throwable object, with its own stack trace, is what propagates.
        throw (T) thrown;
    }
}
