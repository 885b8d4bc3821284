/*
 * ComposeBlock's kinds 0, 3 to 9 and 11 to 21 and its default's body, split off ComposeBlock.java. Not compiled.
 * Library internals: kind 21 (androidx.compose.ui:ui-android:1.12.1 `androidx.compose.ui.platform.WrappedComposition`,
 * setContent's two LaunchedEffects on the owner), kind 16 (androidx.compose.foundation:foundation-android:1.12.1
 * `androidx.compose.foundation.gestures.ScrollingLogic`, a scroll dispatched by the change since the last value),
 * kind 15 (a drag settled in a coroutine: not yet matched), kind 0 (material3's internal
 * AccessibilityServiceStateProvider_androidKt, ObserveState's restart lambda), kind 3 (foundation's
 * AndroidTextContextMenuToolbarProvider_androidKt, ProvidePlatformTextContextMenuToolbar's content lambda).
 * The others are app restart blocks and bodies that no file creates (no `new ComposeBlock(` with their kind)
 * and whose names are still missing (contentCard, alignedBox, requestItem, iconLabel, controllerContent, titledContent, the request details rows,
 * the media kind options, the server kind tabs ...).
 */
      // invoke's layout node factory, which kinds 3, 13 and 20 use:
      ComposeAction nodeFactory = LayoutNodeRef.NODE_FACTORY;
         case 0: {
            LifecycleOwner owner = (LifecycleOwner) this.arg0;
            DrawDelegate onEvent = (DrawDelegate) this.arg1;
            Supplier onDispose = (Supplier) this.arg2;
            Composer composer = (Composer) first;
            // Restart branch: it calls the composable again with the saved arguments, and
            // updateChangedFlags(1) derives the changed mask for that call.
            DelayKt.observeLifecycle(owner, onEvent, onDispose, composer, ComposeHelpers.updateChangedFlags(1));
            return unit;
         }
         case 3: {
            Modifier baseModifier = (Modifier) this.arg0;
            MutableLiveState state = (MutableLiveState) this.arg1;
            ComposableLambda content = (ComposableLambda) this.arg2;
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Remembered with no keys: the callback is created on first composition and kept
               // afterwards, capturing the state object that existed at that time.
               Object remembered = composer.rememberedValue();
               if (remembered == empty) {
                  ContentLambda callback = new ContentLambda((byte) 6);
                  remembered = callback;
                  callback.arg0 = state;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(remembered);
               }
               // The remembered callback is attached to the incoming modifier, and the box places
               // its children at the top start.
               Modifier boxModifier = ComposableFactory.withCallback(baseModifier, (DrawDelegate) remembered);
               MeasurePolicy measurePolicy = BoxHelper.rememberBoxMeasurePolicy(ComposeNodeStaging.TOP_START, true);
               // The compound key hash, the current composition locals and the materialized
               // modifier are gathered before the node starts, because the setters below write
               // them into the node.
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionLocalMap locals = composer.currentCompositionLocalMap();
               Modifier materialized = ComposeHelpersKt.applyComposeModifierRemembered(composer, boxModifier);
               UiNodeCompanion.INSTANCE.getClass();
               // Opens a layout node: on first composition nodeFactory creates a new node, and on
               // recomposition the existing node is reused. The setters must follow this step so
               // they target that node.
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               // Each setter writes only when its value differs from what the node holds.
               // recordNoopState sits between the key hash and the modifier, as it does in every
               // node-emitting branch here.
               ComposeUtilsKt.updateIfChanged(ComposeNodeStaging.SET_MEASURE_POLICY, composer, measurePolicy);
               ComposeUtilsKt.updateIfChanged(ComposeNodeStaging.SET_LOCAL_MAP, composer, locals);
               Integer boxedHash = keyHash;
               ComposeUtilsKt.updateIfChanged(ComposeNodeStaging.SET_KEY_HASH, composer, boxedHash);
               ComposeUtilsKt.recordNoopState(composer);
               ComposeUtilsKt.updateIfChanged(ComposeNodeStaging.SET_MODIFIER, composer, materialized);
               // Composes the caller's content inside the box node.
               Composables.renderContent(0, content, composer, true);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 4: {
            ComposableLambda header = (ComposableLambda) this.arg0;
            Modifier contentModifier = (Modifier) this.arg1;
            ComposableLambda content = (ComposableLambda) this.arg2;
            Composer composer = (Composer) first;
            // Restart branches like this one forward all three captured values plus a derived
            // changed mask to the real composable, and never test the skip bits themselves.
            AppContextHolder.contentCard(header, contentModifier, content, composer, ComposeHelpers.updateChangedFlags(391));
            return unit;
         }
         case 5: {
            Modifier boxModifier = (Modifier) this.arg0;
            BiasAlignment alignment = (BiasAlignment) this.arg1;
            ComposableLambda content = (ComposableLambda) this.arg2;
            Composer composer = (Composer) first;
            RequestComposeUtils.alignedBox(boxModifier, alignment, content, composer, ComposeHelpers.updateChangedFlags(3079));
            return unit;
         }
         case 6: {
            RequestInfo request = (RequestInfo) this.arg0;
            // secondAction comes from arg2 and firstAction from arg1, and requestItem takes them
            // in that order, so the arg slots do not follow the parameter order.
            Supplier secondAction = (Supplier) this.arg2;
            Supplier firstAction = (Supplier) this.arg1;
            Composer composer = (Composer) first;
            BuildersKt.requestItem(request, secondAction, firstAction, composer, ComposeHelpers.updateChangedFlags(1));
            return unit;
         }
         case 7: {
            VectorIcon icon = (VectorIcon) this.arg0;
            String label = (String) this.arg1;
            Modifier labelModifier = (Modifier) this.arg2;
            Composer composer = (Composer) first;
            LocalsHolder.iconLabel(icon, label, labelModifier, composer, ComposeHelpers.updateChangedFlags(1));
            return unit;
         }
         case 8: {
            ProviderLambda provider = (ProviderLambda) this.arg0;
            SettingsHolder settings = (SettingsHolder) this.arg1;
            ComposableLambda content = (ComposableLambda) this.arg2;
            Composer composer = (Composer) first;
            LocalCompositionKeys.provide(provider, settings, content, composer, ComposeHelpers.updateChangedFlags(1));
            return unit;
         }
         case 9: {
            Modifier controllerModifier = (Modifier) this.arg0;
            Controller controller = (Controller) this.arg1;
            ComposableLambda content = (ComposableLambda) this.arg2;
            Composer composer = (Composer) first;
            ComposeTags.controllerContent(controllerModifier, controller, content, composer, ComposeHelpers.updateChangedFlags(385));
            return unit;
         }
         case 11: {
            RequestDetailsState details = (RequestDetailsState) this.arg0;
            ColorScheme colors = (ColorScheme) this.arg1;
            MutableLiveState state = (MutableLiveState) this.arg2;
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Nothing is drawn while the request is null. The else branch emits an empty group
               // under its own key, so either path keeps a single group.
               JSONObject value = (JSONObject) details.request.getValue();
               if (value != null) {
                  composer.startGroup(818013013);
                  // The surface background is the cardBackground of the theme colors provided
                  // through LOCAL_COLORS.
                  long background = ((ThemeColors) composer.consume(ThemeDefaults.LOCAL_COLORS)).cardBackground;
                  // The row content captures details, the loaded request JSON, colors and state,
                  // and rememberLambda wraps it under a fixed key.
                  ItemRowLambda content = new ItemRowLambda((byte) 4);
                  content.arg2 = colors;
                  content.arg0 = details;
                  content.arg1 = value;
                  content.arg3 = state;
                  VarHandle.storeStoreFence();
                  SurfaceKt.surface(null, null, background, 0L, 0.0F, 0.0F, null, ComposableFactory.rememberLambda(-72653981, content, composer), composer, 12582912, 123);
                  composer.endReplaceGroup(false);
               } else {
                  composer.startGroup(-410481655);
                  composer.endReplaceGroup(false);
               }
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 12: {
            RequestDetailsState details = (RequestDetailsState) this.arg0;
            ServerSettingsRepository session = (ServerSettingsRepository) this.arg1;
            MutableLiveState state = (MutableLiveState) this.arg2;
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               JSONObject value = (JSONObject) details.request.getValue();
               if (value != null) {
                  // The permission array holds a single value checked through
                  // session.checkPermissions. The creator test compares the id inside createdBy,
                  // which defaults to 0, with the session's user id.
                  long[] permissions = {1048576L};
                  int defaultIndex = ServerSettingsRepository.DEFAULT_INDEX;
                  // Shown to users with the permission or to the creator of the request.
                  if (session.checkPermissions(permissions, false) || JsonUtils.optInt(JsonUtils.optJsonObject(value, "createdBy"), "id", 0) == session.getUserId()) {
                     composer.startGroup(-136402318);
                     Object remembered = composer.rememberedValue();
                     // Remembered without keys, so the toggle handler built on first composition
                     // keeps the state captured at that time.
                     if (remembered == empty) {
                        ToggleLambda onClick = new ToggleLambda((byte) 29);
                        remembered = onClick;
                        onClick.arg0 = state;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(remembered);
                     }
                     IconButtons.iconButton((Supplier) remembered, null, false, null, null, ActionIcons.ACTION_CONTENT, composer, 1572870, 62);
                     composer.endReplaceGroup(false);
                     // Returns after closing its own group, so the empty fallback group below is
                     // emitted only when the request is null or neither check passes.
                     return unit;
                  }
               }
               composer.startGroup(-136261051);
               composer.endReplaceGroup(false);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 13: {
            MediaKind standardKind = (MediaKind) this.arg0;
            MediaKind uhdKind = (MediaKind) this.arg1;
            LiveState expanded = (MutableLiveState) this.arg2;
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               Alignment verticalAlignment = ComposeNodeStaging.CENTER_VERTICALLY;
               // Lays out a row with 8 units between children and items centered vertically. It
               // then emits its node with the same create-or-reuse and setter sequence as the box
               // branches.
               RowMeasurePolicy measurePolicy = RowHelpers.rowMeasurePolicy(Arrangements.spacedBy(8.0F), verticalAlignment, composer, 54);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionLocalMap locals = composer.currentCompositionLocalMap();
               Modifier materialized = ComposeHelpersKt.applyComposeModifierRemembered(composer, modifier);
               UiNodeCompanion.INSTANCE.getClass();
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               ComposeUtilsKt.updateIfChanged(ComposeNodeStaging.SET_MEASURE_POLICY, composer, measurePolicy);
               ComposeUtilsKt.updateIfChanged(ComposeNodeStaging.SET_LOCAL_MAP, composer, locals);
               Integer boxedHash = keyHash;
               ComposeUtilsKt.updateIfChanged(ComposeNodeStaging.SET_KEY_HASH, composer, boxedHash);
               ComposeUtilsKt.recordNoopState(composer);
               ComposeUtilsKt.updateIfChanged(ComposeNodeStaging.SET_MODIFIER, composer, materialized);
               // The standard option always shows. The 4K option is added only when the session's
               // public settings enable series4kEnabled.
               LocalsHolder.mediaKindOption(standardKind, false, null, composer, 0, 6);
               ServerSettingsRepository session = AppContextHolder.session;
               // If the session is null here, the branch ends through throwUninitialized with
               // session.
               if (session == null) {
                  Checks.throwUninitialized("session");
                  throw null;
               }
               if (JsonUtils.optBoolean(session.getPublicSettings(), "series4kEnabled", false)) {
                  composer.startGroup(-327519026);
                  LocalsHolder.mediaKindOption(uhdKind, true, null, composer, 48, 4);
               } else {
                  composer.startGroup(-1563122538);
               }
               composer.endReplaceGroup(false);
               // The trailing icon follows the expanded flag: the expanded icon when true and the
               // collapsed icon when false, sized 20 on the empty base modifier.
               VectorIcon icon = ((Boolean) expanded.getValue()).booleanValue() ? BuildersKt.expandedIcon() : Checks.collapsedIcon();
               Modifier iconModifier = SizeHelper.size(modifier, 20.0F);
               int stable = ThemeAccess.STABLE;
               IconKt.icon(icon, null, iconModifier, ThemeAccess.colors(composer).iconTint, composer, 432, 0);
               // Closes with true, unlike the branch groups above, which pairs it with the
               // startNode that opened the row.
               composer.endReplaceGroup(true);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 14: {
            FlowRequest request = (FlowRequest) this.arg0;
            FlowOptions options = (FlowOptions) this.arg1;
            ComposableLambda content = (ComposableLambda) this.arg2;
            Composer composer = (Composer) first;
            FlowCollector.flowContent(request, options, content, composer, ComposeHelpers.updateChangedFlags(385));
            return unit;
         }
         case 15: {
            CoroutineScope scope = (CoroutineScope) this.arg0;
            SyncController controller = (SyncController) this.arg1;
            FlowRequest request = (FlowRequest) this.arg2;
            // Not composable: first is the Float value. The branch only launches a DragSettle
            // coroutine in scope with that value, the controller and the request, and returns
            // without waiting for it.
            float floatValue = (Float) first;
            BuildersKt.launch(scope, null, null, new DragSettle(floatValue, controller, request, null), 3);
            return unit;
         }
         case 16: {
            FloatRef ref = (FloatRef) this.arg0;
            AnimationSpec spec = (AnimationSpec) this.arg1;
            AnimatedValueHolder holder = (AnimatedValueHolder) this.arg2;
            float floatValue = (Float) first;
            // Sends only the change since the last call. The difference from ref.previousValue
            // becomes an offset, reversed when the spec requires, and is dispatched to the scroll
            // logic; the consumed part is converted back and added to previousValue. For example,
            // with previousValue 10 and value 25 the call sends 15; if 12 is consumed,
            // previousValue becomes 22, and a following call at 30 sends 8.
            long offset = spec.reverseIfNeeded(spec.toOffset(floatValue - ref.previousValue));
            AnimationSpec logic = holder.logic;
            float consumed = spec.toFloat(spec.reverseOffsetIfNeeded(logic.dispatchScroll(logic.scrollScope, offset, 1)));
            ref.previousValue += consumed;
            return unit;
         }
         case 17: {
            ItemList kinds = (ItemList) this.arg0;
            ServerType serverType = (ServerType) this.arg1;
            NavController navController = (NavController) this.arg2;
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Emits one tab per kind in list order. The loop ends by returning Unit once the
               // cursor runs out.
               ListIterator iterator = kinds.listIterator(0);
               int index = 0;
               while (true) {
                  ListCursor cursor = (ListCursor) iterator;
                  if (!cursor.hasNext()) {
                     return unit;
                  }
                  Object next = cursor.next();
                  int nextIndex = index + 1;
                  // A negative index means the counter wrapped, so control leaves the loop and
                  // ends in throwIndexOverflow below.
                  if (index < 0) {
                     break;
                  }
                  ServerKind kind = (ServerKind) next;
                  // MediaServer takes its label from the server type; every other kind uses its
                  // own label field.
                  String label = kind == ServerKind.MediaServer ? serverType.mediaServerName() : kind.label;
                  // A tab is selected when its position equals the navController's current index.
                  boolean selected = index == navController.currentIndex();
                  // The select handler captures only index and navController, and is keyed on
                  // index alone.
                  boolean invalid = composer.changed(index);
                  Object remembered = composer.rememberedValue();
                  if (invalid || remembered == empty) {
                     ItemSelectLambda onSelect = new ItemSelectLambda((byte) 0);
                     remembered = onSelect;
                     onSelect.arg0 = index;
                     onSelect.arg1 = navController;
                     VarHandle.storeStoreFence();
                     composer.updateRememberedValue(remembered);
                  }
                  Supplier onSelect = (Supplier) remembered;
                  SelectionLabel text = new SelectionLabel((byte) 29);
                  text.arg0 = label;
                  VarHandle.storeStoreFence();
                  SelectableTab.tab(24576, 0L, 0L, ComposableFactory.rememberLambda(688011554, text, composer), onSelect, composer, null, selected, false);
                  index = nextIndex;
               }
               AppContextHolder.throwIndexOverflow();
               throw null;
            }
            // Reached only when shouldExecute declines the body.
            composer.skipToGroupEnd();
            return unit;
         }
         case 18: {
            Messenger messenger = (Messenger) this.arg0;
            Modifier messageModifier = (Modifier) this.arg1;
            ComposableLambda content = (ComposableLambda) this.arg2;
            Composer composer = (Composer) first;
            TextComposables.messageContent(messenger, messageModifier, content, composer, ComposeHelpers.updateChangedFlags(391));
            return unit;
         }
         case 19: {
            RowRenderer renderer = (RowRenderer) this.arg0;
            Object[] keys = (Object[]) this.arg2;
            DrawDelegate content = (DrawDelegate) this.arg1;
            Composer composer = (Composer) first;
            renderer.render(keys, content, composer, ComposeHelpers.updateChangedFlags(1));
            return unit;
         }
         case 20: {
            RequestDetailsState details = (RequestDetailsState) this.arg0;
            ClickHandler handler = (ClickHandler) this.arg1;
            LiveState message = (MutableLiveState) this.arg2;
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // The box height is bounded between 80 and 460, and children are placed at the top
               // start.
               Modifier boxModifier = SizeHelper.heightIn(modifier, 80.0F, 460.0F);
               MeasurePolicy measurePolicy = BoxHelper.rememberBoxMeasurePolicy(ComposeNodeStaging.TOP_START, false);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionLocalMap locals = composer.currentCompositionLocalMap();
               Modifier materialized = ComposeHelpersKt.applyComposeModifierRemembered(composer, boxModifier);
               UiNodeCompanion.INSTANCE.getClass();
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               ComposeUtilsKt.updateIfChanged(ComposeNodeStaging.SET_MEASURE_POLICY, composer, measurePolicy);
               ComposeUtilsKt.updateIfChanged(ComposeNodeStaging.SET_LOCAL_MAP, composer, locals);
               Integer boxedHash = keyHash;
               ComposeUtilsKt.updateIfChanged(ComposeNodeStaging.SET_KEY_HASH, composer, boxedHash);
               ComposeUtilsKt.recordNoopState(composer);
               ComposeUtilsKt.updateIfChanged(ComposeNodeStaging.SET_MODIFIER, composer, materialized);
               // The header's trailing panel captures only the click handler.
               PanelLambda panel = new PanelLambda((byte) 1);
               panel.arg0 = handler;
               VarHandle.storeStoreFence();
               LocalsHolder.requestHeader(details, null, ComposableFactory.rememberLambda(854486460, panel, composer), composer, 384, 2);
               // The message text appears only when the state holds a non-null string. Both paths
               // open a group, under adjacent keys, that is closed with false, and then
               // endReplaceGroup(true) closes the box node.
               String value = (String) message.getValue();
               if (value == null) {
                  composer.startGroup(-1338330108);
               } else {
                  composer.startGroup(-1338330107);
                  long textColor = ((ThemeColors) composer.consume(ThemeDefaults.LOCAL_COLORS)).subtleText;
                  BiasAlignment alignment = ComposeNodeStaging.CONTENT_ALIGNMENT;
                  // The text uses the theme's subtleText color and is placed in the box by
                  // CONTENT_ALIGNMENT.
                  TextKt.text(value, BoxScopeImpl.INSTANCE.align(modifier, alignment), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        262136);
               }
               composer.endReplaceGroup(false);
               composer.endReplaceGroup(true);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 21: {
            WrappedComposition composition = (WrappedComposition) this.arg0;
            PanelRenderer renderer = (PanelRenderer) this.arg1;
            ComposableLambda content = (ComposableLambda) this.arg2;
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Both effects use composition.lifecycle as their key and are rebuilt only when the
               // composition instance changes; they differ only in the variant byte passed to
               // ContextProvider.
               ProviderLambda lifecycle = composition.lifecycle;
               boolean invalid = composer.changedInstance(composition);
               Object remembered = composer.rememberedValue();
               if (invalid || remembered == empty) {
                  remembered = new ContextProvider(composition, null, (byte) 0);
                  composer.updateRememberedValue(remembered);
               }
               BuildersKt.launchedEffect((SuspendFunction2) remembered, composer, lifecycle);
               boolean invalidSecond = composer.changedInstance(composition);
               Object rememberedSecond = composer.rememberedValue();
               if (invalidSecond || rememberedSecond == empty) {
                  rememberedSecond = new ContextProvider(composition, null, (byte) 1);
                  composer.updateRememberedValue(rememberedSecond);
               }
               BuildersKt.launchedEffect((SuspendFunction2) rememberedSecond, composer, lifecycle);
               // The renderer receives the same lifecycle along with the content.
               renderer.content(lifecycle, content, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
            String title = (String) this.arg0;
            Modifier contentModifier = (Modifier) this.arg1;
            ComposableLambda content = (ComposableLambda) this.arg2;
            Composer composer = (Composer) first;
            ComposeHelpersKt.titledContent(title, contentModifier, content, composer, ComposeHelpers.updateChangedFlags(1));
