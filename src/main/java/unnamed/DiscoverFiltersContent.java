/*
 * Builds a scrollable filter form as a single composable body. It shows a title, a sort dropdown,
 * a release-year row, genre chips, a language dropdown, runtime and rating range sliders, a text
 * field, streaming-service chips and two buttons. All form state lives in the MutableState and
 * SnapshotStateList fields, which the caller sets before invoking. The body reads their values and
 * gives each input a remembered setter bound to one holder. The buttons get remembered actions built
 * from those holders, the filters map and onFiltersChanged.
 */
package unnamed;

import com.raldevex.seerrctrl.R;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class DiscoverFiltersContent implements TriFunction {
    /**
     * When true, the sort options use the first_air_date and original_name keys and leave out the
     * revenue option.
     */
    public boolean isTvShow;
    /**
     * Each of these has a state whose value stays null until its list is available; null hides the
     * matching section.
     */
    public LoadableState genres;
    public LoadableState languages;
    public LoadableState watchProviders;
    public MutableState sortBy;
    public MutableState yearFrom;
    public MutableState yearTo;
    public SnapshotStateList selectedGenres;
    public MutableState originalLanguage;
    public MutableState runtimeRange;
    public MutableState ratingRange;
    public MutableState textQuery;
    public String region;
    public SnapshotStateList selectedProviders;
    public Function1 onFiltersChanged;
    /**
     * Compared by identity through changedInstance, and handed to both button actions.
     */
    public Map filters;
    /**
     * Never shown in the form; these two strings are only change keys for the submit action and
     * are copied into it.
     */
    public String firstValue;
    public String secondValue;

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 updateBlock = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
        // All fields are copied to locals once, so a single invocation works with one consistent
        // set of references.
        boolean isTvShow = this.isTvShow;
        LoadableState genres = this.genres;
        LoadableState languages = this.languages;
        LoadableState watchProviders = this.watchProviders;
        MutableState sortBy = this.sortBy;
        MutableState yearFrom = this.yearFrom;
        MutableState yearTo = this.yearTo;
        SnapshotStateList selectedGenres = this.selectedGenres;
        MutableState originalLanguage = this.originalLanguage;
        MutableState runtimeRange = this.runtimeRange;
        MutableState ratingRange = this.ratingRange;
        MutableState textQuery = this.textQuery;
        String region = this.region;
        SnapshotStateList selectedProviders = this.selectedProviders;
        Function1 onFiltersChanged = this.onFiltersChanged;
        Map filters = this.filters;
        String firstValue = this.firstValue;
        String secondValue = this.secondValue;
        ColumnScope scope = (ColumnScope) o;
        UiComposer composer = UiComposer.of(o1);
        int intValue = (Integer) o2;
        scope.getClass();
        // Bits 0 and 4 of the flags decide whether the body runs. A value of 16 gives (16 & 0x11)
        // == 16 and passes false, while 0, 1 or 17 pass true.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            ScrollState scrollPosition = ComposeHelpersKt.rememberScrollState(composer);
            Modifier modifier = Modifier.Companion;
            // The outer column takes vertical scroll on the bare modifier, then padding with 20
            // and 0, then insets padding; its children are spaced 14 apart.
            Modifier columnModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(PaddingHelper.padding(ComposeHelpersKt.verticalScroll(modifier, scrollPosition, true), 20.0F, 0.0F, 2));
            MeasurePolicy columnRule = ColumnKt.columnMeasurePolicy(ContentScaleHolder.spacedBy(14.0F), Alignment.Companion.getStart(), composer, 6);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeHelpersKt.materializeModifier(composer, columnModifier);
            ComposeApplier.INSTANCE.getClass();
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt.updateIfChanged(setMeasurePolicy, composer, columnRule);
            ComposeUtilsKt.updateIfChanged(setCompositionLocals, composer, locals);
            // Unlike the inline check used elsewhere, the key-hash update here is left to the
            // updateCompositeKeyHash helper.
            ComposeNodeHelpers.updateCompositeKeyHash(hashCode, composer, updateBlock, composer);
            ComposeUtilsKt.updateIfChanged(setModifier, composer, materialized);
            String title = ComposeUtilsKt.stringResource(R.string.filters, composer);
            TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getHeadlineSmall();
            TextHelper.text(title, null, 0L, 0L, FontWeights.titleWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
            String sortLabel = ComposeUtilsKt.stringResource(R.string.sort_by, composer);
            List sortOptions;
            // Both lists pair a sort key with a localized label and start with popularity.desc. TV
            // gets nine entries; movies get ten, adding revenue.desc, with primary_release_date
            // and original_title keys in place of the TV ones.
            if (isTvShow) {
                Pair[] options = new Pair[9];
                // Labels come from CommonUtils.getString rather than the composer-aware
                // stringResource, and the list is rebuilt on every composition.
                String s3 = CommonUtils.getString(R.string.most_popular);
                Pair option1 = new Pair("popularity.desc", s3);
                String s4 = CommonUtils.getString(R.string.least_popular);
                Pair option2 = new Pair("popularity.asc", s4);
                String s5 = CommonUtils.getString(R.string.newest);
                Pair option3 = new Pair("first_air_date.desc", s5);
                // options[0] is filled early and the rest afterwards, so the final order still
                // matches the order in which the pairs are built.
                options[0] = option1;
                String s6 = CommonUtils.getString(R.string.oldest);
                Pair option4 = new Pair("first_air_date.asc", s6);
                String s7 = CommonUtils.getString(R.string.highest_rated);
                Pair option5 = new Pair("vote_average.desc", s7);
                String s8 = CommonUtils.getString(R.string.lowest_rated);
                Pair option6 = new Pair("vote_average.asc", s8);
                String s9 = CommonUtils.getString(R.string.most_votes);
                Pair option7 = new Pair("vote_count.desc", s9);
                String s10 = CommonUtils.getString(R.string.title_a_z);
                Pair option8 = new Pair("original_name.asc", s10);
                String s11 = CommonUtils.getString(R.string.title_z_a);
                Pair option9 = new Pair("original_name.desc", s11);
                options[1] = option2;
                options[2] = option3;
                options[3] = option4;
                options[4] = option5;
                options[5] = option6;
                options[6] = option7;
                options[7] = option8;
                options[8] = option9;
                sortOptions = CommonUtils.listOf(options);
            } else {
                Pair[] options = new Pair[10];
                String s3 = CommonUtils.getString(R.string.most_popular);
                Pair option1 = new Pair("popularity.desc", s3);
                String s4 = CommonUtils.getString(R.string.least_popular);
                Pair option2 = new Pair("popularity.asc", s4);
                String s5 = CommonUtils.getString(R.string.newest);
                Pair option3 = new Pair("primary_release_date.desc", s5);
                options[0] = option1;
                String s6 = CommonUtils.getString(R.string.oldest);
                Pair option4 = new Pair("primary_release_date.asc", s6);
                String s7 = CommonUtils.getString(R.string.highest_rated);
                Pair option5 = new Pair("vote_average.desc", s7);
                String s8 = CommonUtils.getString(R.string.lowest_rated);
                Pair option6 = new Pair("vote_average.asc", s8);
                String s9 = CommonUtils.getString(R.string.most_votes);
                Pair option7 = new Pair("vote_count.desc", s9);
                String s10 = CommonUtils.getString(R.string.highest_revenue);
                Pair option8 = new Pair("revenue.desc", s10);
                String s11 = CommonUtils.getString(R.string.title_a_z);
                Pair option9 = new Pair("original_title.asc", s11);
                String s13 = CommonUtils.getString(R.string.title_z_a);
                Pair option10 = new Pair("original_title.desc", s13);
                options[1] = option2;
                options[2] = option3;
                options[3] = option4;
                options[4] = option5;
                options[5] = option6;
                options[6] = option7;
                options[7] = option8;
                options[8] = option9;
                options[9] = option10;
                sortOptions = CommonUtils.listOf(options);
            }
            String sortValue = (String) sortBy.getValue();
            Object sortSetter = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Like every setter in this form, this one is built only for an empty slot and reused
            // afterwards, keeping the holder it captured first.
            if (sortSetter == empty) {
                StateSetterLambda setter = new StateSetterLambda((byte) 18);
                sortSetter = setter;
                setter.primary = sortBy;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(sortSetter);
            }
            Menus.dropdown(sortLabel, sortOptions, sortValue, null, false, (Function1) sortSetter, composer, 196608, 24);
            FilterComponents.sectionHeader(ComposeUtilsKt.stringResource(R.string.release_year, composer), composer, 0);
            // The year row spaces its children 12 apart and aligns them with rowAlignment;
            // endGroup(true) after the second field closes it.
            MeasurePolicy rowRule = RowKt.rowMeasurePolicy(ContentScaleHolder.spacedBy(12.0F), rowAlignment, composer, 6);
            int rowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposeHelpersKt.materializeModifier(composer, modifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt.updateIfChanged(setMeasurePolicy, composer, rowRule);
            ComposeUtilsKt.updateIfChanged(setCompositionLocals, composer, rowLocals);
            ComposeNodeHelpers.updateCompositeKeyHash(rowHashCode, composer, updateBlock, composer);
            ComposeUtilsKt.updateIfChanged(setModifier, composer, rowModifier);
            String yearFromValue = (String) yearFrom.getValue();
            KeyboardOptions yearFromKeyboard = InputComponents.keyboard(null, 3, 0, 123);
            // Both year fields get weight 1.0 and share one row. Their text is stored as typed,
            // with no parsing here.
            Modifier yearFromModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            Object yearFromSetter = composer.rememberedValue();
            if (yearFromSetter == empty) {
                StateSetterLambda setter = new StateSetterLambda((byte) 12);
                yearFromSetter = setter;
                setter.primary = yearFrom;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(yearFromSetter);
            }
            InputComponents.textField(yearFromValue, (Function1) yearFromSetter, yearFromModifier, false, false, Checks.firstYearLabel, null, null, null, false, null, yearFromKeyboard, null, true, 0, 0, null,
                    composer, 196656, 3120, 120792);
            String yearToValue = (String) yearTo.getValue();
            KeyboardOptions yearToKeyboard = InputComponents.keyboard(null, 3, 0, 123);
            Modifier yearToModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            Object yearToSetter = composer.rememberedValue();
            if (yearToSetter == empty) {
                StateSetterLambda setter = new StateSetterLambda((byte) 13);
                yearToSetter = setter;
                setter.primary = yearTo;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(yearToSetter);
            }
            InputComponents.textField(yearToValue, (Function1) yearToSetter, yearToModifier, false, false, Checks.secondYearLabel, null, null, null, false, null, yearToKeyboard, null, true, 0, 0, null,
                    composer, 196656, 3120, 120792);
            composer.endGroup(true);
            // A null list gives an empty group. A non-null list, even an empty one, still shows
            // the header and a flow row.
            List genreList = (List) genres.content.getValue();
            if (genreList == null) {
                // The loaded and unloaded cases use distinct group keys, keeping separate slot
                // layouts for each.
                composer.startReplaceableGroup(130151451);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(130151452);
                FilterComponents.sectionHeader(ComposeUtilsKt.stringResource(R.string.genres, composer), composer, 0);
                Arrangement.HorizontalOrVertical chipSpacing = ContentScaleHolder.spacedBy(8.0F);
                ChipGroupLambda chips = new ChipGroupLambda((byte) 0);
                chips.primary = genreList;
                chips.secondary = selectedGenres;
                VarHandle.storeStoreFence();
                PaddingHelper.flowRow(null, chipSpacing, null, null, 0, 0, ComposableFactory.lambda(202762942, chips, composer), composer, 1572912, 61);
                composer.endGroup(false);
            }
            Iterable languageList = (List) languages.content.getValue();
            if (languageList == null) {
                composer.startReplaceableGroup(130608577);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(130608578);
                String languageLabel = ComposeUtilsKt.stringResource(R.string.original_language, composer);
                String anyLabel = CommonUtils.getString(R.string.any);
                // The any option has an empty key and is placed ahead of the fetched languages by
                // ListUtils.plus.
                List anyOption = CollectionsKt.listOf(new Pair("", anyLabel));
                ArrayList languageOptions = new ArrayList<>(CommonUtils.sizeOrDefault(languageList, 10));
                // Each element is cast to JSONObject. The key falls back from iso_639_1 to empty;
                // the label falls back from english_name to iso_639_1 to empty. For example,
                // {"iso_639_1":"de"} with no english_name gives ("de","de"), and an object with
                // neither field gives ("","").
                for (JSONObject object : (Iterable<JSONObject>) languageList) {
                    String code = JsonHelper.stringOrNull(object, "iso_639_1");
                    String key = code == null ? "" : code;
                    String name = JsonHelper.stringOrNull(object, "english_name");
                    if (name == null) {
                        name = JsonHelper.stringOrNull(object, "iso_639_1");
                        if (name == null) {
                            name = "";
                        }
                    }
                    languageOptions.add(new Pair(key, name));
                }
                ArrayList allLanguageOptions = ListUtils.plus(anyOption, languageOptions);
                String languageValue = (String) originalLanguage.getValue();
                Object languageSetter = composer.rememberedValue();
                if (languageSetter == empty) {
                    StateSetterLambda setter = new StateSetterLambda((byte) 14);
                    languageSetter = setter;
                    setter.primary = originalLanguage;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(languageSetter);
                }
                Menus.dropdown(languageLabel, allLanguageOptions, languageValue, null, false, (Function1) languageSetter, composer, 196608, 24);
                composer.endGroup(false);
            }
            // Runtime bounds are cast to int, which truncates: a span from 45.9 to 120.2 is shown
            // as 45 and 120. The slider range below is 0 to 400.
            FilterComponents.sectionHeader(ComposeUtilsKt.getFormattedString(R.string.runtime_min, new Object[]{(int) (float) ((ClosedFloatingPointRange<Float>) runtimeRange.getValue()).getStart(), (int) (float) ((ClosedFloatingPointRange<Float>) runtimeRange.getValue()).getEndInclusive()},
                    composer), composer, 0);
            ClosedFloatingPointRange<Float> runtimeValue = (ClosedFloatingPointRange<Float>) runtimeRange.getValue();
            Object runtimeSetter = composer.rememberedValue();
            if (runtimeSetter == empty) {
                StateSetterLambda setter = new StateSetterLambda((byte) 15);
                runtimeSetter = setter;
                setter.primary = runtimeRange;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(runtimeSetter);
            }
            SliderHelper.rangeSlider(runtimeValue, (Function1) runtimeSetter, null, false, RangesKt.rangeTo(0.0F, 400.0F), 39, null, composer, 196656);
            // Rating bounds use one decimal through String.format in the default locale, so 6.96
            // becomes 7.0, and 7,0 where a comma is the decimal separator. The slider range is 0
            // to 10.
            FilterComponents.sectionHeader(ComposeUtilsKt.formattedStringResource(R.string.tmdb_rating,
                    new Object[]{String.format("%.1f",
                    Arrays.copyOf(new Object[]{Float.valueOf(((ClosedFloatingPointRange<Float>) ratingRange.getValue()).getStart())}, 1)),
                    String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(((ClosedFloatingPointRange<Float>) ratingRange.getValue()).getEndInclusive())}, 1))}, composer),
                    composer, 0);
            ClosedFloatingPointRange<Float> ratingValue = (ClosedFloatingPointRange<Float>) ratingRange.getValue();
            Object ratingSetter = composer.rememberedValue();
            if (ratingSetter == empty) {
                StateSetterLambda setter = new StateSetterLambda((byte) 16);
                ratingSetter = setter;
                setter.primary = ratingRange;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(ratingSetter);
            }
            SliderHelper.rangeSlider(ratingValue, (Function1) ratingSetter, null, false, RangesKt.rangeTo(0.0F, 10.0F), 19, null, composer, 196656);
            String queryValue = (String) textQuery.getValue();
            // providers stays null unless the loaded list has at least one entry, so, unlike
            // genres, an empty list hides the whole section.
            List providers = null;
            KeyboardOptions queryKeyboard = InputComponents.keyboard(null, 3, 0, 123);
            Modifier queryModifier = SizeHelper.fillMaxWidth(modifier, 1.0F);
            Object querySetter = composer.rememberedValue();
            if (querySetter == empty) {
                StateSetterLambda setter = new StateSetterLambda((byte) 17);
                querySetter = setter;
                setter.primary = textQuery;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(querySetter);
            }
            InputComponents.textField(queryValue, (Function1) querySetter, queryModifier, false, false, Checks.queryLabel, null, null, null, false, null, queryKeyboard, null, true, 0, 0, null,
                    composer, 197040, 3120, 120792);
            List providerList = (List) watchProviders.content.getValue();
            if (providerList != null && !providerList.isEmpty()) {
                providers = providerList;
            }
            if (providers == null) {
                composer.startReplaceableGroup(131729351);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(131729352);
                // The region string is formatted into the header and is also a change key for the
                // submit action.
                FilterComponents.sectionHeader(ComposeUtilsKt.formattedStringResource(R.string.streaming_services, new Object[]{region}, composer), composer, 0);
                Arrangement.HorizontalOrVertical chipSpacing = ContentScaleHolder.spacedBy(8.0F);
                ChipGroupLambda chips = new ChipGroupLambda((byte) 1);
                chips.primary = providers;
                chips.secondary = selectedProviders;
                VarHandle.storeStoreFence();
                PaddingHelper.flowRow(null, chipSpacing, null, null, 0, 0, ComposableFactory.lambda(-1552081482, chips, composer), composer, 1572912, 61);
                composer.endGroup(false);
            }
            Arrangement.HorizontalOrVertical buttonSpacing = ContentScaleHolder.spacedBy(12.0F);
            Modifier buttonRowPadding = PaddingHelper.padding(modifier, 0.0F, 8.0F, 1);
            MeasurePolicy buttonRowRule = RowKt.rowMeasurePolicy(buttonSpacing, rowAlignment, composer, 6);
            int buttonRowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonRowModifier = ComposeHelpersKt.materializeModifier(composer, buttonRowPadding);
            ComposeApplier.INSTANCE.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt.updateIfChanged(setMeasurePolicy, composer, buttonRowRule);
            ComposeUtilsKt.updateIfChanged(setCompositionLocals, composer, buttonRowLocals);
            ComposeNodeHelpers.updateCompositeKeyHash(buttonRowHashCode, composer, updateBlock, composer);
            ComposeUtilsKt.updateIfChanged(setModifier, composer, buttonRowModifier);
            // Using | instead of || makes both checks run every time rather than stopping at the
            // first true; the secondary action is rebuilt when either onFiltersChanged or the
            // filters instance changes.
            boolean secondaryChanged = composer.changed(onFiltersChanged) | composer.changedInstance(filters);
            Object secondaryAction = composer.rememberedValue();
            if (secondaryChanged || secondaryAction == empty) {
                ActionLambda action = new ActionLambda((byte) 23);
                secondaryAction = action;
                action.extra = onFiltersChanged;
                action.dateRow = filters;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(secondaryAction);
            }
            InputComponents.outlinedButton((Function0) secondaryAction, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), false, Checks.outlinedButtonContent, composer, 3072, 4);
            // Keys are the filters identity, both strings, region and the callback. The state
            // holders and lists are captured by reference and are not keys.
            boolean submitChanged = composer.changedInstance(filters) | composer.changed(firstValue) | composer.changed(secondValue) | composer.changed(region) | composer.changed(onFiltersChanged);
            Object submitAction = composer.rememberedValue();
            if (submitChanged || submitAction == empty) {
                DiscoverParams submit = new DiscoverParams();
                submitAction = submit;
                submit.baseParams = filters;
                submit.genres = selectedGenres;
                submit.releaseDateGteKey = firstValue;
                submit.releaseDateLteKey = secondValue;
                submit.watchProviders = selectedProviders;
                submit.watchRegion = region;
                submit.applier = onFiltersChanged;
                submit.sortBy = sortBy;
                submit.releaseYearGte = yearFrom;
                submit.releaseYearLte = yearTo;
                submit.language = originalLanguage;
                submit.runtime = runtimeRange;
                submit.voteAverage = ratingRange;
                submit.voteCount = textQuery;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(submitAction);
            }
            InputComponents.button((Function0) submitAction, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), false, Checks.buttonContent, composer, 3072, 4);
            // This call closes the button row. An 8-high spacer is then added to the column, and
            // the final endGroup closes the column opened at the top.
            composer.endGroup(true);
            SpacerHelper.spacer(composer, SizeHelper.height(modifier, 8.0F));
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
