/*
 * Packs many small two-argument functions into one class, and the byte index fixed at construction
 * selects which body invoke runs. Most bodies take a Composer and an Integer of change flags, then
 * either call a screen composable or show one icon or text field. Two bodies are instead joining
 * steps over labels and items. Composable bodies return Unit.INSTANCE, while the joining bodies
 * return the accumulated text. Any index outside 0 to 28 lands in the default body.
 * Cases 11, 12, 14 and 17, restart blocks of composables that no file holds, stand in
 * IconContentLambdaRest.java (left out of the build).
 */
package unnamed;

import com.raldevex.seerrctrl.R;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconContentLambda implements Function2 {
    public final byte index;

    public IconContentLambda(byte switchIndex) {
        this.index = switchIndex;
    }

    /**
     * The meaning of arg1 and arg2 depends on the case. Composable bodies take a Composer and an
     * Integer flag word. Cases 15 and 16 take an accumulator and a Label or Item. A mismatched
     * pair fails with ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Unit unit = Unit.INSTANCE;
        
        byte idx = this.index;
        Object arg1Val = arg1;
        int arg2Val;
        ImageVector cached;
        UiComposer comp;
        
        switch (idx) {
            // Cases 0 to 14 and 17 only null-check arg2 and never read its value. Each calls its
            // target with the result of updateChangedFlags(1) as flags and arg1 as the Composer.
            case 0:
                ((Integer) arg2).getClass();
                SettingsScreens.logsSection(ComposeHelpers.updateChangedFlags(1), UiComposer.of(arg1Val));
                return unit;
            case 1:
                ((Integer) arg2).getClass();
                SettingsScreens.servicesSettings(ComposeHelpers.updateChangedFlags(1), UiComposer.of(arg1Val));
                return unit;
            case 2:
                ((Integer) arg2).getClass();
                SettingsScreens.jobsSettings(ComposeHelpers.updateChangedFlags(1), UiComposer.of(arg1Val));
                return unit;
            case 3:
                ((Integer) arg2).getClass();
                SettingsScreens.settingsOverview(ComposeHelpers.updateChangedFlags(1), UiComposer.of(arg1Val));
                return unit;
            case 4:
                ((Integer) arg2).getClass();
                SettingsScreens.aboutSection(ComposeHelpers.updateChangedFlags(1), UiComposer.of(arg1Val));
                return unit;
            case 5:
                ((Integer) arg2).getClass();
                SettingsScreens.notificationsSettings(ComposeHelpers.updateChangedFlags(1), UiComposer.of(arg1Val));
                return unit;
            case 6:
                ((Integer) arg2).getClass();
                SettingsScreens.mediaServerSettings(ComposeHelpers.updateChangedFlags(1), UiComposer.of(arg1Val));
                return unit;
            case 7:
                ((Integer) arg2).getClass();
                SettingsScreens.discoverSettings(ComposeHelpers.updateChangedFlags(1), UiComposer.of(arg1Val));
                return unit;
            case 8:
                ((Integer) arg2).getClass();
                SettingsScreens.overridesSettings(ComposeHelpers.updateChangedFlags(1), UiComposer.of(arg1Val));
                return unit;
            case 9:
                ((Integer) arg2).getClass();
                SettingsScreens.usersSettings(ComposeHelpers.updateChangedFlags(1), UiComposer.of(arg1Val));
                return unit;
            case 10:
                ((Integer) arg2).getClass();
                ComposeHelpersKt.ShowDefaultPreview(ComposeHelpers.updateChangedFlags(1), (Composer) arg1Val);
                return unit;
            case 13:
                ((Integer) arg2).getClass();
                SeerrUi.BackupSection(ComposeHelpers.updateChangedFlags(1), (Composer) arg1Val);
                return unit;
            // Joining step. An accumulator of length 0 returns the label's own text; otherwise ',
            // ' and the label are appended. Starting from a length-0 string with labels A then B
            // gives 'A', then 'A, B'. Both arguments are null-checked first.
            case 15:
                String currStr = (String) arg1Val;
                Object item = arg2;
                currStr.getClass();
                item.getClass();
                if (currStr.length() == 0) {
                    return item.toString();
                }
                return new StringBuilder(currStr).append(", ").append(item).toString();
            // Appending step that returns the same builder, so it can be carried as an
            // accumulator. A separator is added only when the builder already holds more than one
            // character. At length 1 the item follows directly; at length 3 it is preceded by ',
            // '.
            case 16:
                StringBuilder sb = (StringBuilder) arg1Val;
                Object pi = arg2;
                if (sb.length() > 1) {
                    sb.append(", ");
                }
                return sb.append(pi);
            // Flag-checked bodies pass shouldExecute a second argument that is false only when the
            // low two bits equal 2. Flags 2 or 6 give false, while 0, 1 or 3 give true. When
            // shouldExecute returns false, the body calls skipToGroupEnd instead of drawing.
            case 18:
                comp = UiComposer.of(arg1Val);
                arg2Val = (Integer) arg2;
                if (comp.shouldExecute(arg2Val & 1, (arg2Val & 3) != 2)) {
                    // The up-arrow vector is built on first use and kept in a static field shared
                    // by every instance, so later calls reuse it. A null field means it has not
                    // been built yet.
                    cached = ComposableFactory.cachedArrowUp;
                    if (cached == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.ArrowUpward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = ComposeDefaults.defaultValue;
                        SolidFill solid = new SolidFill(ColorUtils.black);
                        IconPathBuilder path = new IconPathBuilder((byte) 1);
                        // Outline of an upward arrow in the 24 by 24 space given to the builder.
                        // The shaft runs between x 11 and 13, from y 20 up to 7.83. The head's
                        // sides reach x 4 and 20 at y 12, and the tip sits at (12, 4), reached by
                        // the relative step (-8, -8) from (20, 12).
                        path.moveTo(4.0f, 12.0f);
                        path.relativeLineTo(1.41f, 1.41f);
                        path.lineTo(11.0f, 7.83f);
                        path.verticalLineTo(20.0f);
                        path.relativeHorizontalLineTo(2.0f);
                        path.verticalLineTo(7.83f);
                        path.relativeLineTo(5.58f, 5.59f);
                        path.lineTo(20.0f, 12.0f);
                        path.relativeLineTo(-8.0f, -8.0f);
                        path.relativeLineTo(-8.0f, 8.0f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.getNodes(), 0, solid);
                        cached = builder.build();
                        ComposableFactory.cachedArrowUp = cached;
                    }
                    // The icon's content description comes from the up string resource, read
                    // through the composer.
                    String up = ComposeUtilsKt.getStringRes(R.string.up, comp);
                    IconComposables.icon(cached, up, null, 0L, comp, 0, 12);
                } else {
                    comp.skipToGroupEnd();
                }
                return unit;
            case 19:
                comp = UiComposer.of(arg1Val);
                arg2Val = (Integer) arg2;
                if (comp.shouldExecute(arg2Val & 1, (arg2Val & 3) != 2)) {
                    // Same lazy caching as the up arrow, but kept in its own static field on
                    // another class.
                    cached = SeerrUi.cachedArrowDown;
                    if (cached == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.ArrowDownward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = ComposeDefaults.defaultValue;
                        SolidFill solid = new SolidFill(ColorUtils.black);
                        IconPathBuilder path = new IconPathBuilder((byte) 1);
                        // Mirror of the up arrow. It starts at (20, 12), and the shaft runs from y
                        // 4 down to 16.17. The tip is at (12, 20), reached by the relative step
                        // (8, 8) from (4, 12).
                        path.moveTo(20.0f, 12.0f);
                        path.relativeLineTo(-1.41f, -1.41f);
                        path.lineTo(13.0f, 16.17f);
                        path.verticalLineTo(4.0f);
                        path.relativeHorizontalLineTo(-2.0f);
                        path.relativeVerticalLineTo(12.17f);
                        path.relativeLineTo(-5.58f, -5.59f);
                        path.lineTo(4.0f, 12.0f);
                        path.relativeLineTo(8.0f, 8.0f);
                        path.relativeLineTo(8.0f, -8.0f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.getNodes(), 0, solid);
                        cached = builder.build();
                        SeerrUi.cachedArrowDown = cached;
                    }
                    String down = ComposeUtilsKt.getStringRes(R.string.down, comp);
                    IconComposables.icon(cached, down, null, 0L, comp, 0, 12);
                } else {
                    comp.skipToGroupEnd();
                }
                return unit;
            case 20:
                comp = UiComposer.of(arg1Val);
                arg2Val = (Integer) arg2;
                int mask = arg2Val & 1;
                boolean shouldExec = true;
                // Written as two tests, but equivalent to the check in cases 18 and 19, because
                // when the low two bits equal 2, bit 0 is already 0.
                if (mask == 0 && (arg2Val & 3) == 2) {
                    shouldExec = false;
                }
                if (comp.shouldExecute(arg2Val & 1, shouldExec)) {
                    // Icon bodies 20, 23, 24, 25, 26 and 28 take their vector from a helper on
                    // another class and pair it with a string resource as the description. 23 and
                    // 28 show the same refresh icon and label.
                    ImageVector delIcon = ConstraintMerger.deleteIcon();
                    String delDesc = ComposeUtilsKt.getStringRes(R.string.lock_delete, comp);
                    IconComposables.icon(delIcon, delDesc, null, 0L, comp, 0, 12);
                } else {
                    comp.skipToGroupEnd();
                }
                return unit;
            case 21:
                comp = UiComposer.of(arg1Val);
                arg2Val = (Integer) arg2;
                shouldExec = true;
                if ((arg2Val & 1) == 0 && (arg2Val & 3) == 2) {
                    shouldExec = false;
                }
                if (comp.shouldExecute(arg2Val & 1, shouldExec)) {
                    // Text bodies 21, 22, 27 and the default differ only in the label string
                    // resource passed to textField; the remaining styling arguments are zero, null
                    // or false.
                    String fieldLabel = ComposeUtilsKt.getStringRes(R.string.add_slider, comp);
                    TextComposables.textField(fieldLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 262142);
                } else {
                    comp.skipToGroupEnd();
                }
                return unit;
            case 22:
                comp = UiComposer.of(arg1Val);
                arg2Val = (Integer) arg2;
                shouldExec = true;
                if ((arg2Val & 1) == 0 && (arg2Val & 3) == 2) {
                    shouldExec = false;
                }
                if (comp.shouldExecute(arg2Val & 1, shouldExec)) {
                    String fieldLabel = ComposeUtilsKt.getStringRes(R.string.title, comp);
                    TextComposables.textField(fieldLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 262142);
                } else {
                    comp.skipToGroupEnd();
                }
                return unit;
            case 23:
                comp = UiComposer.of(arg1Val);
                arg2Val = (Integer) arg2;
                shouldExec = true;
                if ((arg2Val & 1) == 0 && (arg2Val & 3) == 2) {
                    shouldExec = false;
                }
                if (comp.shouldExecute(arg2Val & 1, shouldExec)) {
                    ImageVector refIcon = ComposeRuntime.refreshIcon();
                    String refDesc = ComposeUtilsKt.getStringRes(R.string.refresh, comp);
                    IconComposables.icon(refIcon, refDesc, null, 0L, comp, 0, 12);
                } else {
                    comp.skipToGroupEnd();
                }
                return unit;
            case 24:
                comp = UiComposer.of(arg1Val);
                arg2Val = (Integer) arg2;
                shouldExec = true;
                if ((arg2Val & 1) == 0 && (arg2Val & 3) == 2) {
                    shouldExec = false;
                }
                if (comp.shouldExecute(arg2Val & 1, shouldExec)) {
                    ImageVector schedIcon = ActionIcons.scheduleIcon();
                    String schedDesc = ComposeUtilsKt.getStringRes(R.string.change_schedule, comp);
                    IconComposables.icon(schedIcon, schedDesc, null, 0L, comp, 0, 12);
                } else {
                    comp.skipToGroupEnd();
                }
                return unit;
            case 25:
                comp = UiComposer.of(arg1Val);
                arg2Val = (Integer) arg2;
                shouldExec = true;
                if ((arg2Val & 1) == 0 && (arg2Val & 3) == 2) {
                    shouldExec = false;
                }
                if (comp.shouldExecute(arg2Val & 1, shouldExec)) {
                    ImageVector cancIcon = ActionIcons.getCloseIcon();
                    String cancDesc = ComposeUtilsKt.getStringRes(R.string.lock_cancel, comp);
                    IconComposables.icon(cancIcon, cancDesc, null, 0L, comp, 0, 12);
                } else {
                    comp.skipToGroupEnd();
                }
                return unit;
            case 26:
                comp = UiComposer.of(arg1Val);
                arg2Val = (Integer) arg2;
                shouldExec = true;
                if ((arg2Val & 1) == 0 && (arg2Val & 3) == 2) {
                    shouldExec = false;
                }
                if (comp.shouldExecute(arg2Val & 1, shouldExec)) {
                    ImageVector runIcon = ScaleAnimator2.runIcon();
                    String runDesc = ComposeUtilsKt.getStringRes(R.string.run_now, comp);
                    IconComposables.icon(runIcon, runDesc, null, 0L, comp, 0, 12);
                } else {
                    comp.skipToGroupEnd();
                }
                return unit;
            case 27:
                comp = UiComposer.of(arg1Val);
                arg2Val = (Integer) arg2;
                shouldExec = true;
                if ((arg2Val & 1) == 0 && (arg2Val & 3) == 2) {
                    shouldExec = false;
                }
                if (comp.shouldExecute(arg2Val & 1, shouldExec)) {
                    String fieldLabel = ComposeUtilsKt.getStringRes(R.string.cron_schedule, comp);
                    TextComposables.textField(fieldLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 262142);
                } else {
                    comp.skipToGroupEnd();
                }
                return unit;
            case 28:
                comp = UiComposer.of(arg1Val);
                arg2Val = (Integer) arg2;
                shouldExec = true;
                if ((arg2Val & 1) == 0 && (arg2Val & 3) == 2) {
                    shouldExec = false;
                }
                if (comp.shouldExecute(arg2Val & 1, shouldExec)) {
                    ImageVector refIcon = ComposeRuntime.refreshIcon();
                    String refDesc = ComposeUtilsKt.getStringRes(R.string.refresh, comp);
                    IconComposables.icon(refIcon, refDesc, null, 0L, comp, 0, 12);
                } else {
                    comp.skipToGroupEnd();
                }
                return unit;
            // Reached for index 29 and any other value not listed above, including negative bytes.
            default:
                comp = UiComposer.of(arg1Val);
                arg2Val = (Integer) arg2;
                shouldExec = true;
                if ((arg2Val & 1) == 0 && (arg2Val & 3) == 2) {
                    shouldExec = false;
                }
                if (comp.shouldExecute(arg2Val & 1, shouldExec)) {
                    String fieldLabel = ComposeUtilsKt.getStringRes(R.string.search_logs, comp);
                    TextComposables.textField(fieldLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 262142);
                } else {
                    comp.skipToGroupEnd();
                }
                return unit;
        }
    }
}
