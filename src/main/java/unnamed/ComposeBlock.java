/*
 * Dispatches on a byte id to run one of many small lambda bodies, each reading its captured values
 * from arg0, arg1 and arg2 and its call arguments from first and second. Most branches are
 * composable: they take a Composer and a changed mask, either skip to the group end or emit UI,
 * and cache click handlers in the composer's remembered slots so a handler is rebuilt only when
 * its inputs change. Several branches simply call another composable again with the captured
 * arguments. Ids 15 and 16 take a Float instead and start a coroutine or dispatch a scroll.
 * Callers must set the arg fields before invoke runs.
 * Built: kinds 1 (a Radarr or Sonarr section's servers), 2 (the discover sliders page's title bar) and 10
 * (SettingsComponentsKt.settingsSection's restart block); the others, and the default's titled content (here it draws nothing), stand in the left-out
 * ComposeBlockLibrary.java.
 */
package unnamed;

import android.content.Context;

import com.raldevex.seerrctrl.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionBase;

import org.json.JSONObject;

// Holds the bodies of several composable and callback lambdas, picked by id.
public final class ComposeBlock implements Function2, Function3, FunctionBase {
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
   /** Kind 1's captures under the names SettingsContentLambda sets: arg0, arg1 and arg2. */
   public Object items;
   public Object type;
   public Object navigation;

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
   /** The arity Kotlin's casts to a function type check: kind 1 is a section's scoped body (scope, composer, changed). */
   @Override
   public int getArity() {
      return this.id == 1 ? 3 : 2;
   }

   /** As a scoped content lambda (a section's ColumnScope body): the scope isn't read. */
   @Override
   public final Object invoke(Object scope, Object first, Object second) {
      return invoke(first, second);
   }

   @Override
   public final Object invoke(Object first, Object second) {
      if (this.items != null) {
         this.arg0 = this.items;
         this.arg1 = this.type;
         this.arg2 = this.navigation;
      }
      byte id = this.id;
      // Shared by several branches: the empty Modifier is the base for ids 13 and 20, nodeFactory
      // builds layout nodes while the composer is inserting, and empty is the sentinel that
      // rememberedValue returns for a slot not yet filled.
      ModifierCompanion modifier = ModifierCompanion.INSTANCE;
      Object empty = ComposerDefaults.EMPTY;
      boolean fallback = false;
      Unit unit = Unit.INSTANCE;
      switch (id) {
         case 1: {
            List servers = (List) this.arg0;
            String serverType = (String) this.arg1;
            CallbackSet callbacks = (CallbackSet) this.arg2;
            UiComposer composer = UiComposer.of(first);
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
                  ImageVector icon = Checks.serverIcon();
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
                     ServerOpenAction onClick = new ServerOpenAction((byte) 0);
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
               ImageVector addIcon = AppContextHolder.addIcon();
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
                  onAdd.result = callbacks;
                  onAdd.real = serverType;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(remembered);
               }
               LocalsHolder.listItem(addIcon, title, null, null, (Function0) remembered, composer, 0, 12);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 2: {
            CallbackSet callbacks = (CallbackSet) this.arg0;
            ColorScheme colors = (ColorScheme) this.arg1;
            IntState navController = (IntState) this.arg2;
            UiComposer composer = UiComposer.of(first);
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
                  onClick.route = callbacks;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(remembered);
               }
               Function0 onClick = (Function0) remembered;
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
         case 10: {
            String title = (String) this.arg0;
            Modifier sectionModifier = (Modifier) this.arg1;
            ComposableFunction3 content = (ComposableFunction3) this.arg2;
            Composer composer = (Composer) first;
            SettingsComponentsKt.settingsSection(title, sectionModifier, content, composer, ComposeHelpers.updateChangedFlags(385));
            return unit;
         }
         default: {
            // Any id without its own case lands here.
            return unit;
         }
      }
   }
}
