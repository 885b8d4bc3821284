/*
 * Dispatches on a byte id to run one of many small lambda bodies, each reading its captured values
 * from arg0, arg1 and arg2 and its call arguments from first and second. Most branches are
 * composable: they take a Composer and a changed mask, either skip to the group end or emit UI,
 * and cache click handlers in the composer's remembered slots so a handler is rebuilt only when
 * its inputs change. Several branches simply call another composable again with the captured
 * arguments. Ids 15 and 16 take a Float instead and start a coroutine or dispatch a scroll.
 * Callers must set the arg fields before invoke runs.
 */
package unnamed;

import android.content.Context;

import com.raldevex.seerrctrl.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.json.JSONObject;

// Holds the bodies of several composable and callback lambdas, picked by id.
public final class ComposeBlock implements SuspendFunction2 {
   /**
    * Selects the switch branch in invoke; any id without its own case, including negative bytes,
    * falls to the default branch that renders titled content.
    */
   public final byte id;
   /**
    * Untyped captured values that each branch casts to its own types, so an id paired with values
    * of the wrong types fails with a ClassCastException when invoked.
    */
   public Object arg0;
   public Object arg1;
   public Object arg2;

   /**
    * Only id is fixed here; the three arg fields start null and must be assigned before invoke
    * reads them.
    */
   public ComposeBlock(byte id) {
      this.id = id;
   }

   /**
    * first is a Composer for composable branches and a Float for ids 15 and 16; second is the
    * boxed changed mask, read only by branches that decide whether to skip. Every branch returns
    * Unit.
    */
   @Override
   public final Object invoke(Object first, Object second) {
      byte id = this.id;
      // Shared by several branches: the empty Modifier is the base for ids 13 and 20, nodeFactory
      // builds layout nodes while the composer is inserting, and empty is the sentinel that
      // rememberedValue returns for a slot not yet filled.
      ModifierCompanion modifier = ModifierCompanion.INSTANCE;
      ComposeAction nodeFactory = LayoutNodeRef.NODE_FACTORY;
      EmptyValue empty = ComposerDefaults.EMPTY;
      boolean fallback = false;
      Unit unit = Unit.INSTANCE;
      switch (id) {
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
         case 1: {
            List servers = (List) this.arg0;
            String serverType = (String) this.arg1;
            CallbackSet callbacks = (CallbackSet) this.arg2;
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            // The body runs unless skipping is allowed. When the low two bits of changed equal 2,
            // false is passed, so shouldExecute may decline and skipToGroupEnd keeps the existing
            // slots.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Wraps the whole per-server loop in one group, so a changing number of items does
               // not shift the slots that follow.
               composer.startGroup(964533254);
               Iterator iterator = servers.iterator();
               int index = 0;
               while (iterator.hasNext()) {
                  Object next = iterator.next();
                  int nextIndex = index + 1;
                  // index is incremented with plain int arithmetic, so it only turns negative
                  // after wrapping past Integer.MAX_VALUE; that case throws before any item is
                  // emitted.
                  if (index < 0) {
                     AppContextHolder.throwIndexOverflow();
                     throw null;
                  }
                  JSONObject server = (JSONObject) next;
                  // A spacer precedes every server except the first. The else branch opens an
                  // empty group under another key, so both paths leave the same group shape.
                  if (index > 0) {
                     composer.startGroup(-1832977399);
                     LocalsHolder.spacer(0, composer);
                  } else {
                     composer.startGroup(-987712026);
                  }
                  composer.endReplaceGroup(false);
                  VectorIcon icon = Checks.serverIcon();
                  String name = JsonUtils.optStringOrNull(server, "name");
                  // Without a name the localized group_server string is used. The other branch
                  // opens and closes an empty group, so the slot layout matches either way.
                  if (name == null) {
                     name = Composables.groupedString(composer, -1832973215, R.string.group_server, composer, false);
                  } else {
                     composer.startGroup(-1832973804);
                     composer.endReplaceGroup(false);
                  }
                  String scheme = JsonUtils.optBoolean(server, "useSsl", false) ? "https://" : "http://";
                  String hostname = JsonUtils.optStringOrNull(server, "hostname");
                  int port = JsonUtils.optInt(server, "port", 0);
                  String baseUrl = JsonUtils.optStringOrNull(server, "baseUrl");
                  if (baseUrl == null) {
                     baseUrl = "";
                  }
                  String address = new StringBuilder(scheme).append(hostname).append(":").append(port).append(baseUrl).toString();
                  // uhdLabel and defaultLabel stay null unless their flags are set, so
                  // filterNotNull below drops them.
                  String uhdLabel = JsonUtils.optBoolean(server, "is4k", false) ? "4K" : null;
                  String defaultLabel;
                  if (JsonUtils.optBoolean(server, "isDefault", false)) {
                     Object[] formatArgs = new Object[0];
                     Context context = AppContextHolder.context;
                     // The application context must already be set. If it is null,
                     // throwUninitialized is called with appContext and the branch ends in a
                     // throw.
                     if (context == null) {
                        Checks.throwUninitialized("appContext");
                        throw null;
                     }
                     defaultLabel = Composables.formatString(formatArgs, 0, context, R.string.default_2);
                  } else {
                     defaultLabel = null;
                  }
                  ArrayList parts = ArrayHelpers.filterNotNull(new String[]{address, uhdLabel, defaultLabel});
                  Object[] separatorArgs = new Object[0];
                  Context context = AppContextHolder.context;
                  if (context == null) {
                     Checks.throwUninitialized("appContext");
                     throw null;
                  }
                  // Joins the remaining parts with the localized list separator. A 4K default
                  // server shows the address, 4K and the default label in that order, while a
                  // plain server shows the address alone.
                  String subtitle = CollectionsKt.joinToString(parts, Composables.formatString(separatorArgs, 0, context, R.string.list_separator), null, null, null, 62);
                  // The non-short-circuit OR makes all three changed checks run on every pass, so
                  // each one updates its own slot.
                  boolean invalid = composer.changedInstance(callbacks) | composer.changed(serverType) | composer.changedInstance(server);
                  Object remembered = composer.rememberedValue();
                  // The click handler is rebuilt only on first composition or when callbacks,
                  // serverType or this server object changed; otherwise the cached instance is
                  // reused, so listItem receives the same lambda.
                  if (invalid || remembered == empty) {
                     ResultSink onClick = new ResultSink((byte) 0);
                     remembered = onClick;
                     onClick.arg0 = callbacks;
                     onClick.arg1 = serverType;
                     onClick.arg2 = server;
                     // Orders the field stores above before the handler reference is written into
                     // the slot, so a reader of the remembered value never sees the handler with
                     // unset fields.
                     VarHandle.storeStoreFence();
                     composer.updateRememberedValue(remembered);
                  }
                  LocalsHolder.listItem(icon, name, subtitle, null, (Supplier) remembered, composer, 0, 8);
                  index = nextIndex;
               }
               composer.endReplaceGroup(false);
               // A trailing spacer separates the list from the add row only when there is at least
               // one server.
               if (!servers.isEmpty()) {
                  composer.startGroup(964561033);
                  LocalsHolder.spacer(0, composer);
               } else {
                  composer.startGroup(-163366554);
               }
               composer.endReplaceGroup(false);
               VectorIcon addIcon = AppContextHolder.addIcon();
               // The add row names Radarr when serverType is exactly radarr, and Sonarr for any
               // other value.
               String title = ComposeUtilsKt.formattedStringResource(R.string.add_server, new Object[]{Checks.areEqual(serverType, "radarr") ? "Radarr" : "Sonarr"},
                     composer);
               // Keyed only on callbacks and serverType, because the add handler captures no
               // server.
               boolean invalid = composer.changedInstance(callbacks) | composer.changed(serverType);
               Object remembered = composer.rememberedValue();
               if (invalid || remembered == empty) {
                  AdminNotificationAction onAdd = new AdminNotificationAction((byte) 0);
                  remembered = onAdd;
                  onAdd.arg0 = callbacks;
                  onAdd.arg1 = serverType;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(remembered);
               }
               LocalsHolder.listItem(addIcon, title, null, null, (Supplier) remembered, composer, 0, 12);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 2: {
            CallbackSet callbacks = (CallbackSet) this.arg0;
            ColorScheme colors = (ColorScheme) this.arg1;
            NavController navController = (NavController) this.arg2;
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            // fallback is false, so this is the same skip test the other branches use.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
               String title = ComposeUtilsKt.stringResource(R.string.discover_sliders, composer);
               // Only the click handler is remembered. The content lambda below is allocated on
               // every pass and handed to rememberLambda under a fixed key, together with the
               // current colors and navController.
               boolean invalid = composer.changedInstance(callbacks);
               Object remembered = composer.rememberedValue();
               if (invalid || remembered == empty) {
                  AdminNavigationTask onClick = new AdminNavigationTask((byte) 8);
                  remembered = onClick;
                  onClick.arg0 = callbacks;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(remembered);
               }
               Supplier onClick = (Supplier) remembered;
               DiscoverLambda content = new DiscoverLambda((byte) 2);
               content.arg0 = colors;
               content.arg1 = navController;
               VarHandle.storeStoreFence();
               LocalsHolder.expandableItem(title, onClick, null, null, ComposableFactory.rememberLambda(83776455, content, composer), composer, 24576, 12);
            } else {
               composer.skipToGroupEnd();
            }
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
         case 10: {
            String title = (String) this.arg0;
            Modifier sectionModifier = (Modifier) this.arg1;
            ComposableFunction3 content = (ComposableFunction3) this.arg2;
            Composer composer = (Composer) first;
            SettingsComponentsKt.settingsSection(title, sectionModifier, content, composer, ComposeHelpers.updateChangedFlags(385));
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
         default: {
            // Any id without its own case lands here.
            String title = (String) this.arg0;
            Modifier contentModifier = (Modifier) this.arg1;
            ComposableLambda content = (ComposableLambda) this.arg2;
            Composer composer = (Composer) first;
            ComposeHelpersKt.titledContent(title, contentModifier, content, composer, ComposeHelpers.updateChangedFlags(1));
            return unit;
         }
      }
   }
}
