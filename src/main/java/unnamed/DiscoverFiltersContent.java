/*
 * Builds a scrollable filter form as a single composable body. It shows a title, a sort dropdown,
 * a release-year row, genre chips, a language dropdown, runtime and rating range sliders, a text
 * field, streaming-service chips and two buttons. All form state lives in the MutableValue and
 * StateList fields, which the caller sets before invoking. The body reads their values and gives
 * each input a remembered setter bound to one holder. The buttons get remembered actions built
 * from those holders, the filters map and onFiltersChanged.
 */
package unnamed;

import com.raldevex.seerrctrl.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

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
    public RemoteData genres;
    public RemoteData languages;
    public RemoteData watchProviders;
    public MutableValue sortBy;
    public MutableValue yearFrom;
    public MutableValue yearTo;
    public StateList selectedGenres;
    public MutableValue originalLanguage;
    public MutableValue runtimeRange;
    public MutableValue ratingRange;
    public MutableValue textQuery;
    public String region;
    public StateList selectedProviders;
    public UnaryFunction onFiltersChanged;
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
        NodeSetter setModifier = ComposeNodeStaging.setModifier;
        UpdateKey updateBlock = ComposeNodeStaging.updateBlock;
        NodeSetter setCompositionLocals = ComposeNodeStaging.setCompositionLocals;
        UpdateKey setMeasurePolicy = ComposeNodeStaging.setMeasurePolicy;
        VerticalBias rowAlignment = ComposeNodeStaging.rowAlignment;
        // All fields are copied to locals once, so a single invocation works with one consistent
        // set of references.
        boolean isTvShow = this.isTvShow;
        RemoteData genres = this.genres;
        RemoteData languages = this.languages;
        RemoteData watchProviders = this.watchProviders;
        MutableValue sortBy = this.sortBy;
        MutableValue yearFrom = this.yearFrom;
        MutableValue yearTo = this.yearTo;
        StateList selectedGenres = this.selectedGenres;
        MutableValue originalLanguage = this.originalLanguage;
        MutableValue runtimeRange = this.runtimeRange;
        MutableValue ratingRange = this.ratingRange;
        MutableValue textQuery = this.textQuery;
        String region = this.region;
        StateList selectedProviders = this.selectedProviders;
        UnaryFunction onFiltersChanged = this.onFiltersChanged;
        Map filters = this.filters;
        String firstValue = this.firstValue;
        String secondValue = this.secondValue;
        ScopeHolder scope = (ScopeHolder) o;
        UiComposer composer = (UiComposer) o1;
        int intValue = (Integer) o2;
        scope.getClass();
        // Bits 0 and 4 of the flags decide whether the body runs. A value of 16 gives (16 & 0x11)
        // == 16 and passes false, while 0, 1 or 17 pass true.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            ScrollPosition scrollPosition = ComposeHelpersKt.rememberScrollPosition(composer);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The outer column takes vertical scroll on the bare modifier, then padding with 20
            // and 0, then insets padding; its children are spaced 14 apart.
            UiModifier columnModifier = RequestComposeUtils.insetsPadding(PaddingHelper.padding(ComposeHelpersKt.verticalScroll(modifier, scrollPosition, true), 20.0F, 0.0F, 2));
            ColumnRule columnRule = ColumnHelper.columnMeasureRule(Arrangements.spacedBy(14.0F), ComposeNodeStaging.columnAlignment, composer, 6);
            int hashCode = Long.hashCode(composer.currentKey);
            LocalValues locals = composer.currentLocalValues();
            UiModifier materialized = ComposeHelpersKt.applyComposeModifierRemembered(composer, columnModifier);
            ComposeApplier.INSTANCE.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNodeRef.CONSTRUCTOR;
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
            TextStyleSpec titleStyle = ((TypeScale) composer.consume(TypographyLocal.INSTANCE)).headline;
            TextHelper.text(title, null, 0L, 0L, FontWeights.titleWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
            String sortLabel = ComposeUtilsKt.stringResource(R.string.sort_by, composer);
            List sortOptions;
            // Both lists pair a sort key with a localized label and start with popularity.desc. TV
            // gets nine entries; movies get ten, adding revenue.desc, with primary_release_date
            // and original_title keys in place of the TV ones.
            if (isTvShow) {
                ValuePair[] options = new ValuePair[9];
                // Labels come from CommonUtils.getString rather than the composer-aware
                // stringResource, and the list is rebuilt on every composition.
                String s3 = CommonUtils.getString(R.string.most_popular);
                ValuePair option1 = new ValuePair("popularity.desc", s3);
                String s4 = CommonUtils.getString(R.string.least_popular);
                ValuePair option2 = new ValuePair("popularity.asc", s4);
                String s5 = CommonUtils.getString(R.string.newest);
                ValuePair option3 = new ValuePair("first_air_date.desc", s5);
                // options[0] is filled early and the rest afterwards, so the final order still
                // matches the order in which the pairs are built.
                options[0] = option1;
                String s6 = CommonUtils.getString(R.string.oldest);
                ValuePair option4 = new ValuePair("first_air_date.asc", s6);
                String s7 = CommonUtils.getString(R.string.highest_rated);
                ValuePair option5 = new ValuePair("vote_average.desc", s7);
                String s8 = CommonUtils.getString(R.string.lowest_rated);
                ValuePair option6 = new ValuePair("vote_average.asc", s8);
                String s9 = CommonUtils.getString(R.string.most_votes);
                ValuePair option7 = new ValuePair("vote_count.desc", s9);
                String s10 = CommonUtils.getString(R.string.title_a_z);
                ValuePair option8 = new ValuePair("original_name.asc", s10);
                String s11 = CommonUtils.getString(R.string.title_z_a);
                ValuePair option9 = new ValuePair("original_name.desc", s11);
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
                ValuePair[] options = new ValuePair[10];
                String s3 = CommonUtils.getString(R.string.most_popular);
                ValuePair option1 = new ValuePair("popularity.desc", s3);
                String s4 = CommonUtils.getString(R.string.least_popular);
                ValuePair option2 = new ValuePair("popularity.asc", s4);
                String s5 = CommonUtils.getString(R.string.newest);
                ValuePair option3 = new ValuePair("primary_release_date.desc", s5);
                options[0] = option1;
                String s6 = CommonUtils.getString(R.string.oldest);
                ValuePair option4 = new ValuePair("primary_release_date.asc", s6);
                String s7 = CommonUtils.getString(R.string.highest_rated);
                ValuePair option5 = new ValuePair("vote_average.desc", s7);
                String s8 = CommonUtils.getString(R.string.lowest_rated);
                ValuePair option6 = new ValuePair("vote_average.asc", s8);
                String s9 = CommonUtils.getString(R.string.most_votes);
                ValuePair option7 = new ValuePair("vote_count.desc", s9);
                String s10 = CommonUtils.getString(R.string.highest_revenue);
                ValuePair option8 = new ValuePair("revenue.desc", s10);
                String s11 = CommonUtils.getString(R.string.title_a_z);
                ValuePair option9 = new ValuePair("original_title.asc", s11);
                String s13 = CommonUtils.getString(R.string.title_z_a);
                ValuePair option10 = new ValuePair("original_title.desc", s13);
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
            EmptyMarker empty = ComposeEmpty.INSTANCE;
            // Like every setter in this form, this one is built only for an empty slot and reused
            // afterwards, keeping the holder it captured first.
            if (sortSetter == empty) {
                StateSetterLambda setter = new StateSetterLambda((byte) 18);
                sortSetter = setter;
                setter.primary = sortBy;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(sortSetter);
            }
            FilterComponents.dropdownSelector(sortLabel, sortOptions, sortValue, null, false, (UnaryFunction) sortSetter, composer, 196608, 24);
            FilterComponents.sectionHeader(ComposeUtilsKt.stringResource(R.string.release_year, composer), composer, 0);
            // The year row spaces its children 12 apart and aligns them with rowAlignment;
            // endGroup(true) after the second field closes it.
            RowRule rowRule = RowHelper.rowMeasureRule(Arrangements.spacedBy(12.0F), rowAlignment, composer, 6);
            int rowHashCode = Long.hashCode(composer.currentKey);
            LocalValues rowLocals = composer.currentLocalValues();
            UiModifier rowModifier = ComposeHelpersKt.applyComposeModifierRemembered(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt.updateIfChanged(setMeasurePolicy, composer, rowRule);
            ComposeUtilsKt.updateIfChanged(setCompositionLocals, composer, rowLocals);
            ComposeNodeHelpers.updateCompositeKeyHash(rowHashCode, composer, updateBlock, composer);
            ComposeUtilsKt.updateIfChanged(setModifier, composer, rowModifier);
            String yearFromValue = (String) yearFrom.getValue();
            KeyboardConfig yearFromKeyboard = new KeyboardConfig(null, 3, 0, 123);
            // Both year fields get weight 1.0 and share one row. Their text is stored as typed,
            // with no parsing here.
            UiModifier yearFromModifier = RowScopeHelper.weight(1.0F);
            Object yearFromSetter = composer.rememberedValue();
            if (yearFromSetter == empty) {
                StateSetterLambda setter = new StateSetterLambda((byte) 12);
                yearFromSetter = setter;
                setter.primary = yearFrom;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(yearFromSetter);
            }
            InputComponents.textField(yearFromValue, (UnaryFunction) yearFromSetter, yearFromModifier, false, false, Checks.firstYearLabel, null, null, null, false, null, yearFromKeyboard, null, true, 0, 0, null,
                    composer, 196656, 3120, 120792);
            String yearToValue = (String) yearTo.getValue();
            KeyboardConfig yearToKeyboard = new KeyboardConfig(null, 3, 0, 123);
            UiModifier yearToModifier = RowScopeHelper.weight(1.0F);
            Object yearToSetter = composer.rememberedValue();
            if (yearToSetter == empty) {
                StateSetterLambda setter = new StateSetterLambda((byte) 13);
                yearToSetter = setter;
                setter.primary = yearTo;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(yearToSetter);
            }
            InputComponents.textField(yearToValue, (UnaryFunction) yearToSetter, yearToModifier, false, false, Checks.secondYearLabel, null, null, null, false, null, yearToKeyboard, null, true, 0, 0, null,
                    composer, 196656, 3120, 120792);
            composer.endGroup(true);
            // A null list gives an empty group. A non-null list, even an empty one, still shows
            // the header and a flow row.
            List genreList = (List) genres.state.getValue();
            if (genreList == null) {
                // The loaded and unloaded cases use distinct group keys, keeping separate slot
                // layouts for each.
                composer.startReplaceableGroup(130151451);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(130151452);
                FilterComponents.sectionHeader(ComposeUtilsKt.stringResource(R.string.genres, composer), composer, 0);
                SpacedArrangement chipSpacing = Arrangements.spacedBy(8.0F);
                ChipGroupLambda chips = new ChipGroupLambda((byte) 0);
                chips.primary = genreList;
                chips.secondary = selectedGenres;
                VarHandle.storeStoreFence();
                PaddingHelper.flowRow(null, chipSpacing, null, null, 0, 0, ComposableFactory.lambda(202762942, chips, composer), composer, 1572912, 61);
                composer.endGroup(false);
            }
            Iterable languageList = (List) languages.state.getValue();
            if (languageList == null) {
                composer.startReplaceableGroup(130608577);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(130608578);
                String languageLabel = ComposeUtilsKt.stringResource(R.string.original_language, composer);
                String anyLabel = CommonUtils.getString(R.string.any);
                // The any option has an empty key and is placed ahead of the fetched languages by
                // ListUtils.plus.
                List anyOption = CommonUtils.listOfSingle(new ValuePair("", anyLabel));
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
                    languageOptions.add(new ValuePair(key, name));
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
                FilterComponents.dropdownSelector(languageLabel, allLanguageOptions, languageValue, null, false, (UnaryFunction) languageSetter, composer, 196608, 24);
                composer.endGroup(false);
            }
            // Runtime bounds are cast to int, which truncates: a span from 45.9 to 120.2 is shown
            // as 45 and 120. The slider range below is 0 to 400.
            FilterComponents.sectionHeader(ComposeUtilsKt.formattedStringResource(R.string.runtime_min, new Object[]{(int) ((FloatSpan) runtimeRange.getValue()).start, (int) ((FloatSpan) runtimeRange.getValue()).end},
                    composer), composer, 0);
            FloatSpan runtimeValue = (FloatSpan) runtimeRange.getValue();
            Object runtimeSetter = composer.rememberedValue();
            if (runtimeSetter == empty) {
                StateSetterLambda setter = new StateSetterLambda((byte) 15);
                runtimeSetter = setter;
                setter.primary = runtimeRange;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(runtimeSetter);
            }
            SliderHelper.rangeSlider(runtimeValue, (UnaryFunction) runtimeSetter, null, false, ContentHelpers.rangeOf(0.0F, 400.0F), 39, null, composer, 196656);
            // Rating bounds use one decimal through String.format in the default locale, so 6.96
            // becomes 7.0, and 7,0 where a comma is the decimal separator. The slider range is 0
            // to 10.
            FilterComponents.sectionHeader(ComposeUtilsKt.formattedStringResource(R.string.tmdb_rating,
                    new Object[]{String.format("%.1f",
                    Arrays.copyOf(new Object[]{Float.valueOf(((FloatSpan) ratingRange.getValue()).start)}, 1)),
                    String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(((FloatSpan) ratingRange.getValue()).end)}, 1))}, composer),
                    composer, 0);
            FloatSpan ratingValue = (FloatSpan) ratingRange.getValue();
            Object ratingSetter = composer.rememberedValue();
            if (ratingSetter == empty) {
                StateSetterLambda setter = new StateSetterLambda((byte) 16);
                ratingSetter = setter;
                setter.primary = ratingRange;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(ratingSetter);
            }
            SliderHelper.rangeSlider(ratingValue, (UnaryFunction) ratingSetter, null, false, ContentHelpers.rangeOf(0.0F, 10.0F), 19, null, composer, 196656);
            String queryValue = (String) textQuery.getValue();
            // providers stays null unless the loaded list has at least one entry, so, unlike
            // genres, an empty list hides the whole section.
            List providers = null;
            KeyboardConfig queryKeyboard = new KeyboardConfig(null, 3, 0, 123);
            UiModifier queryModifier = SizeHelper.fill(modifier, 1.0F);
            Object querySetter = composer.rememberedValue();
            if (querySetter == empty) {
                StateSetterLambda setter = new StateSetterLambda((byte) 17);
                querySetter = setter;
                setter.primary = textQuery;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(querySetter);
            }
            InputComponents.textField(queryValue, (UnaryFunction) querySetter, queryModifier, false, false, Checks.queryLabel, null, null, null, false, null, queryKeyboard, null, true, 0, 0, null,
                    composer, 197040, 3120, 120792);
            List providerList = (List) watchProviders.state.getValue();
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
                SpacedArrangement chipSpacing = Arrangements.spacedBy(8.0F);
                ChipGroupLambda chips = new ChipGroupLambda((byte) 1);
                chips.primary = providers;
                chips.secondary = selectedProviders;
                VarHandle.storeStoreFence();
                PaddingHelper.flowRow(null, chipSpacing, null, null, 0, 0, ComposableFactory.lambda(-1552081482, chips, composer), composer, 1572912, 61);
                composer.endGroup(false);
            }
            SpacedArrangement buttonSpacing = Arrangements.spacedBy(12.0F);
            UiModifier buttonRowPadding = PaddingHelper.padding(modifier, 0.0F, 8.0F, 1);
            RowRule buttonRowRule = RowHelper.rowMeasureRule(buttonSpacing, rowAlignment, composer, 6);
            int buttonRowHashCode = Long.hashCode(composer.currentKey);
            LocalValues buttonRowLocals = composer.currentLocalValues();
            UiModifier buttonRowModifier = ComposeHelpersKt.applyComposeModifierRemembered(composer, buttonRowPadding);
            ComposeApplier.INSTANCE.getClass();
            composer.startNode();
            if (composer.inserting) {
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
                action.primary = onFiltersChanged;
                action.secondary = filters;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(secondaryAction);
            }
            InputComponents.outlinedButton((NoArgFunction) secondaryAction, RowScopeHelper.weight(1.0F), false, Checks.outlinedButtonContent, composer, 3072, 4);
            // Keys are the filters identity, both strings, region and the callback. The state
            // holders and lists are captured by reference and are not keys.
            boolean submitChanged = composer.changedInstance(filters) | composer.changed(firstValue) | composer.changed(secondValue) | composer.changed(region) | composer.changed(onFiltersChanged);
            Object submitAction = composer.rememberedValue();
            if (submitChanged || submitAction == empty) {
                FilterSubmitLambda submit = new FilterSubmitLambda();
                submitAction = submit;
                submit.filters = filters;
                submit.selectedGenres = selectedGenres;
                submit.firstValue = firstValue;
                submit.secondValue = secondValue;
                submit.selectedProviders = selectedProviders;
                submit.region = region;
                submit.onFiltersChanged = onFiltersChanged;
                submit.sortBy = sortBy;
                submit.yearFrom = yearFrom;
                submit.yearTo = yearTo;
                submit.originalLanguage = originalLanguage;
                submit.runtimeRange = runtimeRange;
                submit.ratingRange = ratingRange;
                submit.textQuery = textQuery;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(submitAction);
            }
            InputComponents.button((NoArgFunction) submitAction, RowScopeHelper.weight(1.0F), false, Checks.buttonContent, composer, 3072, 4);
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
