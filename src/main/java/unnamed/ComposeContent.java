/*
 * Renders one of five composable bodies, chosen by the variant byte fixed at construction: a
 * filter-chip row above a loading container, a list or loading or error switch, an issue row with
 * poster and badges, a push settings column, and a comment row with an optional menu. The caller
 * fills the untyped fields before invoke, and each branch casts them to the types it needs, so one
 * field means different things per variant. Every branch keeps the same order: check the change
 * flags, open layout nodes, set measure policy, locals, hash and modifier, emit children, then
 * close groups in reverse. Lambdas passed to children are cached with rememberedValue and rebuilt
 * when their inputs change. Only variant 3 (the push settings column) is built here; the other
 * bodies stand in ComposeContentVariants.java until their job.
 */
package unnamed;

import android.content.Context;

import com.raldevex.seerrctrl.R;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

/**
 * Composable body shared by several screens; {@link #variant} selects which one is rendered and
 * the remaining fields hold the values captured for it.
 */
public final class ComposeContent implements Function3 {
    /**
     * Captured inputs, typed only where they are used: each branch of invoke casts them to its own
     * types, so third is a CallbackSet in variant 2 but a CoroutineScope in variant 3. A value of the
     * wrong type for the chosen variant fails with ClassCastException when invoke runs.
     */
    public Object first;
    /**
     * Meaning depends on variant: include the All filter (0), enabled for the list content (1),
     * open versus resolved badge (2), show the automatic section (3), or skip the permission check
     * for the menu (any other value).
     */
    public boolean second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
    /**
     * Selects the branch of invoke; 0 to 3 have their own cases and every other value, negatives
     * included, falls to default (here, only 3 is built and every other value throws).
     */
    public final byte variant;

    /**
     * Only variant is set here; the other fields stay null or false until the caller assigns them,
     * and invoke dereferences the ones its branch reads.
     */
    public ComposeContent(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.variant;
        Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Sentinel that rememberedValue returns for a slot never written; comparing against it
        // separates the first composition from a reused value.
        Object composeSlot = Composer.Companion.getEmpty();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Unit unit = Unit.INSTANCE;
        // The composer carries every branch: its slot table stores remembered lambdas and change
        // records, and every start call on it must be matched by its end call.
        Composer composer = (Composer) obj2;
        switch (b) {
            // Variants 0, 1, 2 and the default stand in ComposeContentVariants.java until their job.
            case 3:
                PaddingValues composeScope2 = (PaddingValues) obj;
                int intValue4 = ((Integer) obj3).intValue();
                composeScope2.getClass();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer.changed(composeScope2) ? 4 : 2;
                }
                if (composer.shouldExecute((intValue4 & 19) != 18, intValue4 & 1)) {
                    // Scrollable column over the scope padding and SizeHelper.fillMaxSize, with 32
                    // added in the fourth edge position of the padding.
                    Modifier modifierF2 = ComposeHelpersKt.verticalScroll(PaddingKt.padding(SizeHelper.fillMaxSize, composeScope2), ComposeHelpersKt.rememberScrollState(composer), true);
                    Modifier modifierO = x9.O(modifierF2, 0.0f, 0.0f, 0.0f, 32.0f, 7);
                    MeasurePolicy boxStateA3 = ColumnKt.columnMeasurePolicy(topArrangement, Alignment.Companion.getStart(), composer, 0);
                    int hash7 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap7 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierB8 = ComposeHelpersKt.materializeModifier(composer, modifierO);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    a11.C(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxStateA3);
                    a11.C(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, compositionLocalMapCurrentCompositionLocalMap7);
                    Integer numValueOf3 = hash7;
                    a11.C(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, numValueOf3);
                    a11.B(composer);
                    a11.C(ComposeUiNode.Companion.getSetModifier(), composer, modifierB8);
                    // A null String in first shows the waiting text; otherwise the setup sections
                    // show and first is handed to the manual section.
                    if (((String) this.first) == null) {
                        composer.startReplaceGroup(497961190);
                        String stringRes = ComposeUtilsKt.getStringRes(R.string.push_status_waiting, composer);
                        long j2 = ((ThemeHolder2) composer.consume(ThemeDefaults.colors)).mutedText;
                        TextComposables.Text(stringRes, PaddingHelper.padding(modifierCompanion, 20.0f), j2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(498283652);
                        String stringRes2 = ComposeUtilsKt.getStringRes(R.string.push_setup_intro, composer);
                        TextStyle textStyle3 = ((ThemeRoot) composer.consume(ThemeLocal.typography)).bodyStyle;
                        long j3 = ((ThemeHolder2) composer.consume(ThemeDefaults.colors)).mutedText;
                        TextComposables.Text(stringRes2, x9.L(modifierCompanion, 20.0f, 8.0f), j3, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer, 48, 0, 131064);
                        // Automatic section only when second is true; its content gets the
                        // message host in sixth, the scope in third and both states, again crossed:
                        // fourth goes to fourth, fifth goes to third.
                        if (this.second) {
                            composer.startReplaceGroup(498551864);
                            String stringRes3 = ComposeUtilsKt.getStringRes(R.string.push_auto, composer);
                            String stringRes4 = ComposeUtilsKt.getStringRes(R.string.push_auto_footer, composer);
                            ComposeSwitchLambda composeSwitchLambda2 = new ComposeSwitchLambda((byte) 7);
                            composeSwitchLambda2.first = (MessageHost) this.sixth;
                            composeSwitchLambda2.second = (CoroutineScope) this.third;
                            composeSwitchLambda2.fourth = (MutableState) this.fourth;
                            composeSwitchLambda2.third = (MutableState) this.fifth;
                            VarHandle.storeStoreFence();
                            ToggleHelper.settingsSection(stringRes3, null, stringRes4, 0.0f, tg3.J(-1959079422, composeSwitchLambda2, composer), composer, 24576, 10);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(499481151);
                            composer.endReplaceGroup();
                        }
                        String stringRes5 = ComposeUtilsKt.getStringRes(R.string.push_manual, composer);
                        String stringRes6 = ComposeUtilsKt.getStringRes(R.string.push_manual_footer, composer);
                        // Manual section content gets the String in first and the Context in
                        // seventh.
                        ScreenLambda screenLambda = new ScreenLambda((byte) 6);
                        screenLambda.payload = (String) this.first;
                        screenLambda.extra = (Context) this.seventh;
                        VarHandle.storeStoreFence();
                        ToggleHelper.settingsSection(stringRes5, null, stringRes6, 0.0f, tg3.J(443049127, screenLambda, composer), composer, 24576, 10);
                        // Spacer of height 8 after the last section.
                        TextRangeFactory.spacer(composer, SizeHelper.height(modifierCompanion, 8.0f));
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                throw new IllegalStateException("ComposeContent variant " + b);
        }
    }
}
