/*
 * Renders one of three composable bodies, chosen by variant. The three invoke arguments carry the
 * scope, the composer and the change bits, and the public fields carry the captured values, which
 * the caller must fill before calling. Variant 0 builds a scrolling settings column with
 * appearance, privacy and browsing sections, a privacy footer and a backup section. Variant 1 lays
 * out a media header from a JSONObject: backdrop, poster, chips, title and a details line. Any
 * other variant draws a dropdown row showing the selected option's display name. Each body can be
 * skipped through composer.shouldExecute, opens layout nodes with startReusableNode, closes each
 * with endGroup(true), and passes captured values to child lambda objects published behind a
 * store-store fence.
 */
package unnamed;

import android.content.Context;
import android.icu.text.MeasureFormat;
import android.icu.util.Measure;
import android.icu.util.MeasureUnit;
import android.icu.util.TimeUnit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import com.raldevex.seerrctrl.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

public final class ScreenContent implements ComposableFunction3 {
    /**
     * Captured boolean: variant 0 passes it to the privacy section, variant 1 treats it as
     * isSeries (season count instead of runtime), and the dropdown variant passes it to
     * ItemRows.renderRow.
     */
    public boolean flag;
    /**
     * Per variant: Settings2 for 0, the media JSONObject for 1, otherwise an Iterable of
     * Pair options; the cast in invoke fails if the stored type does not match the
     * variant.
     */
    public Object first;
    /**
     * Per variant: the LockStorage for 0, the ServerSettingsRepository that builds the poster URL
     * for 1, otherwise the currently selected option key as a String.
     */
    public Object second;
    /**
     * Per variant: Context for 0, the title String for 1, otherwise the label text of the row.
     */
    public Object third;
    /**
     * Per variant: CoroutineScope for 0, the MediaStatus for the chips in 1, otherwise the MutableState
     * holding whether the dropdown is expanded.
     */
    public Object fourth;
    /**
     * Per variant: PinLockManager for 0, the 4K MediaStatus for the chips in 1, otherwise the
     * Function1 handed to the menu content as onSelect.
     */
    public Object fifth;
    /**
     * Set once in the constructor; any value other than 0 or 1 takes the dropdown branch.
     */
    public final byte variant;

    public ScreenContent(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte variant = this.variant;
        Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion emptyModifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // The variant selects which composable body this instance renders.
        switch (variant) {
            case 0:
                {
                    // These values are never read directly here; they are only copied into the
                    // section lambdas below.
                    Settings2 settings = (Settings2) this.first;
                    LockStorage privacyOptions = (LockStorage) this.second;
                    boolean flag = this.flag;
                    Context context = (Context) this.third;
                    CoroutineScope scope = (CoroutineScope) this.fourth;
                    PinLockManager pinLockManager = (PinLockManager) this.fifth;
                    ColumnScope columnScope = (ColumnScope) obj;
                    ru0 composer = ru0.of(obj2);
                    int dirty = (Integer) obj3;
                    // When the scope bits (mask 6) are clear, the caller gave no verdict on
                    // columnScope, so the composer is asked: 4 means changed, 2 means unchanged.
                    if ((dirty & 6) == 0) {
                        dirty |= composer.changed(columnScope) ? 4 : 2;
                    }
                    // The body runs unless the bits under 0x13 equal 18, that is 0x10 and 0x2 set
                    // with 0x1 clear. For example, dirty 18 passes false and the group is skipped,
                    // while dirty 20 (scope changed) gives 16 under the mask and runs.
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
                        // The column fills its parent through weight, scrolls vertically with a
                        // remembered scroll state, and has only its fourth padding value set, to
                        // 32.
                        Modifier columnModifier = PaddingHelper.padding(ComposeHelpersKt.verticalScroll(PaddingHelper.weight(SizeHelper.fillMaxSize, columnScope), ComposeHelpersKt.rememberScrollState(composer), true), 0.0F, 0.0F, 0.0F, 32.0F, 7);
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(topArrangement, Alignment.Companion.getStart(), composer, 0);
                        // The key hash, locals and materialized modifier are read before the node
                        // opens, because they are written into the node right after it is created
                        // or reused.
                        int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap compositionLocalMap = composer.currentCompositionLocalMap();
                        Modifier modifierMaterialize = ComposeHelpersKt.materializeModifier(composer, columnModifier);
                        // Opens the column node: a fresh node is created while the composer is
                        // inserting, otherwise the node already at this position is reused.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // Every node in this file is filled in the same order: measure policy,
                        // composition locals, key hash, then modifier.
                        ComposeUtils.set(ComposeConstants.SET_MEASURE_POLICY, composer, measurePolicy);
                        ComposeUtils.set(ComposeConstants.SET_COMPOSITION_LOCALS, composer, compositionLocalMap);
                        Integer keyHash = currentCompositeKeyHash;
                        ComposeUtils.set(ComposeConstants.SET_COMPOSITE_KEY_HASH, composer, keyHash);
                        ComposeUtils.commitKeyHash(composer);
                        ComposeUtils.set(ComposeConstants.SET_MODIFIER, composer, modifierMaterialize);
                        String stringRes = ComposeUtils.stringResource(R.string.group_appearance, composer);
                        // Each section content object gets its fields set before the fence, so
                        // they are in place before the object is wrapped and handed to
                        // LocalsHolder.section.
                        SectionContent appearanceContent = new SectionContent((byte) 0);
                        appearanceContent.settings = settings;
                        // The store-store fence orders the field writes above before the object is
                        // published.
                        VarHandle.storeStoreFence();
                        LocalsHolder.section(stringRes, null, ComposableLambdas.composableLambda(884784906, appearanceContent, composer), composer, 384);
                        SectionSeparator.show(0, composer);
                        String stringRes2 = ComposeUtils.stringResource(R.string.group_privacy, composer);
                        // The privacy section is the only child here that receives all six
                        // captured values, including context, scope and the PIN lock manager.
                        PrivacySectionContent privacyContent = new PrivacySectionContent((byte) 0);
                        privacyContent.privacyOptions = privacyOptions;
                        privacyContent.settings = settings;
                        privacyContent.flag = flag;
                        privacyContent.context = context;
                        privacyContent.scope = scope;
                        privacyContent.pinLockManager = pinLockManager;
                        VarHandle.storeStoreFence();
                        LocalsHolder.section(stringRes2, null, ComposableLambdas.composableLambda(1004865, privacyContent, composer), composer, 384);
                        String stringRes3 = ComposeUtils.stringResource(R.string.privacy_footer, composer);
                        // The footer takes its typography from ThemeLocal and its colour from
                        // ThemeDefaults, and is padded 20 horizontally.
                        TextStyle textStyle = ((ThemeRoot) composer.consume(ThemeLocal.typography)).smallStyle;
                        long color = ((ThemeHolder2) composer.consume(ThemeDefaults.colors)).mutedText;
                        TextComposables.text(stringRes3, PaddingHelper.paddingSymmetric(emptyModifier, 20.0F, 0.0F, 2), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48,
                                0, 131064);
                        String stringRes4 = ComposeUtils.stringResource(R.string.browsing, composer);
                        SectionContent browsingContent = new SectionContent((byte) 1);
                        browsingContent.settings = settings;
                        VarHandle.storeStoreFence();
                        LocalsHolder.section(stringRes4, null, ComposableLambdas.composableLambda(-1039286974, browsingContent, composer), composer, 384);
                        // The backup section takes no captured values and is the last child of the
                        // column.
                        BackupUi.backupSection(0, composer);
                        // Closes the column node opened above; every startReusableNode needs one
                        // matching endGroup(true).
                        composer.endGroup(true);
                    } else {
                        // Nothing relevant changed, so the composer skips to the group end and
                        // keeps the previous output.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // All six captured values are unpacked up front; title is reused for the
                    // poster and the title text.
                    JSONObject media = (JSONObject) this.first;
                    ServerSettingsRepository serverSettings = (ServerSettingsRepository) this.second;
                    String title = (String) this.third;
                    boolean isSeries = this.flag;
                    MediaStatus primaryState = (MediaStatus) this.fourth;
                    MediaStatus secondaryState = (MediaStatus) this.fifth;
                    LazyItemScope boxScope = (LazyItemScope) obj;
                    ru0 composer2 = ru0.of(obj2);
                    int dirty2 = (Integer) obj3;
                    // Same skip rule as variant 0 but with mask 0x11 and target 16, so the body is
                    // skipped when 0x10 is set and 0x1 is clear; the scope bits are not consulted
                    // here.
                    if (composer2.shouldExecute(dirty2 & 1, (dirty2 & 0x11) != 16)) {
                        Alignment topStart = Alignment.Companion.getTopStart();
                        // The outer box is aligned top-start and has no modifier; it stacks the
                        // backdrop and the row opened below.
                        MeasurePolicy measurePolicyBox = BoxHelper.boxMeasurePolicy(topStart, false);
                        int currentCompositeKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap compositionLocalMap = composer2.currentCompositionLocalMap();
                        Modifier.Companion baseModifier = Modifier.Companion;
                        Modifier modifierMaterialize = ComposeHelpersKt.materializeModifier(composer2, baseModifier);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeUtils.set(setMeasurePolicy, composer2, measurePolicyBox);
                        Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeUtils.set(setCompositionLocals, composer2, compositionLocalMap);
                        Integer keyHash = currentCompositeKeyHash;
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeUtils.set(setCompositeKeyHash, composer2, keyHash);
                        ComposeUtils.commitKeyHash(composer2);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeUtils.set(setModifier, composer2, modifierMaterialize);
                        // The backdrop image comes from backdropPath and is 300 tall; the row
                        // below starts 170 from the top, which lies inside that height.
                        LocalsHolder.remoteImage(JsonUtils.optNonEmptyString(media, "backdropPath"), 300.0F, null, composer2, 48);
                        // The row is padded 20 on both sides and 170 at the top.
                        Modifier rowModifier = PaddingHelper.padding(baseModifier, 20.0F, 170.0F, 20.0F, 0.0F, 8);
                        Alignment.Vertical topAlignment = Alignment.Companion.getTop();
                        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), topAlignment, composer2, 48);
                        int currentCompositeKeyHash2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap compositionLocalMap2 = composer2.currentCompositionLocalMap();
                        Modifier modifierMaterialize2 = ComposeHelpersKt.materializeModifier(composer2, rowModifier);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        // From here on, the key hash is written through
                        // Composables.setCompositeKeyHash instead of the set-then-commit pair used
                        // for the outer box.
                        ComposeUtils.set(setMeasurePolicy, composer2, rowMeasurePolicy);
                        ComposeUtils.set(setCompositionLocals, composer2, compositionLocalMap2);
                        Composables.setCompositeKeyHash(currentCompositeKeyHash2, composer2, setCompositeKeyHash, composer2);
                        ComposeUtils.set(setModifier, composer2, modifierMaterialize2);
                        // Poster frame: 120 wide with aspect ratio 0.6666667, which gives a height
                        // of 180. It is clipped to the card shape, filled with the background
                        // colour and given a 1-wide border in the secondary colour.
                        Modifier posterSize = ConstraintMerger.aspectRatio(SizeHelper.width(baseModifier, 120.0F), 0.6666667F);
                        Shape cardShape = RoundedCornerShapeKt.RoundedCornerShape(6);
                        Modifier clipped = ClipKt.clip(posterSize, cardShape);
                        int colorsInit = AppColors.defaultIndex;
                        Modifier posterFrame = ConstraintMerger.border(x9.q(clipped, AppColors.colors(composer2).background, RectangleShapeKt.getRectangleShape()), 1.0F, AppColors.colors(composer2).secondaryColor, cardShape);
                        MeasurePolicy measurePolicyBox2 = BoxHelper.boxMeasurePolicy(topStart, false);
                        int currentCompositeKeyHash3 = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap compositionLocalMap3 = composer2.currentCompositionLocalMap();
                        Modifier modifierMaterialize3 = ComposeHelpersKt.materializeModifier(composer2, posterFrame);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        ComposeUtils.set(setMeasurePolicy, composer2, measurePolicyBox2);
                        ComposeUtils.set(setCompositionLocals, composer2, compositionLocalMap3);
                        Composables.setCompositeKeyHash(currentCompositeKeyHash3, composer2, setCompositeKeyHash, composer2);
                        ComposeUtils.set(setModifier, composer2, modifierMaterialize3);
                        // The poster is requested at size w342; when buildImageUrl returns null,
                        // no image is drawn and the frame box stays empty.
                        String posterUrl = serverSettings.buildImageUrl(JsonUtils.optNonEmptyString(media, "posterPath"), "w342");
                        if (posterUrl == null) {
                            // Each branch opens a replaceable group with its own key, so switching
                            // between poster and no poster replaces the group instead of reusing
                            // it.
                            composer2.startReplaceableGroup(-928500778);
                            composer2.endGroup(false);
                        } else {
                            composer2.startReplaceableGroup(-928500777);
                            Modifier posterModifier = SizeHelper.fillMaxSize;
                            t01.a(posterUrl, title, posterModifier, ContentScale.Companion.getCrop(), composer2, 1573248, 1976);
                            composer2.endGroup(false);
                        }
                        // Closes the poster frame box; the row and the outer box are still open.
                        composer2.endGroup(true);
                        Spacers.spacer(composer2, SizeHelper.width(baseModifier, 14.0F));
                        // The text column takes the remaining row width: it is the row's last
                        // child, so filling the width is what weight 1 with fill set gives.
                        Modifier weightModifier = SizeHelper.fillMaxWidth(baseModifier, 1.0F);
                        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(topArrangement, Alignment.Companion.getStart(), composer2, 0);
                        int currentCompositeKeyHash4 = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap compositionLocalMap4 = composer2.currentCompositionLocalMap();
                        Modifier modifierMaterialize4 = ComposeHelpersKt.materializeModifier(composer2, weightModifier);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        ComposeUtils.set(setMeasurePolicy, composer2, columnMeasurePolicy);
                        ComposeUtils.set(setCompositionLocals, composer2, compositionLocalMap4);
                        Composables.setCompositeKeyHash(currentCompositeKeyHash4, composer2, setCompositeKeyHash, composer2);
                        ComposeUtils.set(setModifier, composer2, modifierMaterialize4);
                        // Chips are laid out with 6 between items and 4 between lines; their
                        // content gets both states, the server settings and isSeries.
                        Arrangement.HorizontalOrVertical horizontalSpacing = qi.d(6.0F);
                        Arrangement.HorizontalOrVertical verticalSpacing = qi.d(4.0F);
                        MediaChipsContent chipsContent = new MediaChipsContent((byte) 3);
                        chipsContent.primaryState = primaryState;
                        chipsContent.serverSettings = serverSettings;
                        // z keeps isSeries for the duration branch below.
                        boolean z = chipsContent.isSeries = isSeries;
                        chipsContent.secondaryState = secondaryState;
                        VarHandle.storeStoreFence();
                        PaddingHelper.columnLayout(null, horizontalSpacing, verticalSpacing, null, 0, 0, ComposableLambdas.composableLambda(1234794271, chipsContent, composer2), composer2, 1573296, 57);
                        Spacers.spacer(composer2, SizeHelper.height(baseModifier, 6.0F));
                        TextComposables.Text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeRoot) composer2.consume(ThemeLocal.typography)).smallStyle, composer2, 0,
                                0, 131070);
                        // The year comes from releaseDate and falls back to firstAirDate only when
                        // releaseDate yields null.
                        String releaseDate = JsonUtils.optNonEmptyString(media, "releaseDate");
                        String year = JsonUtils.extractYear(releaseDate == null ? JsonUtils.optNonEmptyString(media, "firstAirDate") : releaseDate);
                        String durationText;
                        if (z) {
                            int seasonCount = JsonUtils.optIntOrDefault(media, "numberOfSeasons", 0);
                            Number number = seasonCount;
                            // A season count of zero or less, which includes the default when
                            // numberOfSeasons is absent, drops the count from the details line.
                            if (seasonCount <= 0) {
                                number = null;
                            }
                            if (number != null) {
                                Object[] formatArgs = new Object[1];
                                int count = number.intValue();
                                formatArgs[0] = count;
                                Context appContext = AppContextHolder.appContext;
                                // appContext must be set before this composes; when it is null,
                                // the code throws instead of formatting.
                                if (appContext == null) {
                                    PlatformStrings.throwUninitializedPropertyAccessException("appContext");
                                    throw null;
                                }
                                // count both selects the plural form and serves as the only format
                                // argument.
                                durationText = appContext.getResources()
                                        .getQuantityString(R.plurals.seasons_count, count, Arrays.copyOf(formatArgs, 1));
                            } else {
                                durationText = null;
                            }
                        } else {
                            int runtime = JsonUtils.optIntOrDefault(media, "runtime", 0);
                            // A runtime of zero or less leaves durationText null, so it is dropped
                            // from the details line.
                            if (runtime > 0) {
                                Measure[] measures;
                                // Under an hour only minutes are shown; otherwise hours and the
                                // leftover minutes. For example, runtime 135 gives 2 hours and 15
                                // minutes, and 120 gives 2 hours and 0 minutes.
                                if (runtime < 60) {
                                    measures = new Measure[1];
                                    Integer minutes = runtime;
                                    TimeUnit minuteUnit = MeasureUnit.MINUTE;
                                    measures[0] = new Measure(minutes, minuteUnit);
                                } else {
                                    measures = new Measure[2];
                                    Integer hours = runtime / 60;
                                    TimeUnit hourUnit = MeasureUnit.HOUR;
                                    measures[0] = new Measure(hours, hourUnit);
                                    Integer minutes = runtime % 60;
                                    TimeUnit minuteUnit = MeasureUnit.MINUTE;
                                    measures[1] = new Measure(minutes, minuteUnit);
                                }
                                // Formatted with the default locale in NARROW width, so the unit
                                // text depends on the device locale.
                                durationText = MeasureFormat.getInstance(Locale.getDefault(),
                                        MeasureFormat.FormatWidth.NARROW)
                                        .formatMeasures(Arrays.copyOf(measures, measures.length));
                            } else {
                                durationText = null;
                            }
                        }
                        // Only the first three genre entries are considered; entries without a
                        // non-empty name are skipped, so fewer than three names can remain.
                        Iterable genreObjects = CollectionUtils.take(JsonUtils.objects(JsonUtils.optJsonArray(media, "genres")), 3);
                        ArrayList genreNames = new ArrayList<>();
                        for (JSONObject genre : (Iterable<JSONObject>) genreObjects) {
                            String genreName = JsonUtils.optNonEmptyString(genre, "name");
                            if (genreName != null) {
                                genreNames.add(genreName);
                            }
                        }
                        // Names are joined with ", "; an empty list gives an empty string, which
                        // the next line turns into null.
                        String genres = CollectionUtils.joinToString(genreNames, ", ", null, null, null, 62);
                        // Null parts are dropped. For example, year 2019 with no duration and
                        // genres "Drama, Crime" gives two parts.
                        ArrayList parts = ListUtils.listOfNotNull(new String[]{year, durationText, genres.length() == 0 ? null : genres});
                        Object[] noArgs = new Object[0];
                        Context appContext = AppContextHolder.appContext;
                        if (appContext == null) {
                            PlatformStrings.throwUninitializedPropertyAccessException("appContext");
                            throw null;
                        }
                        // The separator comes from the list_separator string resource; media with
                        // no year, duration or genres produce an empty details line.
                        String details = CollectionUtils.joinToString(parts, Composables.getResourceString(noArgs, 0, appContext, R.string.list_separator), null, null, null, 62);
                        TextStyle labelStyle = TextStyles.label;
                        TextComposables.Text(details, null, ((ThemeHolder2) composer2.consume(ThemeDefaults.colors)).mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer2, 0, 0,
                                131066);
                        // These three calls close, in order, the text column, the row and the
                        // outer box.
                        composer2.endGroup(true);
                        composer2.endGroup(true);
                        composer2.endGroup(true);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // The options are iterated below and are also passed whole to the menu
                    // content.
                    Iterable options = (List) this.first;
                    String selectedKey = (String) this.second;
                    boolean flag = this.flag;
                    String labelText = (String) this.third;
                    MutableState expandedState = (MutableState) this.fourth;
                    Function1 onSelect = (Function1) this.fifth;
                    ExposedDropdownMenuBoxScope listItemScope = (ExposedDropdownMenuBoxScope) obj;
                    ru0 composer3 = ru0.of(obj2);
                    int dirty3 = (Integer) obj3;
                    // When the scope bits (mask 6) are clear, they are computed here: bit 8 picks
                    // changedInstance over changed for the comparison, and the result adds 4 when
                    // changed or 2 when not.
                    int dirtyFlags = (dirty3 & 6) == 0 ? dirty3 | (((dirty3 & 8) == 0 ? composer3.changed(listItemScope) : composer3.changedInstance(listItemScope)) ? 4 : 2)
                            : dirty3;
                    // Same skip rule as variant 0: the body is skipped when the bits under 0x13
                    // equal 18.
                    if (composer3.shouldExecute(dirtyFlags & 1, (dirtyFlags & 0x13) != 18)) {
                        // Find the option whose key matches the current selection.
                        Iterator iterator = options.iterator();
                        Object candidate;
                        Object match;
                        // The linear scan stops at the first pair whose first equals selectedKey;
                        // if none matches, match ends as null.
                        do {
                            if (!iterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = candidate = iterator.next();
                        } while (!Intrinsics.areEqual(((Pair) candidate).getFirst(), selectedKey));
                        Pair keyValuePair = (Pair) match;
                        // Shows the pair's second when present, otherwise the raw key. For
                        // example, options [("hd", "High")] with key hd show High, while key sd
                        // shows sd.
                        if (keyValuePair != null) {
                            String displayName = (String) keyValuePair.getSecond();
                            if (displayName != null) {
                                selectedKey = displayName;
                            }
                        }
                        // The row is the library's menu anchor (its anchor, click, input, focus and
                        // semantics modifiers), filling the full width.
                        Modifier rowModifier = SizeHelper.fillMaxWidth(ItemRows.menuAnchor(listItemScope, emptyModifier), 1.0F);
                        // Remembered once: on the first composition the slot is empty and a new
                        // MutableHolder is stored, and later compositions get the same instance.
                        Object remembered = composer3.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (remembered == empty) {
                            remembered = new MutableHolder((byte) 2);
                            composer3.updateRememberedValue(remembered);
                        }
                        Function1 rowDelegate = (Function1) remembered;
                        LabelLambda labelLambda = new LabelLambda((byte) 9);
                        labelLambda.text = labelText;
                        VarHandle.storeStoreFence();
                        ComposableLambda labelContent = ComposableLambdas.composableLambda(-1039477525, labelLambda, composer3);
                        TrailingLambda trailingLambda = new TrailingLambda((byte) 11);
                        trailingLambda.state = expandedState;
                        VarHandle.storeStoreFence();
                        // The row shows the resolved display text and the label, with a trailing
                        // lambda built on expandedState; flag is passed as the fourth argument.
                        ItemRows.renderRow(selectedKey, rowDelegate, rowModifier, flag, true, labelContent, null, null, ComposableLambdas.composableLambda(-1679605970, trailingLambda, composer3), false, null, null, null,
                                false, 0, 0, null, composer3, 100884528, 0, 130752);
                        // Reading expandedState during composition ties the dropdown's shown or
                        // hidden state to its current value.
                        boolean expanded = (Boolean) expandedState.getValue();
                        Object remembered2 = composer3.rememberedValue();
                        // The dismiss action is created once and keeps the expandedState instance
                        // captured at that first composition.
                        if (remembered2 == empty) {
                            StateLambda dismissLambda = new StateLambda((byte) 24);
                            remembered2 = dismissLambda;
                            dismissLambda.state = expandedState;
                            VarHandle.storeStoreFence();
                            composer3.updateRememberedValue(remembered2);
                        }
                        Function0 onDismiss = (Function0) remembered2;
                        // The menu content gets the options, the onSelect delegate and
                        // expandedState, and is rebuilt on every composition.
                        SettingsContentLambda menuContent = new SettingsContentLambda((byte) 6);
                        menuContent.capturedValue1 = options;
                        menuContent.capturedValue2 = onSelect;
                        menuContent.capturedValue3 = expandedState;
                        VarHandle.storeStoreFence();
                        // The scope's change bits from dirtyFlags (mask 0xe) are combined into the
                        // flags passed to the dropdown.
                        ItemRows.renderDropdown(listItemScope, expanded, onDismiss, null, ComposableLambdas.composableLambda(-1620115169, menuContent, composer3), composer3, 0x6180 | dirtyFlags & 0xe);
                        // Returns here; the skip below runs only when shouldExecute returned
                        // false.
                        return unit;
                    }
                    composer3.skipToGroupEnd();
                    return unit;
                }
        }
    }
}
