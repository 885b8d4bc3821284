/*
 * Supplies the content slot of headers and buttons as one three-argument composable, where the
 * byte chosen at construction picks one of thirty fixed renderings, each reading its label through
 * the composer's string resources. Cases 0, 1, 24 and 25 expect a column scope as the first
 * argument, 5 to 9 (list section headers) a lazy item scope, and every other case expects a button
 * scope, so a mismatched scope fails with ClassCastException. Every branch runs the same steps
 * in the same order. It casts the three arguments, asks the composer whether to compose, and then
 * either emits its content or calls skipToGroupEnd. Both paths return Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import com.raldevex.seerrctrl.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// Renders the content of a header or button; the type selects label and icon.
public final class ActionRenderer implements Function3 {
    /**
     * Set once in the constructor and read only by the switch in invoke. Any value outside 0 to
     * 28, including every negative byte, reaches the default branch and renders the retry button.
     */
    public final byte type;

    public ActionRenderer(byte type) {
        this.type = type;
    }

    /**
     * arg0 is the scope, arg1 the Composer and arg2 a boxed Integer of flags, and a null arg2
     * throws NullPointerException when unboxed. The result is always Unit.INSTANCE, whether the
     * branch emitted content or skipped it.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        byte type = this.type;
        // Used only by the branches that build width or size modifiers for icons and spacers. The
        // text-only branches ignore it.
        Modifier.Companion companion = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                ColumnScope columnScope2 = (ColumnScope) arg0;
                Composer composer = (Composer) arg1;
                int intValue = ((Integer) arg2).intValue();
                // Calling getClass on the scope makes a null scope fail at once with
                // NullPointerException. The scope is not used for anything else.
                columnScope2.getClass();
                // The flags' low bit and the test of whether the flags masked with 17 differ from
                // 16 both go to shouldExecute. Every other branch repeats this exact check, so a
                // change here must be made in all of them.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Plain header with the browse label. Cases 5 to 9 make the same call with
                    // other labels and the same trailing 0 and 6.
                    LocalsHolder.header(ComposeUtilsKt.getStringRes(R.string.browse, composer), null, null, composer, 0, 6);
                    return unit;
                }
                // Reached only when shouldExecute returns false, so nothing is emitted for this
                // pass.
                composer.skipToGroupEnd();
                return unit;
            case 1:
                ColumnScope columnScope22 = (ColumnScope) arg0;
                Composer composer2 = (Composer) arg1;
                int intValue2 = ((Integer) arg2).intValue();
                columnScope22.getClass();
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // Unlike the other header cases, this one uses WordmarkHeader rather than
                    // LocalsHolder.header.
                    ComposeHelpersKt.WordmarkHeader(ComposeUtilsKt.getStringRes(R.string.tab_more, composer2), null, null, composer2, 0);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            case 2:
                RowScope buttonScope = (RowScope) arg0;
                Composer composer3 = (Composer) arg1;
                int intValue3 = ((Integer) arg2).intValue();
                buttonScope.getClass();
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    // Plain cancel label with every optional text argument left at its default.
                    // Cases 4, 17, 20, 21 and 26 render the same text, so changing one does not
                    // change the others.
                    TextComposables.text(ComposeUtilsKt.getStringRes(R.string.lock_cancel, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                    return unit;
                }
                composer3.skipToGroupEnd();
                return unit;
            case 3:
                RowScope buttonScope2 = (RowScope) arg0;
                Composer composer4 = (Composer) arg1;
                int intValue4 = ((Integer) arg2).intValue();
                buttonScope2.getClass();
                if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    // This is the only text branch that passes a colour. It reads accentColor from
                    // the colours local through the composer, so the label follows the current
                    // theme.
                    TextComposables.Text(ComposeUtilsKt.getStringRes(R.string.confirm, composer4), null, ((ThemeHolder2) composer4.consume(ThemeDefaults.colors)).accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262138);
                    return unit;
                }
                composer4.skipToGroupEnd();
                return unit;
            case 4:
                RowScope buttonScope3 = (RowScope) arg0;
                Composer composer5 = (Composer) arg1;
                int intValue5 = ((Integer) arg2).intValue();
                buttonScope3.getClass();
                if (composer5.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    // Same output as case 2.
                    TextComposables.text(ComposeUtilsKt.getStringRes(R.string.lock_cancel, composer5), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                    return unit;
                }
                composer5.skipToGroupEnd();
                return unit;
            case 5:
                LazyItemScope columnScope23 = (LazyItemScope) arg0;
                Composer composer6 = (Composer) arg1;
                int intValue6 = ((Integer) arg2).intValue();
                columnScope23.getClass();
                if (composer6.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    // Header with the downloading label.
                    LocalsHolder.header(ComposeUtilsKt.getStringRes(R.string.downloading, composer6), null, null, composer6, 0, 6);
                    return unit;
                }
                composer6.skipToGroupEnd();
                return unit;
            case 6:
                LazyItemScope columnScope24 = (LazyItemScope) arg0;
                Composer composer7 = (Composer) arg1;
                int intValue7 = ((Integer) arg2).intValue();
                columnScope24.getClass();
                if (composer7.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    // Header with the requests label.
                    LocalsHolder.header(ComposeUtilsKt.getStringRes(R.string.requests, composer7), null, null, composer7, 0, 6);
                    return unit;
                }
                composer7.skipToGroupEnd();
                return unit;
            case 7:
                LazyItemScope columnScope25 = (LazyItemScope) arg0;
                Composer composer8 = (Composer) arg1;
                int intValue8 = ((Integer) arg2).intValue();
                columnScope25.getClass();
                if (composer8.shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    // Header with the seasons label.
                    LocalsHolder.header(ComposeUtilsKt.getStringRes(R.string.seasons, composer8), null, null, composer8, 0, 6);
                    return unit;
                }
                composer8.skipToGroupEnd();
                return unit;
            case 8:
                LazyItemScope columnScope26 = (LazyItemScope) arg0;
                Composer composer9 = (Composer) arg1;
                int intValue9 = ((Integer) arg2).intValue();
                columnScope26.getClass();
                if (composer9.shouldExecute((intValue9 & 17) != 16, intValue9 & 1)) {
                    // Header with the issues label.
                    LocalsHolder.header(ComposeUtilsKt.getStringRes(R.string.issues, composer9), null, null, composer9, 0, 6);
                    return unit;
                }
                composer9.skipToGroupEnd();
                return unit;
            case 9:
                LazyItemScope columnScope27 = (LazyItemScope) arg0;
                Composer composer10 = (Composer) arg1;
                int intValue10 = ((Integer) arg2).intValue();
                columnScope27.getClass();
                if (composer10.shouldExecute((intValue10 & 17) != 16, intValue10 & 1)) {
                    // Header with the keywords label.
                    LocalsHolder.header(ComposeUtilsKt.getStringRes(R.string.keywords, composer10), null, null, composer10, 0, 6);
                    return unit;
                }
                composer10.skipToGroupEnd();
                return unit;
            case 10:
                RowScope buttonScope4 = (RowScope) arg0;
                Composer composer11 = (Composer) arg1;
                int intValue11 = ((Integer) arg2).intValue();
                buttonScope4.getClass();
                if (composer11.shouldExecute((intValue11 & 17) != 16, intValue11 & 1)) {
                    // Emits icon, then a 6-unit-wide spacer, then the label. Cases 11 to 13 follow
                    // this same order without giving the icon a size, unlike cases 22, 23, 27, 28
                    // and the default.
                    SurfaceFrame.icon(ScaleAnimator2.playIcon(), null, null, 0L, composer11, 48, 12);
                    TextRangeFactory.spacer(composer11, SizeHelper.width(companion, 6.0f));
                    TextComposables.text(ComposeUtilsKt.getStringRes(R.string.play_4k, composer11), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                    return unit;
                }
                composer11.skipToGroupEnd();
                return unit;
            case 11:
                RowScope buttonScope5 = (RowScope) arg0;
                Composer composer12 = (Composer) arg1;
                int intValue12 = ((Integer) arg2).intValue();
                buttonScope5.getClass();
                if (composer12.shouldExecute((intValue12 & 17) != 16, intValue12 & 1)) {
                    // Block icon followed by the blocklisted label.
                    SurfaceFrame.icon(LayoutHelper.blockIcon(), null, null, 0L, composer12, 48, 12);
                    TextRangeFactory.spacer(composer12, SizeHelper.width(companion, 6.0f));
                    TextComposables.text(ComposeUtilsKt.getStringRes(R.string.blocklisted, composer12), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                    return unit;
                }
                composer12.skipToGroupEnd();
                return unit;
            case 12:
                RowScope buttonScope6 = (RowScope) arg0;
                Composer composer13 = (Composer) arg1;
                int intValue13 = ((Integer) arg2).intValue();
                buttonScope6.getClass();
                if (composer13.shouldExecute((intValue13 & 17) != 16, intValue13 & 1)) {
                    // Request icon followed by the request-in-4K label.
                    SurfaceFrame.icon(AppContextHolder.requestIcon(), null, null, 0L, composer13, 48, 12);
                    TextRangeFactory.spacer(composer13, SizeHelper.width(companion, 6.0f));
                    TextComposables.text(ComposeUtilsKt.getStringRes(R.string.request_4k, composer13), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262142);
                    return unit;
                }
                composer13.skipToGroupEnd();
                return unit;
            case 13:
                RowScope buttonScope7 = (RowScope) arg0;
                Composer composer14 = (Composer) arg1;
                int intValue14 = ((Integer) arg2).intValue();
                buttonScope7.getClass();
                if (composer14.shouldExecute((intValue14 & 17) != 16, intValue14 & 1)) {
                    // Reuses the play icon from case 10, but with the trailer label.
                    SurfaceFrame.icon(ScaleAnimator2.playIcon(), null, null, 0L, composer14, 48, 12);
                    TextRangeFactory.spacer(composer14, SizeHelper.width(companion, 6.0f));
                    TextComposables.text(ComposeUtilsKt.getStringRes(R.string.trailer, composer14), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
                    return unit;
                }
                composer14.skipToGroupEnd();
                return unit;
            case 14:
                RowScope buttonScope8 = (RowScope) arg0;
                Composer composer15 = (Composer) arg1;
                int intValue15 = ((Integer) arg2).intValue();
                buttonScope8.getClass();
                if (composer15.shouldExecute((intValue15 & 17) != 16, intValue15 & 1)) {
                    // Text only, with no icon or spacer.
                    TextComposables.text(ComposeUtilsKt.getStringRes(R.string.request_in_4k, composer15), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142);
                    return unit;
                }
                composer15.skipToGroupEnd();
                return unit;
            case 15:
                RowScope buttonScope9 = (RowScope) arg0;
                Composer composer16 = (Composer) arg1;
                int intValue16 = ((Integer) arg2).intValue();
                buttonScope9.getClass();
                if (composer16.shouldExecute((intValue16 & 17) != 16, intValue16 & 1)) {
                    // Icon only with no label, so this button shows just the block icon.
                    SurfaceFrame.icon(LayoutHelper.blockIcon(), null, null, 0L, composer16, 48, 12);
                    return unit;
                }
                composer16.skipToGroupEnd();
                return unit;
            case 16:
                RowScope buttonScope10 = (RowScope) arg0;
                Composer composer17 = (Composer) arg1;
                int intValue17 = ((Integer) arg2).intValue();
                buttonScope10.getClass();
                if (composer17.shouldExecute((intValue17 & 17) != 16, intValue17 & 1)) {
                    // Plain request label.
                    TextComposables.text(ComposeUtilsKt.getStringRes(R.string.request, composer17), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                    return unit;
                }
                composer17.skipToGroupEnd();
                return unit;
            case 17:
                RowScope buttonScope11 = (RowScope) arg0;
                Composer composer18 = (Composer) arg1;
                int intValue18 = ((Integer) arg2).intValue();
                buttonScope11.getClass();
                if (composer18.shouldExecute((intValue18 & 17) != 16, intValue18 & 1)) {
                    // Same output as case 2.
                    TextComposables.text(ComposeUtilsKt.getStringRes(R.string.lock_cancel, composer18), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                    return unit;
                }
                composer18.skipToGroupEnd();
                return unit;
            case 18:
                RowScope buttonScope12 = (RowScope) arg0;
                Composer composer19 = (Composer) arg1;
                int intValue19 = ((Integer) arg2).intValue();
                buttonScope12.getClass();
                if (composer19.shouldExecute((intValue19 & 17) != 16, intValue19 & 1)) {
                    // Label only, taken from the push_ntfy_install resource.
                    TextComposables.text(ComposeUtilsKt.getStringRes(R.string.push_ntfy_install, composer19), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
                    return unit;
                }
                composer19.skipToGroupEnd();
                return unit;
            case 19:
                RowScope buttonScope13 = (RowScope) arg0;
                Composer composer20 = (Composer) arg1;
                int intValue20 = ((Integer) arg2).intValue();
                buttonScope13.getClass();
                if (composer20.shouldExecute((intValue20 & 17) != 16, intValue20 & 1)) {
                    // Label only, taken from the push_auto_confirm resource.
                    TextComposables.text(ComposeUtilsKt.getStringRes(R.string.push_auto_confirm, composer20), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 262142);
                    return unit;
                }
                composer20.skipToGroupEnd();
                return unit;
            case 20:
                RowScope buttonScope14 = (RowScope) arg0;
                Composer composer21 = (Composer) arg1;
                int intValue21 = ((Integer) arg2).intValue();
                buttonScope14.getClass();
                if (composer21.shouldExecute((intValue21 & 17) != 16, intValue21 & 1)) {
                    // Same output as case 2.
                    TextComposables.text(ComposeUtilsKt.getStringRes(R.string.lock_cancel, composer21), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262142);
                    return unit;
                }
                composer21.skipToGroupEnd();
                return unit;
            case 21:
                RowScope buttonScope15 = (RowScope) arg0;
                Composer composer22 = (Composer) arg1;
                int intValue22 = ((Integer) arg2).intValue();
                buttonScope15.getClass();
                if (composer22.shouldExecute((intValue22 & 17) != 16, intValue22 & 1)) {
                    // Same output as case 2.
                    TextComposables.text(ComposeUtilsKt.getStringRes(R.string.lock_cancel, composer22), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262142);
                    return unit;
                }
                composer22.skipToGroupEnd();
                return unit;
            case 22:
                RowScope buttonScope16 = (RowScope) arg0;
                Composer composer23 = (Composer) arg1;
                int intValue23 = ((Integer) arg2).intValue();
                buttonScope16.getClass();
                if (composer23.shouldExecute((intValue23 & 17) != 16, intValue23 & 1)) {
                    // The icon gets an explicit 18 by 18 size modifier, so this call passes 432
                    // and 8 instead of the 48 and 12 used by the unsized icon calls. Case 27
                    // repeats this branch exactly.
                    SurfaceFrame.icon(PaddingHelper.approveIcon(), null, SizeHelper.size(companion, 18.0f), 0L, composer23, 432, 8);
                    TextRangeFactory.spacer(composer23, SizeHelper.width(companion, 6.0f));
                    TextComposables.text(ComposeUtilsKt.getStringRes(R.string.approve, composer23), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262142);
                    return unit;
                }
                composer23.skipToGroupEnd();
                return unit;
            case 23:
                RowScope buttonScope17 = (RowScope) arg0;
                Composer composer24 = (Composer) arg1;
                int intValue24 = ((Integer) arg2).intValue();
                buttonScope17.getClass();
                if (composer24.shouldExecute((intValue24 & 17) != 16, intValue24 & 1)) {
                    // Close icon, spacer and decline label. Case 28 is identical.
                    SurfaceFrame.icon(ActionIcons.getCloseIcon(), null, SizeHelper.size(companion, 18.0f), 0L, composer24, 432, 8);
                    TextRangeFactory.spacer(composer24, SizeHelper.width(companion, 6.0f));
                    TextComposables.text(ComposeUtilsKt.getStringRes(R.string.decline, composer24), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 262142);
                    return unit;
                }
                composer24.skipToGroupEnd();
                return unit;
            case 24:
                ColumnScope columnScope28 = (ColumnScope) arg0;
                Composer composer25 = (Composer) arg1;
                int intValue25 = ((Integer) arg2).intValue();
                columnScope28.getClass();
                if (composer25.shouldExecute((intValue25 & 17) != 16, intValue25 & 1)) {
                    // Hint text for the swipe gesture.
                    String stringRes = ComposeUtilsKt.getStringRes(R.string.swipe_a_pending_request_right_to, composer25);
                    // Style and colour are read from composition locals, which makes this the only
                    // branch that passes a TextStyle.
                    TextStyle textStyle = ((ThemeRoot) composer25.consume(ThemeLocal.typography)).smallStyle;
                    // secondaryColor comes from the same colours local that case 3 reads for its
                    // accent.
                    long j = ((ThemeHolder2) composer25.consume(ThemeDefaults.colors)).secondaryColor;
                    TextComposables.text(stringRes, null, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer25, 0, 0, 131066);
                    return unit;
                }
                composer25.skipToGroupEnd();
                return unit;
            case 25:
                ColumnScope columnScope29 = (ColumnScope) arg0;
                Composer composer26 = (Composer) arg1;
                int intValue26 = ((Integer) arg2).intValue();
                columnScope29.getClass();
                if (composer26.shouldExecute((intValue26 & 17) != 16, intValue26 & 1)) {
                    // Emits a padded box node by hand and places the loading indicator inside it.
                    Modifier boxModifier = PaddingHelper.padding(SizeHelper.fillMaxWidth(companion, 1.0f), 24.0f);
                    // The box policy uses the default alignment, with false as its second
                    // argument.
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // Long.hashCode folds the 64-bit key into an int by XOR-ing its two halves.
                    // For example, a key of 0x1_0000_0002 gives 1 ^ 2 = 3.
                    int hash = Long.hashCode(composer26.getCompositeKeyHashCode());
                    // The current locals are captured before the node starts, so the node receives
                    // the locals in scope at this call.
                    CompositionLocalMap locals = composer26.getCurrentCompositionLocalMap();
                    // The modifier is materialised with this composer before startNode.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer26, boxModifier);
                    ComposeUiNode.Companion.getClass();
                    // Starts the node. Every step up to endNode belongs to this one node, so the
                    // order of these calls must be kept.
                    composer26.startNode();
                    // When the composer is inserting, a new layout node is built from the factory.
                    // Otherwise the node already at this position is reused.
                    if (composer26.getInserting()) {
                        composer26.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer26.useNode();
                    }
                    // Properties are applied only after the node exists. Each one goes through
                    // updateIfChanged with its setter from ComposeNodeStaging.
                    ComposeUtilsKt.updateIfChanged(ComposeNodeStaging.setPolicy, composer26, policy);
                    ComposeUtilsKt.updateIfChanged(ComposeNodeStaging.setLocals, composer26, locals);
                    Integer valueOf = Integer.valueOf(hash);
                    ComposeUtilsKt.updateIfChanged(ComposeNodeStaging.setKeyHash, composer26, valueOf);
                    ComposeUtilsKt.reconcile(composer26, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeUtilsKt.updateIfChanged(ComposeNodeStaging.setModifier, composer26, materialized);
                    // The indicator is emitted between startNode and endNode, which makes it the
                    // box's child. Moving it after endNode would make it a sibling of the box
                    // instead.
                    LoadingIndicator.draw(null, 0L, 0.0f, 0L, 0, 0.0f, composer26, 0, 63);
                    composer26.endNode();
                    return unit;
                }
                composer26.skipToGroupEnd();
                return unit;
            case 26:
                RowScope buttonScope18 = (RowScope) arg0;
                Composer composer27 = (Composer) arg1;
                int intValue27 = ((Integer) arg2).intValue();
                buttonScope18.getClass();
                if (composer27.shouldExecute((intValue27 & 17) != 16, intValue27 & 1)) {
                    // Same output as case 2.
                    TextComposables.text(ComposeUtilsKt.getStringRes(R.string.lock_cancel, composer27), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 0, 0, 262142);
                    return unit;
                }
                composer27.skipToGroupEnd();
                return unit;
            case 27:
                RowScope buttonScope19 = (RowScope) arg0;
                Composer composer28 = (Composer) arg1;
                int intValue28 = ((Integer) arg2).intValue();
                buttonScope19.getClass();
                if (composer28.shouldExecute((intValue28 & 17) != 16, intValue28 & 1)) {
                    // Same output as case 22.
                    SurfaceFrame.icon(PaddingHelper.approveIcon(), null, SizeHelper.size(companion, 18.0f), 0L, composer28, 432, 8);
                    TextRangeFactory.spacer(composer28, SizeHelper.width(companion, 6.0f));
                    TextComposables.text(ComposeUtilsKt.getStringRes(R.string.approve, composer28), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 0, 0, 262142);
                    return unit;
                }
                composer28.skipToGroupEnd();
                return unit;
            case 28:
                RowScope buttonScope20 = (RowScope) arg0;
                Composer composer29 = (Composer) arg1;
                int intValue29 = ((Integer) arg2).intValue();
                buttonScope20.getClass();
                if (composer29.shouldExecute((intValue29 & 17) != 16, intValue29 & 1)) {
                    // Same output as case 23.
                    SurfaceFrame.icon(ActionIcons.getCloseIcon(), null, SizeHelper.size(companion, 18.0f), 0L, composer29, 432, 8);
                    TextRangeFactory.spacer(composer29, SizeHelper.width(companion, 6.0f));
                    TextComposables.text(ComposeUtilsKt.getStringRes(R.string.decline, composer29), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 0, 0, 262142);
                    return unit;
                }
                composer29.skipToGroupEnd();
                return unit;
            default:
                RowScope buttonScope21 = (RowScope) arg0;
                Composer composer30 = (Composer) arg1;
                int intValue30 = ((Integer) arg2).intValue();
                buttonScope21.getClass();
                if (composer30.shouldExecute((intValue30 & 17) != 16, intValue30 & 1)) {
                    // Handles type 28 onward (since case 28 is explicit, effectively 29 and above)
                    // and any negative type. It shows a sized retry icon, a spacer and the retry
                    // label.
                    SurfaceFrame.icon(ScaleAnimator2.retryIcon(), null, SizeHelper.size(companion, 18.0f), 0L, composer30, 432, 8);
                    TextRangeFactory.spacer(composer30, SizeHelper.width(companion, 6.0f));
                    TextComposables.text(ComposeUtilsKt.getStringRes(R.string.retry, composer30), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer30, 0, 0, 262142);
                    return unit;
                }
                composer30.skipToGroupEnd();
                return unit;
        }
    }
}
