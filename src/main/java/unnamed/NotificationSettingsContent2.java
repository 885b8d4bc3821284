/*
 * Renders one of several composable bodies behind a single two-argument callback, and the kind
 * byte fixed at construction chooses the body. Kind 0 draws the notification section of a settings
 * screen, and kind 1 forwards to NotificationSettings.render. Kind 2 draws a scrollable form with
 * optional season and episode dropdowns, and any other kind draws a button that is enabled only
 * when a list is non-empty. The caller fills the untyped fields before invoking, and each kind
 * casts them to different types. Every body skips when the change mask allows, rebuilds click
 * callbacks only when their keys change, caches them through the composer, and opens and closes a
 * group on each branch.
 */
package unnamed;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;

import com.raldevex.seerrctrl.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import org.json.JSONObject;

/**
 * Instances are plain holders and nothing is checked on input, so a kind that calls a method on a
 * field that was never set fails at that call.
 */
public final class NotificationSettingsContent2 implements BinaryOperation {
    /**
     * Final, so one instance always renders the same body; values outside 0, 1 and 2 all select
     * the last branch of invoke.
     */
    public final byte kind;
    /**
     * These slots are typed per kind rather than by their names: for example viewModel is a
     * Settings2 for kind 0, a Function0 for kind 1 and the default branch, and a JSONObject for kind
     * 2.
     */
    public Object viewModel;
    public Object state;
    public Object context;
    /**
     * This is the only typed slot. Kind 0 uses it to choose between the blocked banner and the
     * detail rows, kind 2 uses it to show the season controls, and the other kinds pass it on or
     * use it as a key.
     */
    public boolean enabled;
    public Object subscriptions;
    public Object tokenValue;
    public Object backgroundAllowed;
    public Object errorMessage;

    /** The banner's and the battery row's icons, built on first use. */
    private static ImageVector notificationsOffIcon;
    private static ImageVector batteryIcon;

    public NotificationSettingsContent2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        // rememberedValue returns this marker when nothing has been stored yet, so comparing
        // against it tells a first composition apart from a later pass.
        Object composeSlot = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                {
                    Settings2 settings2 = (Settings2) this.viewModel;
                    boolean z = this.enabled;
                    Function0 settingsState = (Function0) this.state;
                    Context context = (Context) this.context;
                    ServerSettingsRepository session = (ServerSettingsRepository) this.subscriptions;
                    ActivityResultLauncher auth = (ActivityResultLauncher) this.tokenValue;
                    MutableState auth2 = (MutableState) this.backgroundAllowed;
                    Function0 seerr = (Function0) this.errorMessage;
                    UiComposer composer = UiComposer.of(obj);
                    int intValue2 = ((Integer) obj2).intValue();
                    // shouldExecute gets bit 0 of the mask and whether the low two bits differ
                    // from 2, so a mask of 2 passes false and a mask of 3 passes true. When it
                    // returns false, skipToGroupEnd replaces the whole body.
                    if (composer.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                        // The blocked banner appears only when the settings report enabled while z
                        // is false. Each branch opens a group with its own key, so the composer
                        // can tell which branch ran on the previous pass.
                        if (settings2.isEnabled() && !z) {
                            composer.startReplaceGroup(523970449);
                            // The icon is built once and cached
                            ImageVector notificationsOff = notificationsOffIcon;
                            if (notificationsOff == null) {
                                ImageVectorBuilder iconBuilder = new ImageVectorBuilder("Outlined.NotificationsOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                int i4 = PathDefaults.fillType;
                                SolidFill fillBrush = new SolidFill(ColorUtils.black);
                                // The segments that follow mix absolute and relative commands, so
                                // moving one point shifts every relative segment after it until
                                // the next moveTo.
                                IconPathBuilder pathBuilder = ResourceHelpers.startPath(12.0f, 22.0f);
                                pathBuilder.relativeCurveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                                pathBuilder.relativeHorizontalLineTo(-4.0f);
                                pathBuilder.relativeCurveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                                pathBuilder.close();
                                pathBuilder.moveTo(12.0f, 6.5f);
                                pathBuilder.relativeCurveTo(2.49f, 0.0f, 4.0f, 2.02f, 4.0f, 4.5f);
                                pathBuilder.relativeVerticalLineTo(0.1f);
                                pathBuilder.relativeLineTo(2.0f, 2.0f);
                                pathBuilder.lineTo(18.0f, 11.0f);
                                pathBuilder.relativeCurveTo(0.0f, -3.07f, -1.63f, -5.64f, -4.5f, -6.32f);
                                pathBuilder.lineTo(13.5f, 4.0f);
                                pathBuilder.relativeCurveTo(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
                                pathBuilder.relativeReflectiveCurveTo(-1.5f, 0.67f, -1.5f, 1.5f);
                                pathBuilder.relativeVerticalLineTo(0.68f);
                                pathBuilder.relativeCurveTo(-0.24f, 0.06f, -0.47f, 0.15f, -0.69f, 0.23f);
                                pathBuilder.relativeLineTo(1.64f, 1.64f);
                                pathBuilder.relativeCurveTo(0.18f, -0.02f, 0.36f, -0.05f, 0.55f, -0.05f);
                                pathBuilder.close();
                                pathBuilder.moveTo(5.41f, 3.35f);
                                pathBuilder.lineTo(4.0f, 4.76f);
                                pathBuilder.relativeLineTo(2.81f, 2.81f);
                                pathBuilder.curveTo(6.29f, 8.57f, 6.0f, 9.74f, 6.0f, 11.0f);
                                pathBuilder.relativeVerticalLineTo(5.0f);
                                pathBuilder.relativeLineTo(-2.0f, 2.0f);
                                pathBuilder.relativeVerticalLineTo(1.0f);
                                pathBuilder.relativeHorizontalLineTo(14.24f);
                                pathBuilder.relativeLineTo(1.74f, 1.74f);
                                pathBuilder.relativeLineTo(1.41f, -1.41f);
                                pathBuilder.lineTo(5.41f, 3.35f);
                                pathBuilder.close();
                                pathBuilder.moveTo(16.0f, 17.0f);
                                pathBuilder.lineTo(8.0f, 17.0f);
                                pathBuilder.relativeVerticalLineTo(-6.0f);
                                pathBuilder.relativeCurveTo(0.0f, -0.68f, 0.12f, -1.32f, 0.34f, -1.9f);
                                pathBuilder.lineTo(16.0f, 16.76f);
                                pathBuilder.lineTo(16.0f, 17.0f);
                                pathBuilder.close();
                                // All subpaths go into one path with a single fill brush, so the
                                // whole icon is drawn in one fill colour.
                                ImageVectorBuilder.addPath(iconBuilder, pathBuilder.getNodes(), 0, fillBrush);
                                notificationsOff = iconBuilder.build();
                                notificationsOffIcon = notificationsOff;
                            }
                            String stringRes = ComposeUtilsKt.stringResource(R.string.notifications_are_blocked, composer);
                            String stringRes2 = ComposeUtilsKt.stringResource(R.string.notifications_are_blocked_summary, composer);
                            // The record gives the trailing content lambda its settingsState. The
                            // store-store fence makes that field write visible before the record
                            // is handed on, and the same pairing of field writes and fence recurs
                            // before every object that is published below.
                            ComposeRecord settingItemData = new ComposeRecord((byte) 5);
                            settingItemData.settingsState = settingsState;
                            VarHandle.storeStoreFence();
                            ComposableLambda trailingContent = tg3.J(1344543122, settingItemData, composer);
                            // The banner action is rebuilt only on first composition or when a
                            // different settingsState instance arrives. Otherwise the cached one
                            // is reused, so it never refers to an older state object.
                            boolean changed2 = composer.changedInstance(settingsState);
                            Object rememberedValue4 = composer.rememberedValue();
                            if (changed2 || rememberedValue4 == composeSlot) {
                                ComposeNodeStaging composeNodeStaging = new ComposeNodeStaging((byte) 0);
                                rememberedValue4 = composeNodeStaging;
                                composeNodeStaging.settingsState = settingsState;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(rememberedValue4);
                            }
                            // The row takes the icon, the two strings, the trailing content and
                            // the cached action, and the divider separates it from the
                            // notifications switch that always follows.
                            BoxState.actionRow(notificationsOff, stringRes, stringRes2, trailingContent, (Function0) rememberedValue4, composer, 3072, 0);
                            BoxState.divider(0, composer);
                            composer.end(false);
                        } else {
                            // The empty group keeps the group structure the same shape whether or
                            // not the banner is shown.
                            composer.startReplaceGroup(524341395);
                            composer.end(false);
                        }
                        // From here on, the notifications switch row is drawn whatever the banner
                        // branch did.
                        ImageVector t = ActionIcons.notificationsIcon();
                        String stringRes3 = ComposeUtilsKt.stringResource(R.string.notifications, composer);
                        int intValue;
                        int i2;
                        // The group key and the subtitle resource are chosen together, so each
                        // subtitle sits in a group of its own. For example, z false selects
                        // android_isn_t_allowing_notifications.
                        if (!z) {
                            intValue = 571107756;
                            i2 = R.string.android_isn_t_allowing_notifications;
                        } else {
                            intValue = 571109900;
                            i2 = R.string.checks_your_server_in_the_background;
                        }
                        String h = ResourceHelpers.stringInGroup(composer, intValue, i2, composer, false);
                        // The switch shows on only when both the setting and z are true, so with z
                        // false it reads off even if the settings report enabled.
                        boolean z2 = settings2.isEnabled() && z;
                        // Bitwise | instead of || runs every changed check on each pass, so the
                        // sequence of composer calls never depends on earlier results. Any single
                        // change rebuilds the callback.
                        boolean changed4 = composer.changedBoolean(z) | composer.changedInstance(settingsState) | composer.changed(settings2) | composer.changed(context);
                        Object rememberedValue6 = composer.rememberedValue();
                        if (changed4 || rememberedValue6 == composeSlot) {
                            // The callback is given exactly the four values it is keyed on, so it
                            // never holds an older value of any of them.
                            ContentSwitchAction switchAction = new ContentSwitchAction((byte) 1);
                            rememberedValue6 = switchAction;
                            switchAction.enabled = z;
                            switchAction.settingsState = settingsState;
                            switchAction.settings = settings2;
                            switchAction.context = context;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedValue6);
                        }
                        BoxState.switchRow(t, stringRes3, h, z2, false, (Function1) rememberedValue6, composer, 0, 16);
                        // The detail rows require the same condition that turns the switch on.
                        // When it fails, an empty group is emitted in their place.
                        if (settings2.isEnabled() && z) {
                            composer.startReplaceGroup(524901906);
                            BoxState.divider(0, composer);
                            String str4 = ComposeUtilsKt.stringResource(R.string.your_requests, composer);
                            String stringRes4 = ComposeUtilsKt.stringResource(R.string.approved_declined_failed_now, composer);
                            // notifyMyRequests is read on every pass so the switch follows it, while
                            // the callback below is keyed only on settings and context.
                            boolean booleanValue = ((Boolean) settings2.notifyMyRequests.getValue()).booleanValue();
                            boolean changed5 = composer.changed(settings2) | composer.changed(context);
                            Object rememberedValue7 = composer.rememberedValue();
                            if (changed5 || rememberedValue7 == composeSlot) {
                                ApproveAction action4 = new ApproveAction((byte) 0);
                                rememberedValue7 = action4;
                                action4.settings = settings2;
                                action4.context = context;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(rememberedValue7);
                            }
                            BoxState.switchRow(null, str4, stringRes4, booleanValue, false, (Function1) rememberedValue7, composer, 6, 16);
                            // The approval row is shown only when the session holds the permission
                            // in this single-element array; otherwise an empty group takes its
                            // place.
                            long[] permissions = {16L};
                            if (session.checkPermissions(permissions, false)) {
                                composer.startReplaceGroup(525087658);
                                BoxState.divider(0, composer);
                                String stringRes5 = ComposeUtilsKt.stringResource(R.string.requests_to_approve, composer);
                                String stringRes6 = ComposeUtilsKt.stringResource(R.string.new_requests_with_approve_and, composer);
                                boolean booleanValue2 = ((Boolean) settings2.notifyPending.getValue()).booleanValue();
                                boolean changed6 = composer.changed(settings2) | composer.changed(context);
                                Object rememberedValue8 = composer.rememberedValue();
                                if (changed6 || rememberedValue8 == composeSlot) {
                                    // The three alert switches use the same action type and differ
                                    // only in the constructor byte and the group they are cached
                                    // in.
                                    ApproveAction action6 = new ApproveAction((byte) 1);
                                    rememberedValue8 = action6;
                                    action6.settings = settings2;
                                    action6.context = context;
                                    VarHandle.storeStoreFence();
                                    composer.updateRememberedValue(rememberedValue8);
                                }
                                BoxState.switchRow(null, stringRes5, stringRes6, booleanValue2, false, (Function1) rememberedValue8, composer, 6, 16);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(525311571);
                                composer.end(false);
                            }
                            BoxState.divider(0, composer);
                            String stringRes7 = ComposeUtilsKt.stringResource(R.string.issues, composer);
                            // A second permission check chooses only the issues subtitle. Unlike
                            // the approval row, the issues row itself is always shown with the
                            // detail rows.
                            boolean canManageIssues = session.checkPermissions(new long[]{1048576L}, false);
                            String h2 = ResourceHelpers.stringInGroup(composer, canManageIssues ? 571140012 : 571142151, canManageIssues ? R.string.new_issues_and_replies_on_issues_you : R.string.replies_and_fixes_on_issues_you, composer, false);
                            boolean booleanValue3 = ((Boolean) settings2.notifyIssues.getValue()).booleanValue();
                            boolean changed8 = composer.changed(settings2) | composer.changed(context);
                            Object rememberedValue9 = composer.rememberedValue();
                            if (changed8 || rememberedValue9 == composeSlot) {
                                ApproveAction action9 = new ApproveAction((byte) 2);
                                rememberedValue9 = action9;
                                action9.settings = settings2;
                                action9.context = context;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(rememberedValue9);
                            }
                            BoxState.switchRow(null, stringRes7, h2, booleanValue3, false, (Function1) rememberedValue9, composer, 6, 16);
                            BoxState.divider(0, composer);
                            // Interval values and their labels are parallel lists, because the
                            // index found in the first selects the label in the second. Both must
                            // keep the same order and length.
                            List asIntList = AppContextHolder.listOf(new Integer[]{15, 30, 60});
                            ImageVector v = ActionIcons.scheduleIcon();
                            String stringRes8 = ComposeUtilsKt.stringResource(R.string.check_every, composer);
                            List intervalContentDescriptions = AppContextHolder.listOf(new String[]{AppContextHolder.getString(R.string.every_15_min), AppContextHolder.getString(R.string.every_30_min), AppContextHolder.getString(R.string.every_1_hour)});
                            // indexOf returns -1 when the stored interval is not one of the
                            // offered values, and the next line clamps that to 0 so the first
                            // option shows as selected. For example, 30 gives index 1 and the
                            // every_30_min label, while 45 gives -1 and then 0.
                            int indexOf = asIntList.indexOf(settings2.notifyEveryMinutes.getIntValue());
                            int max = indexOf < 0 ? 0 : indexOf;
                            boolean changed9 = composer.changed(settings2) | composer.changed(context);
                            Object rememberedValue10 = composer.rememberedValue();
                            // The interval callback is given the same list the index was computed
                            // against.
                            if (changed9 || rememberedValue10 == composeSlot) {
                                IntervalAction intervalAction = new IntervalAction((byte) 6);
                                rememberedValue10 = intervalAction;
                                intervalAction.settings = settings2;
                                intervalAction.intervals = asIntList;
                                intervalAction.context = context;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(rememberedValue10);
                            }
                            BoxState.choiceRow(v, stringRes8, intervalContentDescriptions, max, (Function1) rememberedValue10, composer, 0);
                            BoxState.divider(0, composer);
                            // The battery icon follows the same lazy build as the
                            // notifications-off icon and is cached in its own static field; here
                            // the path builder is constructed directly.
                            ImageVector batteryChargingFull = batteryIcon;
                            if (batteryChargingFull == null) {
                                ImageVectorBuilder iconBuilder2 = new ImageVectorBuilder("Outlined.BatteryChargingFull", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                int i22 = PathDefaults.fillType;
                                SolidFill fillBrush2 = new SolidFill(ColorUtils.black);
                                IconPathBuilder pathBuilder = new IconPathBuilder((byte) 1);
                                pathBuilder.moveTo(15.67f, 4.0f);
                                pathBuilder.horizontalLineTo(14.0f);
                                pathBuilder.verticalLineTo(2.0f);
                                pathBuilder.relativeHorizontalLineTo(-4.0f);
                                pathBuilder.relativeVerticalLineTo(2.0f);
                                pathBuilder.horizontalLineTo(8.33f);
                                pathBuilder.curveTo(7.6f, 4.0f, 7.0f, 4.6f, 7.0f, 5.33f);
                                pathBuilder.relativeVerticalLineTo(15.33f);
                                pathBuilder.curveTo(7.0f, 21.4f, 7.6f, 22.0f, 8.33f, 22.0f);
                                pathBuilder.relativeHorizontalLineTo(7.33f);
                                pathBuilder.relativeCurveTo(0.74f, 0.0f, 1.34f, -0.6f, 1.34f, -1.33f);
                                pathBuilder.verticalLineTo(5.33f);
                                pathBuilder.curveTo(17.0f, 4.6f, 16.4f, 4.0f, 15.67f, 4.0f);
                                pathBuilder.close();
                                pathBuilder.moveTo(11.0f, 20.0f);
                                pathBuilder.relativeVerticalLineTo(-5.5f);
                                pathBuilder.horizontalLineTo(9.0f);
                                pathBuilder.lineTo(13.0f, 7.0f);
                                pathBuilder.relativeVerticalLineTo(5.5f);
                                pathBuilder.relativeHorizontalLineTo(2.0f);
                                pathBuilder.lineTo(11.0f, 20.0f);
                                pathBuilder.close();
                                ImageVectorBuilder.addPath(iconBuilder2, pathBuilder.getNodes(), 0, fillBrush2);
                                batteryChargingFull = iconBuilder2.build();
                                batteryIcon = batteryChargingFull;
                            }
                            String stringRes9 = ComposeUtilsKt.stringResource(R.string.background_activity, composer);
                            // The background flag is read from auth2 on every pass to choose the
                            // subtitle. For example, false selects
                            // restricted_coloros_and_other_phones.
                            boolean booleanValue4 = ((Boolean) auth2.getValue()).booleanValue();
                            String h3 = ResourceHelpers.stringInGroup(composer, booleanValue4 ? 571164682 : 571167275, booleanValue4 ? R.string.unrestricted_so_checks_run_on_time : R.string.restricted_coloros_and_other_phones, composer, false);
                            // The callback is keyed only on auth and context. auth2 is passed in
                            // as the same holder the subtitle reads, so changes to its value do
                            // not rebuild the callback.
                            boolean changed13 = composer.changed(auth) | composer.changed(context);
                            Object rememberedValue11 = composer.rememberedValue();
                            if (changed13 || rememberedValue11 == composeSlot) {
                                BatteryAndNotificationPermission showBatteryOptimizationDialog = new BatteryAndNotificationPermission((byte) 0);
                                rememberedValue11 = showBatteryOptimizationDialog;
                                showBatteryOptimizationDialog.launcher = auth;
                                showBatteryOptimizationDialog.context = context;
                                showBatteryOptimizationDialog.state = auth2;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(rememberedValue11);
                            }
                            BoxState.actionRow(batteryChargingFull, stringRes9, h3, null, (Function0) rememberedValue11, composer, 0, 8);
                            BoxState.divider(0, composer);
                            // The info row shows whatever seerr.invoke() returns on this pass.
                            ComposeHelpers.infoRow((String) seerr.invoke(), 0, composer);
                            BoxState.divider(0, composer);
                            ImageVector j = ActionIcons.retryIcon();
                            String stringRes10 = ComposeUtilsKt.stringResource(R.string.check_now, composer);
                            String stringRes11 = ComposeUtilsKt.stringResource(R.string.run_a_check_straight_away, composer);
                            // The check-now action depends only on context, so it is rebuilt only
                            // when the context changes.
                            boolean changed15 = composer.changed(context);
                            Object rememberedValue13 = composer.rememberedValue();
                            if (changed15 || rememberedValue13 == composeSlot) {
                                CheckNowAction action14 = new CheckNowAction((byte) 0);
                                rememberedValue13 = action14;
                                action14.context = context;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(rememberedValue13);
                            }
                            BoxState.actionRow(j, stringRes10, stringRes11, null, (Function0) rememberedValue13, composer, 0, 8);
                            // Closes the detail-rows group opened with the divider above the
                            // requests switch.
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(527055507);
                            composer.end(false);
                        }
                    } else {
                        // Skipping leaves everything emitted on the previous pass in place,
                        // including the cached callbacks.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // This kind only casts the slots to their types and hands them to
                    // NotificationSettings.render. It uses a fixed value passed through
                    // updateChangedFlags in place of an incoming mask.
                    Function0 action15 = (Function0) this.viewModel;
                    ComposableLambda season = (ComposableLambda) this.state;
                    Modifier onValueChange = (Modifier) this.context;
                    boolean z4 = this.enabled;
                    Shape fieldShape = (Shape) this.subscriptions;
                    ButtonColors isAddingSeason = (ButtonColors) this.tokenValue;
                    ButtonElevation colorScheme = (ButtonElevation) this.backgroundAllowed;
                    BorderStroke showAddDialog = (BorderStroke) this.errorMessage;
                    UiComposer composer2 = UiComposer.of(obj);
                    NotificationSettings.render(action15, season, onValueChange, z4, fieldShape, isAddingSeason, colorScheme, showAddDialog, composer2, RecomposeScopeImplKt.updateChangedFlags(49));
                    return unit;
                }
            case 2:
                {
                    // This kind draws a form for one JSON item: a title, a row of selection
                    // content, optional season and episode dropdowns, a text field and an optional
                    // error line.
                    JSONObject jSONObject = (JSONObject) this.viewModel;
                    boolean z5 = this.enabled;
                    ArrayList arrayList = (ArrayList) this.state;
                    MutableState auth5 = (MutableState) this.backgroundAllowed;
                    MutableState context4 = (MutableState) this.context;
                    MutableState mutableLiveState2 = (MutableState) this.subscriptions;
                    MutableState auth6 = (MutableState) this.tokenValue;
                    State options = (MutableState) this.errorMessage;
                    UiComposer composer3 = UiComposer.of(obj);
                    int intValue3 = ((Integer) obj2).intValue();
                    if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                        // The scroll position is remembered by the composer, so scrolling survives
                        // recomposition; the column spaces its children with spacedBy(10.0f).
                        ScrollState scrollPosition = ComposeHelpersKt.rememberScrollState(composer3);
                        Modifier.Companion fillMaxWidth = Modifier.Companion;
                        Modifier sr = ComposeHelpersKt.verticalScroll(fillMaxWidth, scrollPosition, true);
                        MeasurePolicy boxAlignmentHolder = ColumnKt.columnMeasurePolicy(qi.d(10.0f), Alignment.Companion.getStart(), composer3, 6);
                        // The compound key hash and the current locals are read before the node is
                        // emitted and then stored on it together with the modifier.
                        int P = Long.hashCode(composer3.getCompositeKeyHashCode());
                        CompositionLocalMap rememberedValue14 = composer3.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposeHelpersKt.materializeModifier(composer3, sr);
                        // The layout node must be created on first insertion, or reused
                        // afterwards, before any property is set on it. The endNode() at the
                        // bottom of this block closes it.
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer3.useNode();
                        }
                        // The measure policy, locals, hash and modifier are applied in this order
                        // to the node that was just created or reused.
                        ComposeUtilsKt.setProperty(ComposeTags.SET_MEASURE_POLICY, composer3, boxAlignmentHolder);
                        ComposeUtilsKt.setProperty(ComposeTags.SET_LOCALS, composer3, rememberedValue14);
                        ComposeUtilsKt.setProperty(ComposeTags.SET_HASH, composer3, P);
                        ComposeUtilsKt.updateHash(composer3);
                        ComposeUtilsKt.setProperty(ComposeTags.SET_MODIFIER, composer3, modifier);
                        // The title falls back from "title" to "name" and then to an empty string,
                        // so the text always receives a non-null value.
                        String title = JsonUtils.optStringOrNull(jSONObject, "title");
                        if (title == null) {
                            String title2 = JsonUtils.optStringOrNull(jSONObject, "name");
                            if (title2 != null) {
                                title = title2;
                            } else {
                                title = "";
                            }
                        }
                        TextComposables.Text(title, null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 1572864, 0, 262078);
                        Arrangement.HorizontalOrVertical d = qi.d(8.0f);
                        // The row content reads auth5 through this staging object, which is
                        // rebuilt on every pass rather than remembered.
                        ModifierStaging2 modifierStaging2 = new ModifierStaging2((byte) 1);
                        modifierStaging2.selection = auth5;
                        VarHandle.storeStoreFence();
                        PaddingHelper.rowLayout(null, d, null, null, 0, 0, ComposableLambdas.composableLambda(1629295684, modifierStaging2, composer3), composer3, 1572912, 61);
                        if (z5) {
                            composer3.startReplaceGroup(-1440054336);
                            String stringRes12 = ComposeUtilsKt.stringResource(R.string.season_3, composer3);
                            // If the application context was never set, the method stops here with
                            // the uninitialized error and never continues with a null context.
                            Context appContext = AppContextHolder.appContext;
                            if (appContext == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appContext");
                                throw null;
                            }
                            String stringRes13 = ResourceHelpers.formatString(new Object[0], 0, appContext, R.string.all_seasons);
                            // Options start with the all-seasons entry under the value "0",
                            // followed by one entry per season in list order.
                            List asOptions = CollectionsKt.listOf(new Pair("0", stringRes13));
                            ArrayList seasonItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                            Iterator it = arrayList.iterator();
                            while (it.hasNext()) {
                                JSONObject jSONObject2 = (JSONObject) it.next();
                                // The option value is seasonNumber as text, so a season lacking
                                // that key gets "0", the same value as the all-seasons entry.
                                String string = String.valueOf(JsonUtils.optInt(jSONObject2, "seasonNumber", 0));
                                String name = JsonUtils.optStringOrNull(jSONObject2, "name");
                                // A season without a name gets a label formatted from season_2
                                // with its number.
                                if (name == null) {
                                    Object[] formatArgs = {JsonUtils.optInt(jSONObject2, "seasonNumber", 0)};
                                    Context appContext2 = AppContextHolder.appContext;
                                    if (appContext2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("appContext");
                                        throw null;
                                    }
                                    name = ResourceHelpers.formatString(formatArgs, 1, appContext2, R.string.season_2);
                                }
                                seasonItems.add(new Pair(string, name));
                            }
                            List seasonOptions = CollectionsKt.plus(asOptions, seasonItems);
                            String str8 = (String) context4.getValue();
                            Object rememberedValue16 = composer3.rememberedValue();
                            // The callback is built only on first composition and never rebuilt,
                            // so it keeps the first context4 and mutableLiveState2 holders it saw.
                            // Those holders must stay the same instances.
                            if (rememberedValue16 == composeSlot) {
                                MenuAction menuAction = new MenuAction((byte) 5);
                                rememberedValue16 = menuAction;
                                menuAction.primary = context4;
                                menuAction.secondary = mutableLiveState2;
                                VarHandle.storeStoreFence();
                                composer3.updateRememberedValue(rememberedValue16);
                            }
                            Menus.dropdown(stringRes12, seasonOptions, str8, null, false, (Function1) rememberedValue16, composer3, 196608, 24);
                            // This finds the first season whose number, as text, equals the
                            // current selection; for example, the selection "2" matches a season
                            // with seasonNumber 2. When nothing matches, episodeCount stays 0.
                            JSONObject selectedSeason = null;
                            Iterator it2 = arrayList.iterator();
                            while (it2.hasNext()) {
                                JSONObject jSONObject3 = (JSONObject) it2.next();
                                if (Intrinsics.areEqual(String.valueOf(JsonUtils.optIntOrDefault(jSONObject3, "seasonNumber", 0)), (String) context4.getValue())) {
                                    selectedSeason = jSONObject3;
                                    break;
                                }
                            }
                            int episodeCount;
                            if (selectedSeason != null) {
                                episodeCount = JsonUtils.optInt(selectedSeason, "episodeCount", 0);
                            } else {
                                episodeCount = 0;
                            }
                            // Episode choices appear only for a concrete season with at least one
                            // episode. The selection "0", or a season lacking episodeCount, gets
                            // an empty group instead.
                            if (!Intrinsics.areEqual((String) context4.getValue(), "0") && episodeCount > 0) {
                                composer3.startReplaceGroup(-1439526344);
                                String stringRes14 = ComposeUtilsKt.stringResource(R.string.episode_2, composer3);
                                Context appContext3 = AppContextHolder.appContext;
                                if (appContext3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("appContext");
                                    throw null;
                                }
                                String stringRes15 = ResourceHelpers.formatString(new Object[0], 0, appContext3, R.string.all_episodes);
                                List metadata = CollectionsKt.listOf(new Pair("0", stringRes15));
                                // Episode values step from 1 by 1 up to episodeCount, and each is
                                // labelled with the episode string; the "0" entry prepended below
                                // stands for all episodes.
                                IntRange ranges = new IntRange(1, episodeCount);
                                ArrayList episodeOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ranges, 10));
                                Iterator progressions = ranges.iterator();
                                while (progressions.hasNext()) {
                                    Object[] formatArgs = new Object[1];
                                    int numNum = ((IntIterator) progressions).nextInt();
                                    String string2 = String.valueOf(numNum);
                                    formatArgs[0] = numNum;
                                    Context appContext4 = AppContextHolder.appContext;
                                    if (appContext4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("appContext");
                                        throw null;
                                    }
                                    String stringRes16 = ResourceHelpers.formatString(formatArgs, 1, appContext4, R.string.episode);
                                    episodeOptions.add(new Pair(string2, stringRes16));
                                }
                                List episodeOptions2 = CollectionsKt.plus(metadata, episodeOptions);
                                String episodeValue = (String) mutableLiveState2.getValue();
                                Object rememberedValue17 = composer3.rememberedValue();
                                // Like the season callback, this one is built once and stays bound
                                // to the first mutableLiveState2 holder it saw.
                                if (rememberedValue17 == composeSlot) {
                                    EpisodeMenuAction canAddSeason = new EpisodeMenuAction((byte) 22);
                                    rememberedValue17 = canAddSeason;
                                    canAddSeason.target = mutableLiveState2;
                                    VarHandle.storeStoreFence();
                                    composer3.updateRememberedValue(rememberedValue17);
                                }
                                Menus.dropdown(stringRes14, episodeOptions2, episodeValue, null, false, (Function1) rememberedValue17, composer3, 196608, 24);
                                composer3.end(false);
                            } else {
                                composer3.startReplaceGroup(-1439310119);
                                composer3.end(false);
                            }
                            // Closes the season group opened when z5 was true.
                            composer3.end(false);
                        } else {
                            composer3.startReplaceGroup(-1439292263);
                            composer3.end(false);
                        }
                        // The field's value comes from auth6, and its callback is built once and
                        // bound to that same holder.
                        String value = (String) auth6.getValue();
                        Modifier fillMaxWidth2 = SizeHelper.fillMaxWidth(fillMaxWidth, 1.0f);
                        Object rememberedValue18 = composer3.rememberedValue();
                        if (rememberedValue18 == composeSlot) {
                            EpisodeMenuAction needSeason = new EpisodeMenuAction((byte) 23);
                            rememberedValue18 = needSeason;
                            needSeason.target = auth6;
                            VarHandle.storeStoreFence();
                            composer3.updateRememberedValue(rememberedValue18);
                        }
                        ItemRows.renderRow(value, (Function1) rememberedValue18, fillMaxWidth2, false, false, null, null, null, null, false, null, null, null, false, 0, 3, null, composer3, 197040, 196608, 98264);
                        String str9 = (String) options.getValue();
                        // Both error branches open groups with adjacent keys and share the
                        // endReplaceGroup() below. The error text takes its colour from the error colour of
                        // the theme read from ThemeDefaults.colors.
                        if (str9 == null) {
                            composer3.startReplaceGroup(-1439041505);
                        } else {
                            composer3.startReplaceGroup(-1439041504);
                            TextComposables.Text(str9, null, ((ThemeHolder2) composer3.consume(ThemeDefaults.colors)).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262138);
                        }
                        composer3.end(false);
                        // end(true) closes the layout node started by startReusableNode.
                        composer3.end(true);
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Every kind other than 0, 1 and 2 lands here and draws one button that runs
                    // the cached AuthLambda.
                    Function0 action18 = (Function0) this.viewModel;
                    MessageHost settingsState3 = (MessageHost) this.state;
                    ArrayList arrayList2 = (ArrayList) this.context;
                    boolean z6 = this.enabled;
                    MutableState auth7 = (MutableState) this.backgroundAllowed;
                    Function1 onBackgroundUpdate = (Function1) this.subscriptions;
                    MutableState errorMessage = (MutableState) this.tokenValue;
                    Function0 profile = (Function0) this.errorMessage;
                    UiComposer composer4 = UiComposer.of(obj);
                    int intValue4 = ((Integer) obj2).intValue();
                    if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                        // The lambda is rebuilt only when the form, the action instance, the list
                        // or the flag changes. auth7, onBackgroundUpdate, errorMessage and profile
                        // are captured at that moment but are not keys, so replacing only them
                        // leaves the old ones in the cached lambda.
                        boolean changed20 = composer4.changed(settingsState3) | composer4.changedInstance(action18) | composer4.changed(arrayList2) | composer4.changed(z6);
                        Object rememberedValue19 = composer4.rememberedValue();
                        if (changed20 || rememberedValue19 == composeSlot) {
                            AuthLambda authTypeDialog = new AuthLambda();
                            rememberedValue19 = authTypeDialog;
                            authTypeDialog.form = settingsState3;
                            authTypeDialog.primary = auth7;
                            authTypeDialog.clickHandler = onBackgroundUpdate;
                            authTypeDialog.secondary = errorMessage;
                            authTypeDialog.onDone = action18;
                            authTypeDialog.profile = profile;
                            authTypeDialog.items = arrayList2;
                            authTypeDialog.enabled = z6;
                            VarHandle.storeStoreFence();
                            composer4.updateRememberedValue(rememberedValue19);
                        }
                        Function0 auth8 = (Function0) rememberedValue19;
                        // The button is enabled only when the list has at least one item, so an
                        // empty list disables it.
                        boolean hasItems = !arrayList2.isEmpty();
                        // The label content gets the flag through a new AuthBorderNode on every
                        // pass, and the fence makes the field visible before the lambda is
                        // created.
                        AuthBorderNode authBorderNode = new AuthBorderNode((byte) 0);
                        authBorderNode.enabled = z6;
                        VarHandle.storeStoreFence();
                        gy1.j(auth8, null, hasItems, null, null, null, tg3.J(-493637250, authBorderNode, composer4), composer4, 805306368, 506);
                    } else {
                        composer4.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
