/*
 * ComposeContent's variants 0, 1, 2 and the default (the filter-chip row over a loading container,
 * the list or loading or error switch, the issue row, the comment row), split off ComposeContent.java,
 * which keeps variant 3 (the push setup column). Not compiled: uses names still missing.
 */

            case 0:
                ComposeScope composeScope = (ComposeScope) obj;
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
                    // Outer column: padding taken from the scope, then SizeHelper.CENTER, children
                    // stacked from the top at start alignment.
                    UiModifier modifierB = PaddingHelper.padding(modifierCompanion, composeScope).then(SizeHelper.CENTER);
                    BoxState boxStateA = BoxAlignmentHolder.columnMeasurePolicy(topArrangement, ComposeNodeStaging.START, composer, 0);
                    // Long.hashCode folds the 64-bit composite key into an int by xoring its two
                    // halves; the node stores it through SET_COMPOSITE_HASH.
                    int hash = Long.hashCode(composer.compositeKeyHash);
                    LocalValueMap compositionLocalMapCurrentCompositionLocalMap = composer.currentCompositionLocalMap();
                    UiModifier modifierB2 = ComposeHelpersKt.materializeModifier(composer, modifierB);
                    ComposeApplier.COMPANION.getClass();
                    // startNode must come before the setters below; while inserting, a new node is
                    // created from the factory, otherwise the node already at this position is
                    // reused.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Each updateIfChanged call writes into the current node only when its value
                    // differs from the recorded one; the order measure policy, locals, hash,
                    // modifier is the same for every node in this class.
                    ValueSetter valueSetter = ComposeNodeStaging.SET_MEASURE_POLICY;
                    ComposeUtilsKt.updateIfChanged(valueSetter, composer, boxStateA);
                    ObjectSetter objectSetter = ComposeNodeStaging.SET_LOCAL_MAP;
                    ComposeUtilsKt.updateIfChanged(objectSetter, composer, compositionLocalMapCurrentCompositionLocalMap);
                    Integer numValueOf = hash;
                    ValueSetter valueSetter2 = ComposeNodeStaging.SET_COMPOSITE_HASH;
                    ComposeUtilsKt.updateIfChanged(valueSetter2, composer, numValueOf);
                    ComposeUtilsKt.recordNoopState(composer);
                    ObjectSetter objectSetter2 = ComposeNodeStaging.SET_MODIFIER;
                    ComposeUtilsKt.updateIfChanged(objectSetter2, composer, modifierB2);
                    // Chip row: wrapped in a remembered scroll state, padded 16 on one axis and 0
                    // on the other, with chips spaced 8 apart.
                    UiModifier modifierF = PaddingHelper.paddingSymmetricDefault(ComposeHelpersKt.scroll(modifierCompanion, ComposeHelpersKt.rememberScrollState(composer), false), 16.0f, 0.0f, 2);
                    MeasurePolicyHolder measurePolicyHolderA = MeasureHelper.rowMeasurePolicy(ContentScaleHolder.spacedBy(8.0f), ComposeNodeStaging.TOP, composer, 6);
                    int hash2 = Long.hashCode(composer.compositeKeyHash);
                    LocalValueMap compositionLocalMapCurrentCompositionLocalMap2 = composer.currentCompositionLocalMap();
                    UiModifier modifierB3 = ComposeHelpersKt.materializeModifier(composer, modifierF);
                    composer.startNode();
                    if (composer.inserting) {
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
                    ItemFilterList itemFilterListAllValues = ItemFilter.ALL_VALUES;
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
                        boolean zB = ((ItemFilter) ((MutableStateHolder) this.fourth).getValue()) == itemFilter;
                        // Non-short-circuit | makes both changed calls run on every pass so each
                        // records its value in its own slot; with || the second call could be
                        // skipped and later slots would shift.
                        boolean changed = composer.changed(this.fourth) | composer.changed(itemFilter.ordinal());
                        Object objRememberedValue = composer.rememberedValue();
                        // The click action is rebuilt on first composition or when fourth or this
                        // filter's ordinal changed; it captures the filter, fourth and fifth.
                        if (changed || objRememberedValue == composeSlot) {
                            DeferredAction deferredAction = new DeferredAction((byte) 5);
                            deferredAction.first = itemFilter;
                            deferredAction.second = this.fourth;
                            deferredAction.third = this.fifth;
                            // The fence orders the field writes above before the object is stored
                            // into the slot table, so it is never published with unset fields.
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(deferredAction);
                            objRememberedValue = deferredAction;
                        }
                        NoArgFunction supplier = (NoArgFunction) objRememberedValue;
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
                    composeSwitchLambda.fourth = this.fifth;
                    composeSwitchLambda.third = this.sixth;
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
                DialogScope dialogScope = (DialogScope) obj;
                int intValue2 = ((Integer) obj3).intValue();
                dialogScope.getClass();
                // Only the low bit and bit 4 are checked (17 against 16); the dialog scope is
                // never probed for changes.
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    ObservableValue mutableLiveData = ((LoadableState) this.first).content;
                    // z selects cached content: fourth is true, fifth is not empty and no content
                    // has loaded. Example: fourth true, fifth holding items, content null gives z
                    // true and the list shows.
                    boolean z = ((Boolean) ((MutableStateHolder) this.fourth).getValue()).booleanValue() && !((ClickHandler) this.fifth).isEmpty() && mutableLiveData.getValue() == null;
                    // Three outcomes in priority order: list when z holds or content exists,
                    // spinner while loading is true, otherwise an error with retry; each opens a
                    // replace group with its own key so switching outcomes replaces that slot
                    // content.
                    if (z || mutableLiveData.getValue() != null) {
                        composer.startReplaceGroup(-1055151313);
                        TextStyleHolder textStyleHolder = LocalsHolder.LIST_PADDING;
                        FillModifier fillModifier = SizeHelper.CENTER;
                        LoadableState columnScope = (LoadableState) this.first;
                        // The list content is rebuilt when any captured input changes; seventh and
                        // third are checked with changedInstance, the rest with changed, and |
                        // keeps all six calls running.
                        boolean zChanged = composer.changed(z) | composer.changed(columnScope) | composer.changed(this.sixth) | composer.changed(this.second) | composer.changedInstance((ServerSettingsRepository) this.seventh) | composer.changedInstance((CallbackSet) this.third);
                        Object objRememberedValue2 = composer.rememberedValue();
                        if (zChanged || objRememberedValue2 == composeSlot) {
                            DialogLambda dialogLambda = new DialogLambda();
                            dialogLambda.showCached = z;
                            dialogLambda.primaryState = columnScope;
                            dialogLambda.secondaryState = (LoadableState) this.sixth;
                            dialogLambda.cachedItems = (ClickHandler) this.fifth;
                            dialogLambda.enabled = this.second;
                            dialogLambda.server = (ServerSettingsRepository) this.seventh;
                            dialogLambda.callbacks = (CallbackSet) this.third;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(dialogLambda);
                            objRememberedValue2 = dialogLambda;
                        }
                        LazyLists.lazyColumn(fillModifier, null, textStyleHolder, null, null, null, false, null, (DrawDelegate) objRememberedValue2, composer, 6, 506);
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
                        LocalsHolder.errorWithRetry(str, null, (NoArgFunction) objRememberedValue3, composer, 0, 2);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 2:
                ItemScope columnScope2 = (ItemScope) obj;
                int intValue3 = ((Integer) obj3).intValue();
                columnScope2.getClass();
                if (composer.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // Row click action is rebuilt when the callbacks in third, the String in first
                    // or the JSONObject in fourth change; | keeps all three checks running.
                    boolean zE = composer.changedInstance((CallbackSet) this.third) | composer.changed((String) this.first) | composer.changedInstance((JSONObject) this.fourth);
                    Object objRememberedValue4 = composer.rememberedValue();
                    if (zE || objRememberedValue4 == composeSlot) {
                        ItemLambda itemLambda = new ItemLambda((byte) 1);
                        itemLambda.first = (CallbackSet) this.third;
                        itemLambda.second = (String) this.first;
                        itemLambda.third = (JSONObject) this.fourth;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(itemLambda);
                        objRememberedValue4 = itemLambda;
                    }
                    // Outer row fills from start with top alignment; the whole row is clickable
                    // with the remembered action.
                    UiModifier modifierC = LayoutHelper.clickable(modifierCompanion, false, null, null, (NoArgFunction) objRememberedValue4, 15);
                    VerticalAlignment composeNodeStaging = ComposeNodeStaging.TOP;
                    MeasurePolicyHolder measurePolicyHolderA2 = MeasureHelper.rowMeasurePolicy(startArrangement, composeNodeStaging, composer, 0);
                    int hash3 = Long.hashCode(composer.compositeKeyHash);
                    LocalValueMap compositionLocalMapCurrentCompositionLocalMap3 = composer.currentCompositionLocalMap();
                    UiModifier modifierB4 = ComposeHelpersKt.materializeModifier(composer, modifierC);
                    ComposeApplier.COMPANION.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ValueSetter valueSetter3 = ComposeNodeStaging.SET_MEASURE_POLICY;
                    ComposeUtilsKt.updateIfChanged(valueSetter3, composer, measurePolicyHolderA2);
                    ObjectSetter objectSetter3 = ComposeNodeStaging.SET_LOCAL_MAP;
                    ComposeUtilsKt.updateIfChanged(objectSetter3, composer, compositionLocalMapCurrentCompositionLocalMap3);
                    Integer numValueOf2 = hash3;
                    ValueSetter valueSetter4 = ComposeNodeStaging.SET_COMPOSITE_HASH;
                    ComposeUtilsKt.updateIfChanged(valueSetter4, composer, numValueOf2);
                    ComposeUtilsKt.recordNoopState(composer);
                    ObjectSetter objectSetter4 = ComposeNodeStaging.SET_MODIFIER;
                    ComposeUtilsKt.updateIfChanged(objectSetter4, composer, modifierB4);
                    // Poster box: width 80 with aspect ratio 0.6666667 (width over height), so
                    // height is 80 / 0.6666667 = 120; clipped to the theme corner shape and filled
                    // with the placeholder colour so the box shows even without an image.
                    UiModifier modifierT = LayoutHelper.clip(ConstraintMerger.aspectRatio(SizeHelper.width(modifierCompanion, 80.0f), 0.6666667f), ((SpacingHolder) composer.consume(SpacingKey.LOCAL)).cornerShape);
                    ThemeKey themeKey = ThemeDefaults.LOCAL_COLORS;
                    UiModifier modifierQ = PaddingHelper.background(modifierT, ((ThemeColorSet) composer.consume(themeKey)).placeholderColor, PaddingHelper.RECTANGLE_SHAPE);
                    BoxMeasurePolicy measurePolicyC = BoxHelper.boxMeasurePolicy(ComposeNodeStaging.TOP_START, false);
                    int hash4 = Long.hashCode(composer.compositeKeyHash);
                    LocalValueMap compositionLocalMapCurrentCompositionLocalMap4 = composer.currentCompositionLocalMap();
                    UiModifier modifierB5 = ComposeHelpersKt.materializeModifier(composer, modifierQ);
                    composer.startNode();
                    if (composer.inserting) {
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
                        FillModifier fillModifier2 = SizeHelper.CENTER;
                        ContentScaling.COMPANION.getClass();
                        TextHelper.asyncImage(strN, null, fillModifier2, ConstantsHolder.CROP, composer, 1573296, 1976);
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
                    BoxState boxStateA2 = BoxAlignmentHolder.columnMeasurePolicy(ContentScaleHolder.spacedBy(6.0f), ComposeNodeStaging.START, composer, 6);
                    int hash5 = Long.hashCode(composer.compositeKeyHash);
                    LocalValueMap compositionLocalMapCurrentCompositionLocalMap5 = composer.currentCompositionLocalMap();
                    UiModifier modifierB6 = ComposeHelpersKt.materializeModifier(composer, modifierCompanion);
                    composer.startNode();
                    if (composer.inserting) {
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
                    ThemeKey themeKey2 = ThemeLocal.LOCAL_TYPOGRAPHY;
                    TextAppearance textStyle = ((ThemeLocalValue) composer.consume(themeKey2)).titleStyle;
                    TextComposables.text(str2, null, 0L, 0L, ColorPalette.BOLD, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 1572864, 0, 131006);
                    // Badge row spaced 6, reusing the top alignment of the outer row.
                    MeasurePolicyHolder measurePolicyHolderA3 = MeasureHelper.rowMeasurePolicy(ContentScaleHolder.spacedBy(6.0f), composeNodeStaging, composer, 6);
                    int hash6 = Long.hashCode(composer.compositeKeyHash);
                    LocalValueMap compositionLocalMapCurrentCompositionLocalMap6 = composer.currentCompositionLocalMap();
                    UiModifier modifierB7 = ComposeHelpersKt.materializeModifier(composer, modifierCompanion);
                    composer.startNode();
                    if (composer.inserting) {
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
                    LocalsHolder.badge(ComposeUtilsKt.getFormattedString(R.string.issue_title, new Object[]{IssueTypes.label(JsonUtils.optInt((JSONObject) this.seventh, "issueType", 0))}, composer), ((ThemeColorSet) composer.consume(themeKey)).badgeColor, null, composer, 0, 4);
                    String strH;
                    long j;
                    // Open or resolved label and colour; each branch opens a replace group and
                    // reads its colour inside it, and the single endGroup below closes whichever
                    // was opened.
                    if (this.second) {
                        strH = Composables.groupedString(composer, -1646275412, R.string.open, composer, false);
                        composer.startReplaceGroup(-1646272650);
                        j = ThemeColors.current(composer).openColor;
                    } else {
                        strH = Composables.groupedString(composer, -1646274288, R.string.resolved, composer, false);
                        composer.startReplaceGroup(-1646272008);
                        j = ThemeColors.current(composer).resolvedColor;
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
                    TextAppearance textStyle2 = ((ThemeLocalValue) composer.consume(themeKey2)).captionStyle;
                    TextComposables.text(strFormattedString, null, ((ThemeColorSet) composer.consume(themeKey)).mutedTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 0, 0, 131066);
                    // Closes the text column, then the outer row.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                RowContentScope rowScope = (RowContentScope) obj;
                int intValue5 = ((Integer) obj3).intValue();
                rowScope.getClass();
                // Row scope is not probed; only 17 against 16 is checked, as in variants 1 and 2.
                if (composer.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // Padding 12 in the first and last edge positions and 4 in the middle two.
                    UiModifier modifierN = PaddingHelper.paddingEdges(modifierCompanion, 12.0f, 4.0f, 4.0f, 12.0f);
                    BoxState boxStateA4 = BoxAlignmentHolder.columnMeasurePolicy(topArrangement, ComposeNodeStaging.START, composer, 0);
                    int hash8 = Long.hashCode(composer.compositeKeyHash);
                    LocalValueMap compositionLocalMapCurrentCompositionLocalMap8 = composer.currentCompositionLocalMap();
                    UiModifier modifierB9 = ComposeHelpersKt.materializeModifier(composer, modifierN);
                    ComposeApplier.COMPANION.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ValueSetter valueSetter5 = ComposeNodeStaging.SET_MEASURE_POLICY;
                    ComposeUtilsKt.updateIfChanged(valueSetter5, composer, boxStateA4);
                    ObjectSetter objectSetter5 = ComposeNodeStaging.SET_LOCAL_MAP;
                    ComposeUtilsKt.updateIfChanged(objectSetter5, composer, compositionLocalMapCurrentCompositionLocalMap8);
                    Integer numValueOf4 = hash8;
                    ValueSetter valueSetter6 = ComposeNodeStaging.SET_COMPOSITE_HASH;
                    ComposeUtilsKt.updateIfChanged(valueSetter6, composer, numValueOf4);
                    ComposeUtilsKt.recordNoopState(composer);
                    ObjectSetter objectSetter6 = ComposeNodeStaging.SET_MODIFIER;
                    ComposeUtilsKt.updateIfChanged(objectSetter6, composer, modifierB9);
                    // Header row with vertically centred children: name, date and the optional
                    // menu.
                    MeasurePolicyHolder measurePolicyHolderA5 = MeasureHelper.rowMeasurePolicy(startArrangement, ComposeNodeStaging.CENTER_VERTICALLY, composer, 48);
                    int hash9 = Long.hashCode(composer.compositeKeyHash);
                    LocalValueMap compositionLocalMapCurrentCompositionLocalMap9 = composer.currentCompositionLocalMap();
                    UiModifier modifierB10 = ComposeHelpersKt.materializeModifier(composer, modifierCompanion);
                    composer.startNode();
                    if (composer.inserting) {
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
                    ColorPalette colorPalette = ColorPalette.SEMI_BOLD;
                    TextComposables.text(strN3, new TextSpacing(1.0f, true), 0L, 0L, colorPalette, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262076);
                    // Timestamp from createdAt in the JSON in first, or empty when it cannot be
                    // formatted.
                    String strP2 = JsonUtils.formatDateTime(JsonUtils.optString((JSONObject) this.first, "createdAt"));
                    if (strP2 == null) {
                        strP2 = "";
                    }
                    ThemeKey themeKey3 = ThemeLocal.LOCAL_TYPOGRAPHY;
                    TextAppearance textStyle4 = ((ThemeLocalValue) composer.consume(themeKey3)).captionStyle;
                    TextComposables.text(strP2, null, ((ThemeColorSet) composer.consume(ThemeDefaults.LOCAL_COLORS)).mutedTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle4, composer, 0, 0, 131066);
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
                        BoxMeasurePolicy measurePolicyC2 = BoxHelper.boxMeasurePolicy(ComposeNodeStaging.TOP_START, false);
                        int hash10 = Long.hashCode(composer.compositeKeyHash);
                        LocalValueMap compositionLocalMapCurrentCompositionLocalMap10 = composer.currentCompositionLocalMap();
                        UiModifier modifierB11 = ComposeHelpersKt.materializeModifier(composer, modifierCompanion);
                        composer.startNode();
                        if (composer.inserting) {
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
                            toggleLambda.first = this.fourth;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(toggleLambda);
                            objRememberedValue5 = toggleLambda;
                        }
                        IconButtons.iconButton((NoArgFunction) objRememberedValue5, null, false, null, null, LayoutHelper.MORE_ICON, composer, 1572870, 62);
                        // Expanded state is read from the Boolean in fourth on each composition;
                        // the dismiss lambda is cached in the same keyless way.
                        boolean zBooleanValue = ((Boolean) ((MutableStateHolder) this.fourth).getValue()).booleanValue();
                        Object objRememberedValue6 = composer.rememberedValue();
                        if (objRememberedValue6 == composeSlot) {
                            ToggleLambda toggleLambda2 = new ToggleLambda((byte) 2);
                            toggleLambda2.first = this.fourth;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(toggleLambda2);
                            objRememberedValue6 = toggleLambda2;
                        }
                        NoArgFunction supplier2 = (NoArgFunction) objRememberedValue6;
                        // Menu items get second, the NoArgFunctions in third and seventh, and the
                        // state in fourth.
                        RequestSheetContent requestSheetContent = new RequestSheetContent((byte) 2);
                        requestSheetContent.first = this.second;
                        requestSheetContent.second = (NoArgFunction) this.third;
                        requestSheetContent.third = (NoArgFunction) this.seventh;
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
                    TextComposables.text(strN4, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeLocalValue) composer.consume(themeKey3)).bodyStyle, composer, 0, 0, 131070);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
