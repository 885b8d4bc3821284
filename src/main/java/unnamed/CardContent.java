/*
 * A composable body with two variants chosen by kind. Kind 0 shows a card titled with the media
 * string, whose content is a HeaderContent built from item and state. The other kind draws a card
 * aligned in its scope, with a CardCallback built from the same two values. That callback is kept
 * in a composer slot and reused across recompositions.
 */
package unnamed;

import com.raldevex.seerrctrl.R;

import java.lang.invoke.VarHandle;

public final class CardContent implements ComposableFunction3 {

    public CallbackSet state;
    public ArtifactType item;
    public final byte kind;

    public CardContent(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object columnScope, Object changeList, Object value3) {
        byte b = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (b) {
            case 0:
                ArtifactType artifactType = this.item;
                CallbackSet callbackSet = this.state;
                ColumnScope2 columnScope2 = (ColumnScope2) columnScope;
                UiComposer composer = (UiComposer) changeList;
                int i = (Integer) value3;
                columnScope2.getClass();
                if (composer.shouldRun(i & 1, (i & 17) != 16)) {
                    String stringResource2 = ComposeUtilsKt.stringResource(R.string.media, composer);
                    HeaderContent headerContent = new HeaderContent((byte) 0);
                    headerContent.item = artifactType;
                    headerContent.state = callbackSet;
                    VarHandle.storeStoreFence();
                    // The header content captures item and state, and is wrapped with a fixed key
                    // before being passed to showCard.
                    LocalsHolder.showCard(stringResource2, null, ComposableFactory.createComposable(-788107215, headerContent, composer), composer, 384);
                } else {
                    composer.skip();
                }
                return unit;
            default:
                CallbackSet callbackSet2 = this.state;
                ArtifactType artifactType2 = this.item;
                ComposeScope scope = (ComposeScope) columnScope;
                UiComposer composer2 = (UiComposer) changeList;
                int i2 = (Integer) value3;
                scope.getClass();
                // If neither bit of mask 6 is set, the flags are completed by asking whether scope
                // changed: 4 is added when it did, 2 when it did not.
                if ((i2 & 6) == 0) {
                    i2 |= composer2.changed(scope) ? 4 : 2;
                }
                // With mask 19, flags 18 make the second argument false, while 20 make it true.
                if (composer2.shouldRun(i2 & 1, (i2 & 19) != 18)) {
                    UiModifier modifier = PaddingHelper.align(ModifierCompanion.DEFAULT, scope);
                    CardColorSet cardColors = LocalsHolder.CARD_COLORS;
                    // The single | evaluates both checks every time. Only the item's ordinal is
                    // compared, so two items with the same ordinal count as unchanged.
                    boolean changed = composer2.changedInstance(callbackSet2) | composer2.changedInt(artifactType2.ordinal());
                    Object cached = composer2.nextSlot();
                    // A new CardCallback replaces the slot when state or the item ordinal changed,
                    // or when the slot still holds ComposeEmpty.EMPTY.
                    if (changed || cached == ComposeEmpty.EMPTY) {
                        CardCallback callback = new CardCallback((byte) 3);
                        callback.state = callbackSet2;
                        callback.item = artifactType2;
                        VarHandle.storeStoreFence();
                        cached = callback;
                        composer2.updateValue(callback);
                    }
                    CardComponents.card(modifier, null, cardColors, null, null, null, false, null, (DrawDelegate) cached, composer2, 0, 506);
                } else {
                    composer2.skip();
                }
                return unit;
        }
    }
}
