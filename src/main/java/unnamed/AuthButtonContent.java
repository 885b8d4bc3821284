/*
 * Renders the inside of one of several composable slots, chosen by kind, and every slot reads the
 * one shared MutableState. Kinds 0, 2, 3 and any other value read the state as a Boolean and show
 * a progress indicator while it is true, and otherwise show a text label, with an icon in the
 * default case. Kind 1 reads the state as an integer key and lays out one selectable chip per
 * entry of MediaTypes.all(). signedIn must be assigned before invoke runs, because every branch
 * reads it with no null check.
 */
package unnamed;

import com.raldevex.seerrctrl.R;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class AuthButtonContent implements ComposableFunction3 {
    /**
     * Picks the branch in invoke. It is fixed at construction, so one instance always renders the
     * same layout.
     */
    public final byte kind;
    /**
     * Shared state that every branch reads. Kinds 0, 2, 3 and the default read it as a Boolean
     * busy flag, and kind 1 reads it as the selected media-type key, a Number.
     */
    public MutableState signedIn;

    public AuthButtonContent(byte b) {
        this.kind = b;
    }

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.signedIn;
        switch (this.kind) {
            case 0:
                LayoutScope layoutScope = (LayoutScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Dereferences the scope, so a null receiver fails here before anything is
                // composed.
                layoutScope.getClass();
                // When the composer reports that nothing needs to run, the whole group is skipped.
                // The second argument is true unless the flags, masked by 17, equal exactly 16.
                if (!composer.shouldExecute(1 & intValue, (intValue & 17) != 16)) {
                    composer.skipCurrentGroup();
                } else if (((Boolean) mutableState.getValue()).booleanValue()) {
                    // Each alternative opens its own group with a distinct key, so the composer
                    // never reuses one branch's slots for the other.
                    composer.startGroup(1453512820);
                    ProgressIndicators.show(null, 0L, 2.0f, 0L, 0, 0.0f, composer, 384, 59);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(1453514444);
                    TextComposables.text(ComposeUtilsKt.getStringRes(R.string.submit, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    composer.endGroup(false);
                }
                return unit;
            case 1:
                MediaTypeScope mediaTypeScope = (MediaTypeScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                mediaTypeScope.getClass();
                if (!composer2.shouldExecute(1 & intValue2, (intValue2 & 17) != 16)) {
                    composer2.skipCurrentGroup();
                } else {
                    // Emits one chip per key/label pair, in the order MediaTypes.all() returns
                    // them.
                    for (KeyValuePair keyValuePair : (List<KeyValuePair>) MediaTypes.all()) {
                        int intValue3 = ((Number) keyValuePair.key).intValue();
                        String str = (String) keyValuePair.value;
                        // Marks this chip selected when the state holds its key. For example, a
                        // state of 2 selects only the pair whose key is 2.
                        boolean z = ((Number) mutableState.getValue()).intValue() == intValue3;
                        boolean changed = composer2.changed(intValue3);
                        Object nextSlot = composer2.nextSlot();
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
                            composer2.recordSlot(mediaTypeSelectLambda);
                            nextSlot = mediaTypeSelectLambda;
                        }
                        Supplier supplier = (Supplier) nextSlot;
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
                LayoutScope layoutScope2 = (LayoutScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                layoutScope2.getClass();
                if (!composer3.shouldExecute(1 & intValue4, (intValue4 & 17) != 16)) {
                    composer3.skipCurrentGroup();
                } else if (((Boolean) mutableState.getValue()).booleanValue()) {
                    composer3.startGroup(-452527253);
                    ProgressIndicators.show(SizeHelper.size(modifierCompanion, 20.0f), 0L, 2.0f, 0L, 0, 0.0f, composer3, 390, 58);
                    TextRangeFactory.spacer(composer3, SizeHelper.size(modifierCompanion, 10.0f));
                    TextComposables.text(ComposeUtilsKt.getStringRes(R.string.waiting_for_plex, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                    composer3.endGroup(false);
                } else {
                    composer3.startGroup(401050194);
                    TextComposables.text(ComposeUtilsKt.getStringRes(R.string.sign_in_with_plex, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                    composer3.endGroup(false);
                }
                return unit;
            case 3:
                LayoutScope layoutScope3 = (LayoutScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                layoutScope3.getClass();
                if (!composer4.shouldExecute(1 & intValue5, (intValue5 & 17) != 16)) {
                    composer4.skipCurrentGroup();
                } else if (((Boolean) mutableState.getValue()).booleanValue()) {
                    composer4.startGroup(795646208);
                    ProgressIndicators.show(SizeHelper.size(modifierCompanion, 22.0f), 0L, 2.0f, 0L, 0, 0.0f, composer4, 390, 58);
                    composer4.endGroup(false);
                } else {
                    composer4.startGroup(795648523);
                    TextComposables.text(ComposeUtilsKt.getStringRes(R.string.continue_action, composer4), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                    composer4.endGroup(false);
                }
                return unit;
            default:
                // Any kind above 3 arrives here. When busy it shows a spinner sized 22. Otherwise
                // it shows the default icon, a spacer sized 8 and the sign-in text.
                LayoutScope layoutScope4 = (LayoutScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                layoutScope4.getClass();
                if (!composer5.shouldExecute(1 & intValue6, (intValue6 & 17) != 16)) {
                    composer5.skipCurrentGroup();
                } else if (((Boolean) mutableState.getValue()).booleanValue()) {
                    composer5.startGroup(2096876069);
                    ProgressIndicators.show(SizeHelper.size(modifierCompanion, 22.0f), 0L, 2.0f, 0L, 0, 0.0f, composer5, 390, 58);
                    composer5.endGroup(false);
                } else {
                    composer5.startGroup(578730634);
                    IconHelper.icon(ComposeRuntime.defaultIcons(), null, null, 0L, composer5, 48, 12);
                    TextRangeFactory.spacer(composer5, SizeHelper.size(modifierCompanion, 8.0f));
                    TextComposables.text(ComposeUtilsKt.getStringRes(R.string.sign_in, composer5), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                    composer5.endGroup(false);
                }
                return unit;
        }
    }
}
