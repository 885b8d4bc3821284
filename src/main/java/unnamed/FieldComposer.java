/*
 * The Composer as RequestSheetContent (and files decompiled alike) use it: the fields inserting and
 * compoundKeyHash (FieldTrackingComposer), shouldRecompose with the flags first,
 * currentLocalMap, endReplaceableGroup(isNode), skipCurrentGroup for skipToGroupEnd and consume(LocalKey).
 * Java, because Kotlin refuses to implement the library's sealed Composer interface.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

public final class FieldComposer extends FieldTrackingComposer {
    private FieldComposer(Composer c) { super(c); }

    public static FieldComposer of(Object composer) {
        return composer instanceof FieldComposer ? (FieldComposer) composer : new FieldComposer((Composer) composer);
    }

    public boolean shouldRecompose(int flags, boolean parametersChanged) { return c.shouldExecute(parametersChanged, flags); }
    public CompositionLocalMap currentLocalMap() { return c.getCurrentCompositionLocalMap(); }
    /** endReplaceableGroup(false) closes a startReplaceableGroup, (true) a node. */
    public void endReplaceableGroup(boolean isNode) { if (isNode) endNode(); else endReplaceableGroup(); }
    /** The decompiled name of skipToGroupEnd (the else of shouldRecompose). */
    @Override public void skipCurrentGroup() { skipToGroupEnd(); }
    public Object consume(LocalKey key) { return key.read.invoke(this); }

    @Override public Composer startRestartGroup(int a) { Composer r = super.startRestartGroup(a); return r == c ? this : r; }
    /** Closes a node (true) or a replace group (false), as NotificationSettingsContent calls it. */
    public void end(boolean isNode) { if (isNode) endNode(); else endReplaceGroup(); }
}
