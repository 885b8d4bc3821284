/*
 * Draws a scrolling notification settings screen from a server JSON object. A SettingsForm
 * remembered per JSON instance feeds a generic field renderer, an optional Discord user ID field,
 * a Telegram hint, per-channel tabs with one checkbox per event type, and a save button. Tabs and
 * allowed event types come from the JSON flags. Each checkbox works on one bit of the selected
 * channel's notificationTypes mask in the form. Remembered values, changed checks and groups are
 * matched to composer slots by position, so their call order must stay the same on every pass.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.raldevex.seerrctrl.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NotificationSettingsContent implements ComposableLambda {
    /**
     * Supplies canSave for the button and is carried into the save action together with the form
     * and index.
     */
    public SettingsState state;
    /**
     * A key of the remembered save action and copied into it, so a new index yields a new action.
     */
    public int index;

    /**
     * p1 is the settings JSON and p2 the composer; p3 is never read.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        NodeSetter setModifier = ComposeNodeStaging.setModifier;
        NodeStateSetter setCompositeKeyHash = ComposeNodeStaging.setCompositeKeyHash;
        NodeSetter setLocalMap = ComposeNodeStaging.setLocalMap;
        NodeStateSetter setMeasurePolicy = ComposeNodeStaging.setMeasurePolicy;
        SettingsState state = this.state;
        int index = this.index;
        JSONObject json = (JSONObject) p1;
        FieldComposer composer = FieldComposer.of(p2);
        HorizontalAlignment start = ComposeNodeStaging.start;
        boolean jsonChanged = composer.changed(json);
        Object remembered = composer.rememberedValue();
        Object empty = ComposeEmpty.empty;
        // A new form is built whenever the JSON instance changes, replacing the old form and
        // whatever it held.
        if (jsonChanged || remembered == empty) {
            remembered = new SettingsForm(json);
            composer.updateRememberedValue(remembered);
        }
        SettingsForm settingsForm = (SettingsForm) remembered;

        // Channels shown as tabs; some only when enabled on the server.
        ItemList channels = AppContextHolder.newList();
        // Set only when the stored mask is a Number; it stays null otherwise and is then read as
        // 0.
        Number number = null;
        // Email and Discord tabs appear only when their flags are true; a missing flag counts as
        // false.
        if (JsonUtils.optBoolean(json, "emailEnabled", false)) {
            Object[] formatArgs = new Object[0];
            Context context = AppContextHolder.appContext;
            String label = ComposeSupport.formatString(formatArgs, 0, context, R.string.email);
            channels.add(new KeyValuePair("email", label));
        }
        if (JsonUtils.optBoolean(json, "discordEnabled", false)) {
            Object[] formatArgs = new Object[0];
            Context context = AppContextHolder.appContext;
            String label = ComposeSupport.formatString(formatArgs, 0, context, R.string.discord);
            channels.add(new KeyValuePair("discord", label));
        }
        // Pushbullet and Pushover tabs are always added. Tab positions follow the order of these
        // adds, so the selected index maps to a channel key by position.
        channels.add(new KeyValuePair("pushbullet", AppContextHolder.getString(R.string.pushbullet)));
        channels.add(new KeyValuePair("pushover", AppContextHolder.getString(R.string.pushover)));
        if (JsonUtils.optBoolean(json, "telegramEnabled", false)) {
            channels.add(new KeyValuePair("telegram", AppContextHolder.getString(R.string.telegram)));
        }
        if (JsonUtils.optBoolean(json, "webPushEnabled", false)) {
            channels.add(new KeyValuePair("webpush", AppContextHolder.getString(R.string.web_push)));
        }
        ItemList items = AppContextHolder.build(channels);
        Object rememberedNav = composer.rememberedValue();
        // Reuses the controller found in this slot and creates one only when the slot is empty.
        NavController nav = (NavController) (rememberedNav == empty ? ComposeSupport.createNavController(0, composer) : rememberedNav);
        ScrollState scrollState = ComposeHelpersKt.rememberScrollState(composer);
        EmptyModifier base = EmptyModifier.instance;
        Modifier scrollModifier = ComposeHelpersKt.verticalScroll(base, scrollState, true);
        Arrangement.Vertical top = ContentScaleHolder.top;
        MeasurePolicy columnPolicy = BoxAlignmentHolder.measurePolicy(top, start, composer, 0);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier columnModifier = ComposeHelpersKt.materialize(composer, scrollModifier);
        composer.startReusableNode();
        NodeFactory nodeFactory = LayoutNodeRef.factory;
        // A new layout node is created while inserting and the existing one is reused on later
        // passes. Then the four setters apply its measure policy, locals, key hash and modifier.
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposeUtilsKt.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
        ComposeUtilsKt.updateIfChanged(setLocalMap, composer, localMap);
        ComposeSupport.applyKeyHash(keyHash, composer, setCompositeKeyHash, composer);
        ComposeUtilsKt.updateIfChanged(setModifier, composer, columnModifier);

        String intro = ComposeUtilsKt.getStringRes(R.string.agents_your_server_has_turned_on_and, composer);
        long introColor = ((ThemeHolder2) composer.consume(Composables.localColors)).mutedText;
        TextComposables.text(intro, PaddingHelper.padding(base, 16.0F), introColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);

        // Every key here is read directly elsewhere in this method; the set goes to the renderer's
        // selection together with the labels, types and multiline set.
        Set handledKeys = kotlin.collections.SetsKt.setOf(new String[]{"emailEnabled", "discordEnabled", "telegramEnabled", "webPushEnabled",
                "notificationTypes", "telegramBotUsername", "discordEnabledTypes", "discordIds"});
        KeyValuePair[] labelPairs = new KeyValuePair[5];
        labelPairs[0] = new KeyValuePair("pgpKey", AppContextHolder.getString(R.string.pgp_public_key_email));
        labelPairs[1] = new KeyValuePair("telegramChatId", AppContextHolder.getString(R.string.telegram_chat_id));
        labelPairs[2] = new KeyValuePair("telegramMessageThreadId", AppContextHolder.getString(R.string.telegram_thread_id));
        labelPairs[3] = new KeyValuePair("telegramSendSilently", AppContextHolder.getString(R.string.telegram_send_silently));
        labelPairs[4] = new KeyValuePair("pushoverSound", AppContextHolder.getString(R.string.pushover_sound));
        Map labels = MapsKt.mapOf(labelPairs);
        // Only pgpKey is multiline. The type map marks each listed field as string except
        // telegramSendSilently, which is bool.
        Set multiline = Lists.singletonSet("pgpKey");
        KeyValuePair[] typePairs = new KeyValuePair[8];
        typePairs[0] = new KeyValuePair("pgpKey", "string");
        typePairs[1] = new KeyValuePair("pushbulletAccessToken", "string");
        typePairs[2] = new KeyValuePair("pushoverApplicationToken", "string");
        typePairs[3] = new KeyValuePair("pushoverUserKey", "string");
        typePairs[4] = new KeyValuePair("pushoverSound", "string");
        typePairs[5] = new KeyValuePair("telegramChatId", "string");
        typePairs[6] = new KeyValuePair("telegramMessageThreadId", "string");
        typePairs[7] = new KeyValuePair("telegramSendSilently", "bool");
        Map types = MapsKt.mapOf(typePairs);
        JsonFieldRenderer.render(settingsForm, new FormFieldSelection(labels, null, handledKeys, null, types, null, multiline, null, 170), null, composer, 8, 4);

        // The ID field appears only when Discord is on and the JSON carries a discordIds key, even
        // an empty one.
        boolean showDiscordIds = JsonUtils.optBoolean(json, "discordEnabled", false) && json.has("discordIds");

        // Editable text of the Discord user IDs, seeded from the stored list.
        boolean idsChanged = composer.changed(json);
        Object rememberedIds = composer.rememberedValue();
        if (idsChanged || rememberedIds == empty) {
            JSONArray array = json.optJSONArray("discordIds");
            Iterable storedIds;
            if (array != null) {
                // Each stored ID is trimmed and blanks are dropped, so the entries " 123", "" and
                // "456 " are shown as "123, 456".
                IntRange range = Ranges.until(0, array.length());
                ArrayList trimmed = new ArrayList<>(AppContextHolder.collectionSizeOrDefault(range, 10));
                Iterator iterator = range.iterator();
                while (((IntIterator) iterator).hasNext()) {
                    String id = array.optString(((IntIterator) iterator).nextInt());
                    trimmed.add(StringUtils.trim(id).toString());
                }
                ArrayList nonEmpty = new ArrayList<>();
                storedIds = nonEmpty;
                int size = trimmed.size();
                int i = 0;
                while (i < size) {
                    Object id = trimmed.get(i);
                    i++;
                    if (((String) id).length() > 0) {
                        nonEmpty.add(id);
                    }
                }
            } else {
                // A missing or non-array discordIds seeds the field with the text of an empty
                // list.
                storedIds = null;
            }
            rememberedIds = MutableStateFactory.mutableStateOf(CollectionUtils.joinToString(storedIds == null ? EmptyList.instance : storedIds, ", ", null, null, null, 62));
            composer.updateRememberedValue(rememberedIds);
        }
        MutableState idsState = (MutableState) rememberedIds;
        // The field text is split on commas, spaces and newlines, then trimmed, and blanks are
        // dropped. "123, 456" followed by a newline yields 123, an empty part, 456 and an empty
        // part, leaving 123 and 456.
        Iterable parts = StringUtils.split((String) idsState.getValue(), new char[]{',', ' ', '\n'});
        ArrayList trimmedParts = new ArrayList<>(AppContextHolder.collectionSizeOrDefault(parts, 10));
        for (String part : (Iterable<String>) parts) {
            trimmedParts.add(StringUtils.trim(part).toString());
        }
        ArrayList enteredIds = new ArrayList<>();
        int partCount = trimmedParts.size();
        int partIndex = 0;
        while (partIndex < partCount) {
            Object part = trimmedParts.get(partIndex);
            partIndex++;
            if (((String) part).length() > 0) {
                enteredIds.add(part);
            }
        }
        boolean idsInvalid = false;
        // Validation runs only while the field is shown and holds at least one ID. A single ID
        // failing idRegex marks the whole list invalid, and an empty field counts as valid.
        if (showDiscordIds && !enteredIds.isEmpty()) {
            for (Object id : enteredIds) {
                if (!ImportStrings.idRegex.matches((String) id)) {
                    idsInvalid = true;
                    break;
                }
            }
        }

        if (showDiscordIds) {
            // Each branch opens its own replace group with a distinct key, so the composer keeps
            // the shown and hidden states apart across passes.
            composer.startReplaceGroup(-2003908088);
            Modifier idsPadding = PaddingHelper.paddingSymmetric(base, 16.0F, 4.0F);
            MeasurePolicy idsPolicy = BoxAlignmentHolder.measurePolicy(top, start, composer, 0);
            int idsKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap idsLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier idsModifier = ComposeHelpersKt.materialize(composer, idsPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt.updateIfChanged(setMeasurePolicy, composer, idsPolicy);
            ComposeUtilsKt.updateIfChanged(setLocalMap, composer, idsLocalMap);
            ComposeSupport.applyKeyHash(idsKeyHash, composer, setCompositeKeyHash, composer);
            ComposeUtilsKt.updateIfChanged(setModifier, composer, idsModifier);
            String value = (String) idsState.getValue();
            ErrorTag options = new ErrorTag(Boolean.FALSE, 0, 0, 125);
            Modifier fieldModifier = SizeHelper.fillMaxWidth(base, 1.0F);
            // The change handler is rebuilt when either the text state or the form instance
            // changes, so it writes to the current pair.
            boolean changeChanged = composer.changed(idsState) | composer.changedInstance(settingsForm);
            Object onChange = composer.rememberedValue();
            if (changeChanged || onChange == empty) {
                ValueHolder holder = new ValueHolder((byte) 15);
                onChange = holder;
                holder.target = settingsForm;
                holder.source = idsState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(onChange);
            }
            TextHelper.textField(value, (ComposableFunction3) onChange, fieldModifier, false, false, LayoutHelper.textStyle, null, null, null, idsInvalid, null, options, null, true, 0, 0, null, composer,
                    196992, 3120, 120280);
            // Invalid input swaps the help text for the error message and its colour from muted to
            // the theme's error colour.
            String help = ComposeUtilsKt.getStringRes(idsInvalid ? R.string.discord_user_ids_invalid : R.string.discord_user_ids_help, composer);
            TextStyle smallStyle = ((ThemeRoot) composer.consume(ThemeLocal.localTypography)).smallStyle;
            long helpColor;
            if (idsInvalid) {
                composer.startReplaceGroup(123543204);
                helpColor = ((ThemeHolder2) composer.consume(Composables.localColors)).error;
            } else {
                composer.startReplaceGroup(123544399);
                helpColor = ((ThemeHolder2) composer.consume(Composables.localColors)).mutedText;
            }
            // Closes the colour group. The end(true) after the help text closes the field's column
            // node, and the end(false) after that closes the outer replace group.
            composer.end(false);
            TextComposables.text(help, PaddingHelper.paddingEachDefault(base, 4.0F, 2.0F, 0.0F, 0.0F, 12), helpColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer,
                    48, 0, 131064);
            composer.end(true);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-2002760654);
            composer.end(false);
        }

        // The Telegram hint is drawn only when the JSON has a telegramBotUsername, which is put
        // into the message.
        String botUsername = JsonUtils.optStringOrNull(json, "telegramBotUsername");
        if (botUsername == null) {
            composer.startReplaceGroup(-2002711861);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-2002711860);
            String hint = ComposeUtilsKt.getFormattedString(R.string.start_a_chat_with_on_telegram_then, new Object[]{botUsername}, composer);
            TextStyle smallStyle = ((ThemeRoot) composer.consume(ThemeLocal.localTypography)).smallStyle;
            TextComposables.text(hint, PaddingHelper.paddingSymmetricDefault(base, 16.0F, 0.0F, 2), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 48, 0, 131068);
            composer.end(false);
        }

        // Tabs and checkboxes are drawn only when the channel list is non-empty.
        if (!items.isEmpty()) {
            composer.startReplaceGroup(-2002432457);
            ContentKt.sectionTitle(ComposeUtilsKt.getStringRes(R.string.notify_me_about, composer), composer, 0);
            int selected = nav.currentIndex();
            ComposeLambdaRef tabs = new ComposeLambdaRef((byte) 0);
            ItemList tabItems = tabs.items = items;
            NavController tabNav = tabs.nav = nav;
            VarHandle.storeStoreFence();
            // The tab lambda captures the same list and controller used below, so a tab change
            // shows up in the channel read next.
            CardFactory.tabRow(selected, null, 0L, 0L, 16.0F, null, null, ComposableLambdas.remember(1895518974, tabs, composer), composer, 12607488);
            settingsForm.version.read();
            // The controller's index is clamped into the tab range before reading the key, so with
            // three tabs an index of 5 selects index 2.
            String channel = (String) ((KeyValuePair) tabItems.get(Ranges.coerceIn(tabNav.currentIndex(), 0, tabItems.size() - 1))).first;
            // Bit mask of the event types enabled for the selected channel.
            Object stored = settingsForm.getValue("notificationTypes." + channel);
            // A stored value that is missing or not a Number leaves the mask at 0, so no event is
            // checked.
            if (stored instanceof Number) {
                number = (Number) stored;
            }
            long enabledTypes;
            if (number != null) {
                enabledTypes = number.longValue();
            } else {
                enabledTypes = 0L;
            }
            List eventTypes;
            if (Checks.areEqual(channel, "discord")) {
                // Discord only offers the event types the server allows for it.
                Iterable allTypes = ImportStrings.eventTypes();
                ArrayList discordTypes = new ArrayList<>();
                eventTypes = discordTypes;
                for (Object type : allTypes) {
                    long bit = ((Number) ((KeyValuePair) type).first).longValue();
                    // A type stays when its bit is set in discordEnabledTypes: with that value 6,
                    // a type with bit 2 stays and one with bit 1 is dropped.
                    if ((JsonUtils.getLong(json, "discordEnabledTypes") & bit) != 0L) {
                        discordTypes.add(type);
                    }
                }
            } else {
                eventTypes = ImportStrings.eventTypes();
            }
            // An empty type list, as when no Discord bit is enabled, draws the no-events message
            // above where the checkboxes would be.
            if (eventTypes.isEmpty()) {
                composer.startReplaceGroup(-2001534294);
                String noEvents = ComposeUtilsKt.getStringRes(R.string.discord_no_events, composer);
                long noEventsColor = ((ThemeHolder2) composer.consume(Composables.localColors)).mutedText;
                TextComposables.text(noEvents, PaddingHelper.padding(base, 16.0F), noEventsColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2001385742);
                composer.end(false);
            }
            for (KeyValuePair type : (List<KeyValuePair>) eventTypes) {
                long bit = ((Number) type.first).longValue();
                String label = (String) type.second;
                Modifier rowModifier = SizeHelper.fillMaxWidth(base, 1.0F);
                // The row's click handler is keyed on the form, channel, current mask and bit.
                // Once the stored mask changes, a fresh handler holding the new mask replaces the
                // old one.
                boolean clickChanged = composer.changedInstance(settingsForm) | composer.changed(channel) | composer.changed(enabledTypes) | composer.changed(bit);
                Object onClick = composer.rememberedValue();
                if (clickChanged || onClick == empty) {
                    CheckedAction action = new CheckedAction((byte) 1);
                    onClick = action;
                    action.form = settingsForm;
                    action.key = channel;
                    action.current = enabledTypes;
                    action.flag = bit;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(onClick);
                }
                Modifier clickableModifier = PaddingHelper.paddingSymmetricDefault(LayoutHelper.clickable(rowModifier, false, null, null, (Supplier) onClick, 15), 8.0F, 0.0F, 2);
                VerticalAlignment centerVertically = ComposeNodeStaging.centerVertically;
                RowMeasurePolicy rowPolicy = ComposeNodeStaging2.rowMeasurePolicy(ContentScaleHolder.start, centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposeHelpersKt.materialize(composer, clickableModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtilsKt.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
                ComposeUtilsKt.updateIfChanged(setLocalMap, composer, rowLocalMap);
                ComposeSupport.applyKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
                ComposeUtilsKt.updateIfChanged(setModifier, composer, materialized);
                // A type is checked when its bit is set in the mask: mask 5 checks bit 4 and bit 1
                // but not bit 2.
                boolean checked = (enabledTypes & bit) != 0L;
                // The checkbox gets its own handler, built from the same four values as the row's
                // click handler.
                boolean toggleChanged = composer.changedInstance(settingsForm) | composer.changed(channel) | composer.changed(enabledTypes) | composer.changed(bit);
                Object onToggle = composer.rememberedValue();
                if (toggleChanged || onToggle == empty) {
                    SettingsUpdateAction toggle = new SettingsUpdateAction((byte) 1);
                    onToggle = toggle;
                    toggle.store = settingsForm;
                    toggle.key = channel;
                    toggle.flagsA = enabledTypes;
                    toggle.flagsB = bit;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(onToggle);
                }
                Checkboxes.checkbox(checked, (kotlin.jvm.functions.Function1) onToggle, null, false, null, composer, 0, 60);
                TextComposables.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                // Closes the row node opened for this event type.
                composer.end(true);
            }
            // Closes the group around the tab row and checkboxes.
            composer.end(false);
        } else {
            composer.startReplaceGroup(-2000838158);
            composer.end(false);
        }

        // Saving is offered only when canSave holds. The button also receives whether the Discord
        // IDs passed validation.
        boolean saveEnabled = state.canSave();
        boolean idsValid = !idsInvalid;
        // The save action is rebuilt when the settings state, the form instance or the index
        // changes.
        boolean saveChanged = composer.changedInstance(state) | composer.changedInstance(settingsForm) | composer.changed(index);
        Object onSave = composer.rememberedValue();
        if (saveChanged || onSave == empty) {
            SaveAction action = new SaveAction((byte) 2);
            onSave = action;
            action.settings = state;
            action.form = settingsForm;
            action.index = index;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(onSave);
        }
        ImportStrings.saveButton(settingsForm, saveEnabled, idsValid, (Supplier) onSave, composer, 8, 0);
        TextRangeFactory.spacer(composer, PaddingHelper.padding(base, 40.0F));
        // Closes the scrolling column node opened near the top.
        composer.end(true);
        return Unit.INSTANCE;
    }
}
