/*
 * Renders one of five composable bodies, chosen by the variant byte fixed at construction: a
 * filter-chip row above a loading container, a list or loading or error switch, an issue row with
 * poster and badges, a push settings column, and a comment row with an optional menu. The caller
 * fills the untyped fields before invoke, and each branch casts them to the types it needs, so one
 * field means different things per variant. Every branch keeps the same order: check the change
 * flags, open layout nodes, set measure policy, locals, hash and modifier, emit children, then
 * close groups in reverse. Lambdas passed to children are cached with rememberedValue and rebuilt
 * when their inputs change.
 */
package unnamed;

import android.content.Context;

import com.raldevex.seerrctrl.R;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.navigation.NavHostController;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

/**
 * Composable body shared by several screens; {@link #variant} selects which one is rendered and
 * the remaining fields hold the values captured for it.
 */
public final class ComposeContent implements ComposableFunction3 {
    /**
     * Captured inputs, typed only where they are used: each branch of invoke casts them to its own
     * types, so third is a NavHostController in variant 2 but a CoroutineScope in variant 3. A value of the
     * wrong type for the chosen variant fails with ClassCastException when invoke runs.
     */
    public Object first;
    /**
     * Meaning depends on variant: include the All filter (0), enabled for the list content (1),
     * open versus resolved badge (2), show the automatic section (3), or skip the permission check
     * for the menu (any other value).
     */
    public boolean second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
    /**
     * Selects the branch of invoke; 0 to 3 have their own cases and every other value, negatives
     * included, falls to default.
     */
    public final byte variant;

    /**
     * Only variant is set here; the other fields stay null or false until the caller assigns them,
     * and invoke dereferences the ones its branch reads.
     */
    public ComposeContent(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.variant;
        Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
        Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Sentinel that rememberedValue returns for a slot never written; comparing against it
        // separates the first composition from a reused value.
        Object composeSlot = Composer.Companion.getEmpty();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Unit unit = Unit.INSTANCE;
        // The composer carries every branch: its slot table stores remembered lambdas and change
        // records, and every start call on it must be matched by an endGroup.
        UiComposer composer = UiComposer.of(obj2);
        switch (b) {
            case 0:
                PaddingValues composeScope = (PaddingValues) obj;
                int intValue = ((Integer) obj3).intValue();
                // getClass on a null scope throws NullPointerException, so a null receiver fails
                // here before anything is emitted.
                composeScope.getClass();
                // Bits 1 and 2 of the flags describe the scope argument; when both are 0 its state
                // is unknown, so it is probed: changed adds 4, unchanged adds 2. Example: flags 16
                // with an unchanged scope become 18.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(composeScope) ? 4 : 2;
                }
                // 19 masks the low bit, the scope bits and bit 4, and 18 is scope-unchanged plus
                // bit 4. Continuing the example, 18 & 19 = 18, so the second argument is false and
                // the decision rests on shouldExecute and the low bit; a changed scope gives 20 &
                // 19 = 16, which is not 18, so the second argument is true.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // Outer column: padding taken from the scope, then SizeHelper.fillMaxSize, children
                    // stacked from the top at start alignment.
                    Modifier modifierB = PaddingKt.padding(modifierCompanion, composeScope).then(SizeHelper.fillMaxSize);
                    MeasurePolicy boxStateA = ColumnKt.columnMeasurePolicy(topArrangement, Alignment.Companion.getStart(), composer, 0);
                    // Long.hashCode folds the 64-bit composite key into an int by xoring its two
                    // halves; the node stores it through SET_COMPOSITE_HASH.
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifierB2 = ComposeHelpersKt.materializeModifier(composer, modifierB);
                    ComposeUiNode.Companion.getClass();
                    // startNode must come before the setters below; while inserting, a new node is
                    // created from the factory, otherwise the node already at this position is
                    // reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Each updateIfChanged call writes into the current node only when its value
                    // differs from the recorded one; the order measure policy, locals, hash,
                    // modifier is the same for every node in this class.
                    Function2 valueSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeUtilsKt.updateIfChanged(valueSetter, composer, boxStateA);
                    Function2 objectSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeUtilsKt.updateIfChanged(objectSetter, composer, compositionLocalMapCurrentCompositionLocalMap);
                    Integer numValueOf = hash;
                    Function2 valueSetter2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeUtilsKt.updateIfChanged(valueSetter2, composer, numValueOf);
                    ComposeUtilsKt.recordNoopState(composer);
                    Function2 objectSetter2 = ComposeUiNode.Companion.getSetModifier();
                    ComposeUtilsKt.updateIfChanged(objectSetter2, composer, modifierB2);
                    // Chip row: wrapped in a remembered scroll state, padded 16 on one axis and 0
                    // on the other, with chips spaced 8 apart.
                    Modifier modifierF = x9.L(ScrollKt.horizontalScroll(modifierCompanion, ComposeHelpersKt.rememberScrollState(composer), true, null, false), 16.0f, 0.0f);
                    MeasurePolicy measurePolicyHolderA = RowKt.rowMeasurePolicy(ContentScaleHolder.spacedBy(8.0f), Alignment.Companion.getTop(), composer, 6);
                    int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierB3 = ComposeHelpersKt.materializeModifier(composer, modifierF);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt.updateIfChanged(valueSetter, composer, measurePolicyHolderA);
                    ComposeUtilsKt.updateIfChanged(objectSetter, composer, compositionLocalMapCurrentCompositionLocalMap2);
                    Composables.setCompositeHash(hash2, composer, valueSetter2, composer);
                    ComposeUtilsKt.updateIfChanged(objectSetter2, composer, modifierB3);
                    // Replace group around the chip loop so the number of chips can differ between
                    // compositions; the endGroup(false) after the loop closes it.
                    composer.startReplaceGroup(1745836867);
                    List itemFilterListAllValues = ItemFilter.ALL_VALUES;
                    // Visible filters keep the order of ALL_VALUES; All is kept only when second
                    // is true. Example: with second false and three values whose first is All,
                    // only the other two become chips.
                    ArrayList arrayList = new ArrayList();
                    for (Object obj4 : itemFilterListAllValues) {
                        if (((ItemFilter) obj4) != ItemFilter.All || this.second) {
                            arrayList.add(obj4);
                        }
                    }
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        ItemFilter itemFilter = (ItemFilter) it.next();
                        // A chip is selected when the filter held in the state in fourth is this
                        // same filter.
                        boolean zB = ((ItemFilter) ((MutableState) this.fourth).getValue()) == itemFilter;
                        // Non-short-circuit | makes both changed calls run on every pass so each
                        // records its value in its own slot; with || the second call could be
                        // skipped and later slots would shift.
                        boolean changed = composer.changed(this.fourth) | composer.changed(itemFilter.ordinal());
                        Object objRememberedValue = composer.rememberedValue();
                        // The click action is rebuilt on first composition or when fourth or this
                        // filter's ordinal changed; it captures the filter, fourth and fifth.
                        if (changed || objRememberedValue == composeSlot) {
                            ItemLambda deferredAction = new ItemLambda((byte) 5);
                            deferredAction.first = itemFilter;
                            deferredAction.second = this.fourth;
                            deferredAction.third = this.fifth;
                            // The fence orders the field writes above before the object is stored
                            // into the slot table, so it is never published with unset fields.
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(deferredAction);
                            objRememberedValue = deferredAction;
                        }
                        Function0 supplier = (Function0) objRememberedValue;
                        // Label content for the chip, carrying only the filter; composableLambda
                        // wraps it under its own key.
                        ComposeRecord composeRecord = new ComposeRecord((byte) 8);
                        composeRecord.first = itemFilter;
                        VarHandle.storeStoreFence();
                        ActionHelper.filterChip(384, 56, ComposableFactory.composableLambda(851725914, composeRecord, composer), null, supplier, composer, null, zB, false);
                    }
                    // Closes the chip replace group, then the row node.
                    composer.endGroup(false);
                    composer.endGroup(true);
                    // Content of the loading container; the fields are not copied in order, since
                    // the lambda's fourth receives this.fifth and its third receives this.sixth.
                    ComposeSwitchLambda composeSwitchLambda = new ComposeSwitchLambda((byte) 4);
                    composeSwitchLambda.first = this.third;
                    composeSwitchLambda.second = this.seventh;
                    composeSwitchLambda.fourth = (MutableState) this.fifth;
                    composeSwitchLambda.third = (MutableState) this.sixth;
                    VarHandle.storeStoreFence();
                    // The LoadableState in first drives the container; the endGroup(true) after it
                    // closes the outer column.
                    LocalsHolder.loadingContainer((LoadableState) this.first, null, ComposableFactory.composableLambda(1769939653, composeSwitchLambda, composer), composer, 384, 2);
                    composer.endGroup(true);
                } else {
                    // Body not executed: the previous output for this whole group is kept.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                ColumnScope dialogScope = (ColumnScope) obj;
                int intValue2 = ((Integer) obj3).intValue();
                dialogScope.getClass();
                // Only the low bit and bit 4 are checked (17 against 16); the dialog scope is
                // never probed for changes.
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    MutableState mutableLiveData = ((LoadableState) this.first).content;
                    // z selects cached content: fourth is true, fifth is not empty and no content
                    // has loaded. Example: fourth true, fifth holding items, content null gives z
                    // true and the list shows.
                    boolean z = ((Boolean) ((MutableState) this.fourth).getValue()).booleanValue() && !((List) this.fifth).isEmpty() && mutableLiveData.getValue() == null;
                    // Three outcomes in priority order: list when z holds or content exists,
                    // spinner while loading is true, otherwise an error with retry; each opens a
                    // replace group with its own key so switching outcomes replaces that slot
                    // content.
                    if (z || mutableLiveData.getValue() != null) {
                        composer.startReplaceGroup(-1055151313);
                        PaddingValues textStyleHolder = LocalsHolder.LIST_PADDING;
                        Modifier fillModifier = SizeHelper.fillMaxSize;
                        LoadableState columnScope = (LoadableState) this.first;
                        // The list content is rebuilt when any captured input changes; seventh and
                        // third are checked with changedInstance, the rest with changed, and |
                        // keeps all seven calls running.
                        boolean zChanged = composer.changed(z) | composer.changed(columnScope) | composer.changed(this.sixth) | composer.changed(this.fifth) | composer.changed(this.second) | composer.changedInstance((ServerSettingsRepository) this.seventh) | composer.changedInstance((NavHostController) this.third);
                        Object objRememberedValue2 = composer.rememberedValue();
                        if (zChanged || objRememberedValue2 == composeSlot) {
                            DialogLambda dialogLambda = new DialogLambda();
                            dialogLambda.showCached = z;
                            dialogLambda.primaryState = columnScope;
                            dialogLambda.secondaryState = (LoadableState) this.sixth;
                            dialogLambda.cachedItems = (List) this.fifth;
                            dialogLambda.enabled = this.second;
                            dialogLambda.server = (ServerSettingsRepository) this.seventh;
                            dialogLambda.callbacks = (NavHostController) this.third;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(dialogLambda);
                            objRememberedValue2 = dialogLambda;
                        }
                        LazyLists.lazyColumn(fillModifier, null, textStyleHolder, null, null, null, false, null, (Function1) objRememberedValue2, composer, 6, 506);
                        // Closes the list replace group; the spinner and error branches each close
                        // their own.
                        composer.endGroup(false);
                    } else if (((Boolean) ((LoadableState) this.first).loading.getValue()).booleanValue()) {
                        composer.startReplaceGroup(-1052881183);
                        LocalsHolder.loadingIndicator(null, composer, 0, 1);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1052837411);
                        // Shows the stored error message, or the couldn_t_load string when none is
                        // stored.
                        String str = (String) ((LoadableState) this.first).errorMessage.getValue();
                        if (str == null) {
                            str = Composables.groupedString(composer, -1973624029, R.string.couldn_t_load, composer, false);
                        } else {
                            // groupedString is given its own group key; this branch opens and
                            // closes an empty group so both branches record one group here.
                            composer.startReplaceGroup(-1973624463);
                            composer.endGroup(false);
                        }
                        // Retry action keyed only on first: a different LoadableState yields a new
                        // RetryLambda bound to it.
                        boolean changed2 = composer.changed((LoadableState) this.first);
                        Object objRememberedValue3 = composer.rememberedValue();
                        if (changed2 || objRememberedValue3 == composeSlot) {
                            RetryLambda retryLambda = new RetryLambda((byte) 2);
                            retryLambda.first = (LoadableState) this.first;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(retryLambda);
                            objRememberedValue3 = retryLambda;
                        }
                        LocalsHolder.errorWithRetry(str, null, (Function0) objRememberedValue3, composer, 0, 2);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 2:
                LazyItemScope columnScope2 = (LazyItemScope) obj;
                int intValue3 = ((Integer) obj3).intValue();
                columnScope2.getClass();
                if (composer.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // Row click action is rebuilt when the callbacks in third, the String in first
                    // or the JSONObject in fourth change; | keeps all three checks running.
                    boolean zE = composer.changedInstance((NavHostController) this.third) | composer.changed((String) this.first) | composer.changedInstance((JSONObject) this.fourth);
                    Object objRememberedValue4 = composer.rememberedValue();
                    if (zE || objRememberedValue4 == composeSlot) {
                        ItemLambda itemLambda = new ItemLambda((byte) 1);
                        itemLambda.first = (NavHostController) this.third;
                        itemLambda.second = (String) this.first;
                        itemLambda.third = (JSONObject) this.fourth;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(itemLambda);
                        objRememberedValue4 = itemLambda;
                    }
                    // Outer row fills from start with top alignment; the whole row is clickable
                    // with the remembered action.
                    Modifier modifierC = LayoutHelper.clickable(modifierCompanion, false, null, null, (Function0) objRememberedValue4, 15);
                    Alignment.Vertical composeNodeStaging = Alignment.Companion.getTop();
                    MeasurePolicy measurePolicyHolderA2 = RowKt.rowMeasurePolicy(startArrangement, composeNodeStaging, composer, 0);
                    int hash3 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierB4 = ComposeHelpersKt.materializeModifier(composer, modifierC);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 valueSetter3 = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeUtilsKt.updateIfChanged(valueSetter3, composer, measurePolicyHolderA2);
                    Function2 objectSetter3 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeUtilsKt.updateIfChanged(objectSetter3, composer, compositionLocalMapCurrentCompositionLocalMap3);
                    Integer numValueOf2 = hash3;
                    Function2 valueSetter4 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeUtilsKt.updateIfChanged(valueSetter4, composer, numValueOf2);
                    ComposeUtilsKt.recordNoopState(composer);
                    Function2 objectSetter4 = ComposeUiNode.Companion.getSetModifier();
                    ComposeUtilsKt.updateIfChanged(objectSetter4, composer, modifierB4);
                    // Poster box: width 80 with aspect ratio 0.6666667 (width over height), so
                    // height is 80 / 0.6666667 = 120; clipped to the theme corner shape and filled
                    // with the placeholder colour so the box shows even without an image.
                    Modifier modifierT = LayoutHelper.clip(ConstraintMerger.aspectRatio(SizeHelper.width(modifierCompanion, 80.0f), 0.6666667f), LayoutHelper.CORNER_SHAPE);
                    ProvidableCompositionLocal themeKey = ThemeDefaults.colors;
                    Modifier modifierQ = x9.q(modifierT, ((ThemeHolder2) composer.consume(themeKey)).surfaceVariant, RectangleShapeKt.getRectangleShape());
                    MeasurePolicy measurePolicyC = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int hash4 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierB5 = ComposeHelpersKt.materializeModifier(composer, modifierQ);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt.updateIfChanged(valueSetter3, composer, measurePolicyC);
                    ComposeUtilsKt.updateIfChanged(objectSetter3, composer, compositionLocalMapCurrentCompositionLocalMap4);
                    Composables.setCompositeHash(hash4, composer, valueSetter4, composer);
                    ComposeUtilsKt.updateIfChanged(objectSetter4, composer, modifierB5);
                    // imageUrl gets posterPath from the JSON in sixth plus a literal size
                    // argument; a null result means no image is drawn.
                    String strN = ((ServerSettingsRepository) this.fifth).imageUrl(JsonUtils.optString((JSONObject) this.sixth, "posterPath"), "w185");
                    if (strN != null) {
                        // Both branches open a group with neighbouring keys, so gaining or losing
                        // the URL swaps group content instead of shifting slots.
                        composer.startReplaceGroup(-500024719);
                        Modifier fillModifier2 = SizeHelper.fillMaxSize;
                        ContentScale.Companion.getClass();
                        t01.a(strN, null, fillModifier2, ContentScale.Companion.getCrop(), composer, 1573296, 1976);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-500024720);
                        composer.endGroup(false);
                    }
                    // Closes the poster box node.
                    composer.endGroup(true);
                    // Gap of 12 between poster and text column.
                    TextRangeFactory.spacer(composer, SizeHelper.width(modifierCompanion, 12.0f));
                    // Text column with children spaced 6 apart.
                    MeasurePolicy boxStateA2 = ColumnKt.columnMeasurePolicy(ContentScaleHolder.spacedBy(6.0f), Alignment.Companion.getStart(), composer, 6);
                    int hash5 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap5 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierB6 = ComposeHelpersKt.materializeModifier(composer, modifierCompanion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt.updateIfChanged(valueSetter3, composer, boxStateA2);
                    ComposeUtilsKt.updateIfChanged(objectSetter3, composer, compositionLocalMapCurrentCompositionLocalMap5);
                    Composables.setCompositeHash(hash5, composer, valueSetter4, composer);
                    ComposeUtilsKt.updateIfChanged(objectSetter4, composer, modifierB6);
                    // Title falls back to name, then to the ellipsis, so the text passed on is
                    // never null.
                    String str2 = JsonUtils.optString((JSONObject) this.sixth, "title");
                    if (str2 == null) {
                        str2 = JsonUtils.optString((JSONObject) this.sixth, "name");
                        if (str2 == null) {
                            str2 = "…";
                        }
                    }
                    ProvidableCompositionLocal themeKey2 = ThemeLocal.typography;
                    TextStyle textStyle = ((ThemeRoot) composer.consume(themeKey2)).bodyStyle;
                    TextComposables.Text(str2, null, 0L, 0L, FontWeight.Companion.getBold(), null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 1572864, 0, 131006);
                    // Badge row spaced 6, reusing the top alignment of the outer row.
                    MeasurePolicy measurePolicyHolderA3 = RowKt.rowMeasurePolicy(ContentScaleHolder.spacedBy(6.0f), composeNodeStaging, composer, 6);
                    int hash6 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap6 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierB7 = ComposeHelpersKt.materializeModifier(composer, modifierCompanion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt.updateIfChanged(valueSetter3, composer, measurePolicyHolderA3);
                    ComposeUtilsKt.updateIfChanged(objectSetter3, composer, compositionLocalMapCurrentCompositionLocalMap6);
                    Composables.setCompositeHash(hash6, composer, valueSetter4, composer);
                    ComposeUtilsKt.updateIfChanged(objectSetter4, composer, modifierB7);
                    // Issue-type badge: optInt reads issueType from the JSON in seventh with
                    // default 0, and IssueTypes.label turns it into the argument of the
                    // issue_title format.
                    LocalsHolder.badge(ComposeUtilsKt.getFormattedString(R.string.issue_title, new Object[]{IssueTypes.label(JsonUtils.optIntOrDefault((JSONObject) this.seventh, "issueType", 0))}, composer), ((ThemeHolder2) composer.consume(themeKey)).accentColor, null, composer, 0, 4);
                    String strH;
                    long j;
                    // Open or resolved label and colour; each branch opens a replace group and
                    // reads its colour inside it, and the single endGroup below closes whichever
                    // was opened.
                    if (this.second) {
                        strH = Composables.groupedString(composer, -1646275412, R.string.open, composer, false);
                        composer.startReplaceGroup(-1646272650);
                        j = ((ThemeHolder2) composer.consume(themeKey)).error;
                    } else {
                        strH = Composables.groupedString(composer, -1646274288, R.string.resolved, composer, false);
                        composer.startReplaceGroup(-1646272008);
                        j = ((ThemeHolder2) composer.consume(themeKey)).primary;
                    }
                    composer.endGroup(false);
                    LocalsHolder.badge(strH, j, null, composer, 0, 4);
                    // Closes the badge row.
                    composer.endGroup(true);
                    // Optional summary line; both branches open a group and share the endGroup
                    // after them.
                    String strP = Checks.summary((JSONObject) this.seventh);
                    if (strP != null) {
                        composer.startReplaceGroup(-62589433);
                        TextComposables.text(strP, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.startReplaceGroup(-62589434);
                    }
                    composer.endGroup(false);
                    // Reporter falls back to a question mark and the date to an empty string, so
                    // reported_by always gets two arguments; example: displayName missing and
                    // createdAt not formattable give a question mark and an empty string.
                    JSONObject jSONObjectJ = JsonUtils.optObject((JSONObject) this.seventh, "createdBy");
                    String strN2 = JsonUtils.optString(jSONObjectJ, "displayName");
                    if (strN2 == null) {
                        strN2 = "?";
                    }
                    String strM = JsonUtils.formatDate(JsonUtils.optString((JSONObject) this.seventh, "createdAt"));
                    if (strM == null) {
                        strM = "";
                    }
                    String strFormattedString = ComposeUtilsKt.getFormattedString(R.string.reported_by, new Object[]{strN2, strM}, composer);
                    TextStyle textStyle2 = ((ThemeRoot) composer.consume(themeKey2)).smallStyle;
                    TextComposables.Text(strFormattedString, null, ((ThemeHolder2) composer.consume(themeKey)).mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 0, 0, 131066);
                    // Closes the text column, then the outer row.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 3:
                PaddingValues composeScope2 = (PaddingValues) obj;
                int intValue4 = ((Integer) obj3).intValue();
                composeScope2.getClass();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer.changed(composeScope2) ? 4 : 2;
                }
                if (composer.shouldExecute(intValue4 & 1, (intValue4 & 19) != 18)) {
                    // Scrollable column over the scope padding and SizeHelper.fillMaxSize, with 32
                    // added in the fourth edge position of the padding.
                    Modifier modifierF2 = ComposeHelpersKt.verticalScroll(PaddingKt.padding(SizeHelper.fillMaxSize, composeScope2), ComposeHelpersKt.rememberScrollState(composer), true);
                    Modifier modifierO = x9.O(modifierF2, 0.0f, 0.0f, 0.0f, 32.0f, 7);
                    MeasurePolicy boxStateA3 = ColumnKt.columnMeasurePolicy(topArrangement, Alignment.Companion.getStart(), composer, 0);
                    int hash7 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap7 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierB8 = ComposeHelpersKt.materializeModifier(composer, modifierO);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt.updateIfChanged(ComposeNodeStaging.SET_MEASURE_POLICY, composer, boxStateA3);
                    ComposeUtilsKt.updateIfChanged(ComposeNodeStaging.SET_LOCAL_MAP, composer, compositionLocalMapCurrentCompositionLocalMap7);
                    Integer numValueOf3 = hash7;
                    ComposeUtilsKt.updateIfChanged(ComposeNodeStaging.SET_COMPOSITE_HASH, composer, numValueOf3);
                    ComposeUtilsKt.recordNoopState(composer);
                    ComposeUtilsKt.updateIfChanged(ComposeNodeStaging.SET_MODIFIER, composer, modifierB8);
                    // A null String in first shows the waiting text; otherwise the setup sections
                    // show and first is handed to the manual section.
                    if (((String) this.first) == null) {
                        composer.startReplaceGroup(497961190);
                        String stringRes = ComposeUtilsKt.getStringRes(R.string.push_status_waiting, composer);
                        long j2 = ((ThemeHolder2) composer.consume(ThemeDefaults.colors)).mutedText;
                        TextComposables.text(stringRes, PaddingHelper.paddingAll(modifierCompanion, 20.0f), j2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(498283652);
                        String stringRes2 = ComposeUtilsKt.getStringRes(R.string.push_setup_intro, composer);
                        TextStyle textStyle3 = ((ThemeRoot) composer.consume(ThemeLocal.typography)).bodyStyle;
                        long j3 = ((ThemeHolder2) composer.consume(ThemeDefaults.colors)).mutedText;
                        TextComposables.text(stringRes2, PaddingHelper.paddingSymmetric(modifierCompanion, 20.0f, 8.0f), j3, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer, 48, 0, 131064);
                        // Automatic section only when second is true; its content gets the
                        // message host in sixth, the scope in third and both states, again crossed:
                        // fourth goes to fourth, fifth goes to third.
                        if (this.second) {
                            composer.startReplaceGroup(498551864);
                            String stringRes3 = ComposeUtilsKt.getStringRes(R.string.push_auto, composer);
                            String stringRes4 = ComposeUtilsKt.getStringRes(R.string.push_auto_footer, composer);
                            ComposeSwitchLambda composeSwitchLambda2 = new ComposeSwitchLambda((byte) 7);
                            composeSwitchLambda2.first = (MessageHost) this.sixth;
                            composeSwitchLambda2.second = (CoroutineScope) this.third;
                            composeSwitchLambda2.fourth = (MutableState) this.fourth;
                            composeSwitchLambda2.third = (MutableState) this.fifth;
                            VarHandle.storeStoreFence();
                            ToggleHelper.settingsSection(stringRes3, null, stringRes4, 0.0f, ComposableFactory.composableLambda(-1959079422, composeSwitchLambda2, composer), composer, 24576, 10);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(499481151);
                            composer.endGroup(false);
                        }
                        String stringRes5 = ComposeUtilsKt.getStringRes(R.string.push_manual, composer);
                        String stringRes6 = ComposeUtilsKt.getStringRes(R.string.push_manual_footer, composer);
                        // Manual section content gets the String in first and the Context in
                        // seventh.
                        ScreenLambda screenLambda = new ScreenLambda((byte) 6);
                        screenLambda.payload = (String) this.first;
                        screenLambda.extra = (Context) this.seventh;
                        VarHandle.storeStoreFence();
                        ToggleHelper.settingsSection(stringRes5, null, stringRes6, 0.0f, ComposableFactory.composableLambda(443049127, screenLambda, composer), composer, 24576, 10);
                        // Spacer of height 8 after the last section.
                        TextRangeFactory.spacer(composer, SizeHelper.height(modifierCompanion, 8.0f));
                        composer.endGroup(false);
                    }
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                RowScope rowScope = (RowScope) obj;
                int intValue5 = ((Integer) obj3).intValue();
                rowScope.getClass();
                // Row scope is not probed; only 17 against 16 is checked, as in variants 1 and 2.
                if (composer.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // Padding 12 in the first and last edge positions and 4 in the middle two.
                    Modifier modifierN = x9.O(modifierCompanion, 12.0f, 4.0f, 4.0f, 12.0f, 0);
                    MeasurePolicy boxStateA4 = ColumnKt.columnMeasurePolicy(topArrangement, Alignment.Companion.getStart(), composer, 0);
                    int hash8 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap8 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierB9 = ComposeHelpersKt.materializeModifier(composer, modifierN);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 valueSetter5 = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeUtilsKt.updateIfChanged(valueSetter5, composer, boxStateA4);
                    Function2 objectSetter5 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeUtilsKt.updateIfChanged(objectSetter5, composer, compositionLocalMapCurrentCompositionLocalMap8);
                    Integer numValueOf4 = hash8;
                    Function2 valueSetter6 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeUtilsKt.updateIfChanged(valueSetter6, composer, numValueOf4);
                    ComposeUtilsKt.recordNoopState(composer);
                    Function2 objectSetter6 = ComposeUiNode.Companion.getSetModifier();
                    ComposeUtilsKt.updateIfChanged(objectSetter6, composer, modifierB9);
                    // Header row with vertically centred children: name, date and the optional
                    // menu.
                    MeasurePolicy measurePolicyHolderA5 = RowKt.rowMeasurePolicy(startArrangement, Alignment.Companion.getCenterVertically(), composer, 48);
                    int hash9 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap9 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierB10 = ComposeHelpersKt.materializeModifier(composer, modifierCompanion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt.updateIfChanged(valueSetter5, composer, measurePolicyHolderA5);
                    ComposeUtilsKt.updateIfChanged(objectSetter5, composer, compositionLocalMapCurrentCompositionLocalMap9);
                    Composables.setCompositeHash(hash9, composer, valueSetter6, composer);
                    ComposeUtilsKt.updateIfChanged(objectSetter6, composer, modifierB10);
                    // Author name from the JSON in fifth, falling back to the someone string; the
                    // else branch's empty group keeps one group here either way.
                    String strN3 = JsonUtils.optString((JSONObject) this.fifth, "displayName");
                    if (strN3 == null) {
                        strN3 = Composables.groupedString(composer, 620232947, R.string.someone, composer, false);
                    } else {
                        composer.startReplaceGroup(620232110);
                        composer.endGroup(false);
                    }
                    FontWeight colorPalette = FontWeight.Companion.getSemiBold();
                    TextComposables.Text(strN3, rowScope.weight(modifierCompanion, 1.0f, true), 0L, 0L, colorPalette, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262076);
                    // Timestamp from createdAt in the JSON in first, or empty when it cannot be
                    // formatted.
                    String strP2 = JsonUtils.formatDateTime(JsonUtils.optString((JSONObject) this.first, "createdAt"));
                    if (strP2 == null) {
                        strP2 = "";
                    }
                    ProvidableCompositionLocal themeKey3 = ThemeLocal.typography;
                    TextStyle textStyle4 = ((ThemeRoot) composer.consume(themeKey3)).smallStyle;
                    TextComposables.Text(strP2, null, ((ThemeHolder2) composer.consume(ThemeDefaults.colors)).mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle4, composer, 0, 0, 131066);
                    // The menu is shown when the flag is set or the permission check passes.
                    boolean canManage = this.second;
                    if (!canManage) {
                        long[] permissions = {1048576L};
                        int defaultFlags = ServerSettingsRepository.DEFAULT_FLAGS;
                        // hasPermission is asked with a one-element mask array and false; its
                        // result only counts when second is false.
                        canManage = ((ServerSettingsRepository) this.sixth).hasPermission(permissions, false);
                    }
                    if (canManage) {
                        // Box holding the menu button and dropdown; closed by endGroup(true) for
                        // the node, then endGroup(false) for this replace group.
                        composer.startReplaceGroup(2047684619);
                        MeasurePolicy measurePolicyC2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int hash10 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap10 = composer.getCurrentCompositionLocalMap();
                        Modifier modifierB11 = ComposeHelpersKt.materializeModifier(composer, modifierCompanion);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt.updateIfChanged(valueSetter5, composer, measurePolicyC2);
                        ComposeUtilsKt.updateIfChanged(objectSetter5, composer, compositionLocalMapCurrentCompositionLocalMap10);
                        Composables.setCompositeHash(hash10, composer, valueSetter6, composer);
                        ComposeUtilsKt.updateIfChanged(objectSetter6, composer, modifierB11);
                        // Open action is cached once: the slot is filled only while empty, with no
                        // keys, so later compositions keep the first lambda and the fourth it
                        // captured.
                        Object objRememberedValue5 = composer.rememberedValue();
                        if (objRememberedValue5 == composeSlot) {
                            ToggleLambda toggleLambda = new ToggleLambda((byte) 1);
                            toggleLambda.state = this.fourth;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(toggleLambda);
                            objRememberedValue5 = toggleLambda;
                        }
                        IconButtons.iconButton((Function0) objRememberedValue5, null, false, null, null, LayoutHelper.MORE_ICON, composer, 1572870, 62);
                        // Expanded state is read from the Boolean in fourth on each composition;
                        // the dismiss lambda is cached in the same keyless way.
                        boolean zBooleanValue = ((Boolean) ((MutableState) this.fourth).getValue()).booleanValue();
                        Object objRememberedValue6 = composer.rememberedValue();
                        if (objRememberedValue6 == composeSlot) {
                            ToggleLambda toggleLambda2 = new ToggleLambda((byte) 2);
                            toggleLambda2.state = this.fourth;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(toggleLambda2);
                            objRememberedValue6 = toggleLambda2;
                        }
                        Function0 supplier2 = (Function0) objRememberedValue6;
                        // Menu items get second, the Function0s in third and seventh, and the
                        // state in fourth.
                        CommentMenuContent requestSheetContent = new CommentMenuContent((byte) 2);
                        requestSheetContent.first = this.second;
                        requestSheetContent.second = (Function0) this.third;
                        requestSheetContent.third = (Function0) this.seventh;
                        requestSheetContent.fourth = this.fourth;
                        VarHandle.storeStoreFence();
                        ActionHelper.dropdownMenu(zBooleanValue, supplier2, null, ComposableFactory.composableLambda(359399856, requestSheetContent, composer), composer, 24624);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(2048334255);
                        composer.endGroup(false);
                    }
                    // Closes the header row.
                    composer.endGroup(true);
                    // Message body from first, empty when missing, in body style; the final
                    // endGroup closes the outer column.
                    String strN4 = JsonUtils.optString((JSONObject) this.first, "message");
                    if (strN4 == null) {
                        strN4 = "";
                    }
                    TextComposables.Text(strN4, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeRoot) composer.consume(themeKey3)).bodyStyle, composer, 0, 0, 131070);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
