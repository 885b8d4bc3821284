/*
 * Renders the inside of one of several composable slots, chosen by kind, and every slot reads the
 * one shared MutableState. Kinds 0, 2, 3 and any other value read the state as a Boolean and show
 * a progress indicator while it is true, and otherwise show a text label, with an icon in the
 * default case. Kind 1 reads the state as an integer key and lays out one selectable chip per
 * entry of IssueTypes.all(). signedIn must be assigned before invoke runs, because every branch
 * reads it with no null check.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import com.raldevex.seerrctrl.R;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import java.lang.invoke.VarHandle;

public final class AuthButtonContent implements ComposableFunction3 {
    /**
     * Picks the branch in invoke. It is fixed at construction, so one instance always renders the
     * same layout.
     */
    public final byte kind;
    /**
     * Shared state that every branch reads. Kinds 0, 2, 3 and the default read it as a Boolean
     * busy flag, and kind 1 reads it as the selected issue-type key, a Number.
     */
    public MutableState signedIn;

    public AuthButtonContent(byte b) {
        this.kind = b;
    }

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.signedIn;
        switch (this.kind) {
            case 0:
                RowScope layoutScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Dereferences the scope, so a null receiver fails here before anything is
                // composed.
                layoutScope.getClass();
                // When the composer reports that nothing needs to run, the whole group is skipped.
                // The first argument is true unless the flags, masked by 17, equal exactly 16.
                if (!composer.shouldExecute((intValue & 17) != 16, 1 & intValue)) {
                    composer.skipToGroupEnd();
                } else if (((Boolean) mutableState.getValue()).booleanValue()) {
                    // Each alternative opens its own group with a distinct key, so the composer
                    // never reuses one branch's slots for the other.
                    composer.startReplaceGroup(1453512820);
                    ProgressIndicators.show(null, 0L, 2.0f, 0L, 0, 0.0f, composer, 384, 59);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1453514444);
                    TextComposables.text(ComposeUtilsKt.getStringRes(R.string.submit, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    composer.endReplaceGroup();
                }
                return unit;
            case 1:
                RowScope mediaTypeScope = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                mediaTypeScope.getClass();
                if (!composer2.shouldExecute((intValue2 & 17) != 16, 1 & intValue2)) {
                    composer2.skipToGroupEnd();
                } else {
                    // Emits one chip per key/label pair, in the order IssueTypes.all() returns
                    // them.
                    for (Pair keyValuePair : IssueTypes.all()) {
                        int intValue3 = ((Number) keyValuePair.getFirst()).intValue();
                        String str = (String) keyValuePair.getSecond();
                        // Marks this chip selected when the state holds its key. For example, a
                        // state of 2 selects only the pair whose key is 2.
                        boolean z = ((Number) mutableState.getValue()).intValue() == intValue3;
                        boolean changed = composer2.changed(intValue3);
                        Object nextSlot = composer2.rememberedValue();
                        // The select callback is cached in the composer's slot table. It is
                        // rebuilt only when this key changed since the last composition or the
                        // slot is still empty, so each chip keeps a stable callback across
                        // recompositions.
                        if (changed || nextSlot == ComposeEmpty.EMPTY) {
                            MediaTypeSelectLambda mediaTypeSelectLambda = new MediaTypeSelectLambda((byte) 0);
                            mediaTypeSelectLambda.index = intValue3;
                            mediaTypeSelectLambda.state = mutableState;
                            // The fence makes the lambda's fields visible before the lambda is
                            // published to the slot table.
                            VarHandle.storeStoreFence();
                            composer2.updateRememberedValue(mediaTypeSelectLambda);
                            nextSlot = mediaTypeSelectLambda;
                        }
                        Function0 supplier = (Function0) nextSlot;
                        // The label lambda is created fresh on every pass and wrapped by
                        // rememberComposableLambda under a fixed key.
                        MediaTypeLabelLambda mediaTypeLabelLambda = new MediaTypeLabelLambda((byte) 21);
                        mediaTypeLabelLambda.text = str;
                        VarHandle.storeStoreFence();
                        SelectableChips.chip(384, 56, ComposableFactory.rememberComposableLambda(-1781885890, mediaTypeLabelLambda, composer2), null, supplier, composer2, null, z, false);
                    }
                }
                return unit;
            case 2:
                RowScope layoutScope2 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                layoutScope2.getClass();
                if (!composer3.shouldExecute((intValue4 & 17) != 16, 1 & intValue4)) {
                    composer3.skipToGroupEnd();
                } else if (((Boolean) mutableState.getValue()).booleanValue()) {
                    composer3.startReplaceGroup(-452527253);
                    ProgressIndicators.show(SizeHelper.size(modifierCompanion, 20.0f), 0L, 2.0f, 0L, 0, 0.0f, composer3, 390, 58);
                    TextRangeFactory.spacer(composer3, SizeHelper.size(modifierCompanion, 10.0f));
                    TextComposables.text(ComposeUtilsKt.getStringRes(R.string.waiting_for_plex, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                    composer3.endReplaceGroup();
                } else {
                    composer3.startReplaceGroup(401050194);
                    TextComposables.text(ComposeUtilsKt.getStringRes(R.string.sign_in_with_plex, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                    composer3.endReplaceGroup();
                }
                return unit;
            case 3:
                RowScope layoutScope3 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                layoutScope3.getClass();
                if (!composer4.shouldExecute((intValue5 & 17) != 16, 1 & intValue5)) {
                    composer4.skipToGroupEnd();
                } else if (((Boolean) mutableState.getValue()).booleanValue()) {
                    composer4.startReplaceGroup(795646208);
                    ProgressIndicators.show(SizeHelper.size(modifierCompanion, 22.0f), 0L, 2.0f, 0L, 0, 0.0f, composer4, 390, 58);
                    composer4.endReplaceGroup();
                } else {
                    composer4.startReplaceGroup(795648523);
                    TextComposables.text(ComposeUtilsKt.getStringRes(R.string.continue_action, composer4), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                    composer4.endReplaceGroup();
                }
                return unit;
            default:
                // Any kind above 3 arrives here. When busy it shows a spinner sized 22. Otherwise
                // it shows the default icon, a spacer sized 8 and the sign-in text.
                RowScope layoutScope4 = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                layoutScope4.getClass();
                if (!composer5.shouldExecute((intValue6 & 17) != 16, 1 & intValue6)) {
                    composer5.skipToGroupEnd();
                } else if (((Boolean) mutableState.getValue()).booleanValue()) {
                    composer5.startReplaceGroup(2096876069);
                    ProgressIndicators.show(SizeHelper.size(modifierCompanion, 22.0f), 0L, 2.0f, 0L, 0, 0.0f, composer5, 390, 58);
                    composer5.endReplaceGroup();
                } else {
                    composer5.startReplaceGroup(578730634);
                    IconHelper.icon(ComposeRuntime.defaultIcons(), null, null, 0L, composer5, 48, 12);
                    TextRangeFactory.spacer(composer5, SizeHelper.size(modifierCompanion, 8.0f));
                    TextComposables.text(ComposeUtilsKt.getStringRes(R.string.sign_in, composer5), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                    composer5.endReplaceGroup();
                }
                return unit;
        }
    }
}
