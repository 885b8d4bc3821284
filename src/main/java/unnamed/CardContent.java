/*
 * A composable body with two variants chosen by kind. Kind 0 shows a card titled with the media
 * string, whose content is a HeaderContent built from item and state. The other kind draws a card
 * aligned in its scope, with a CardCallback built from the same two values. That callback is kept
 * in a composer slot and reused across recompositions.
 */
package unnamed;

import com.raldevex.seerrctrl.R;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import java.lang.invoke.VarHandle;

public final class CardContent implements Function3 {

    public NavHostController state;
    public Enum item;
    public final byte kind;

    public CardContent(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object columnScope, Object changeList, Object value3) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                Enum artifactType = this.item;
                NavHostController callbackSet = this.state;
                ColumnScope columnScope2 = (ColumnScope) columnScope;
                Composer composer = (Composer) changeList;
                int i = (Integer) value3;
                columnScope2.getClass();
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    String stringResource2 = ComposeUtilsKt.getStringRes(R.string.media, composer);
                    HeaderContent headerContent = new HeaderContent((byte) 0);
                    headerContent.item = artifactType;
                    headerContent.state = callbackSet;
                    VarHandle.storeStoreFence();
                    // The header content captures item and state, and is wrapped with a fixed key
                    // before being passed to section.
                    LocalsHolder.section(stringResource2, null, tg3.J(-788107215, headerContent, composer), composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                NavHostController callbackSet2 = this.state;
                Enum artifactType2 = this.item;
                ColumnScope scope = (ColumnScope) columnScope;
                Composer composer2 = (Composer) changeList;
                int i2 = (Integer) value3;
                scope.getClass();
                // If neither bit of mask 6 is set, the flags are completed by asking whether scope
                // changed: 4 is added when it did, 2 when it did not.
                if ((i2 & 6) == 0) {
                    i2 |= composer2.changed(scope) ? 4 : 2;
                }
                // With mask 19, flags 18 make the first argument false, while 20 make it true.
                if (composer2.shouldExecute((i2 & 19) != 18, i2 & 1)) {
                    Modifier modifier = scope.align(Modifier.Companion, Alignment.Companion.getCenterHorizontally());
                    // null: the card's default colors.
                    CardColors cardColors = null;
                    // The single | evaluates both checks every time. Only the item's ordinal is
                    // compared, so two items with the same ordinal count as unchanged.
                    boolean changed = composer2.changedInstance(callbackSet2) | composer2.changed(artifactType2.ordinal());
                    Object cached = composer2.rememberedValue();
                    // A new CardCallback replaces the slot when state or the item ordinal changed,
                    // or when the slot still holds Composer.Companion.getEmpty().
                    if (changed || cached == Composer.Companion.getEmpty()) {
                        CardCallback callback = new CardCallback((byte) 3);
                        callback.state = callbackSet2;
                        callback.item = artifactType2;
                        VarHandle.storeStoreFence();
                        cached = callback;
                        composer2.updateRememberedValue(callback);
                    }
                    CardKt.Card(modifier, null, cardColors, null, null, (Function3) cached, composer2, 0, 30);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
