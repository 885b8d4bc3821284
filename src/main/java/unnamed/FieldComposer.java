/*
 * The Composer as RequestSheetContent (and files decompiled alike) use it: the fields inserting and
 * compoundKeyHash (kept current after every group start and end), shouldRecompose with the flags first,
 * currentLocalMap, endReplaceableGroup(isNode), skipCurrentGroup for skipToGroupEnd and consume(LocalKey).
 * Java, because Kotlin refuses to implement the library's sealed Composer interface.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;

public final class FieldComposer extends ComposerAdapter {
    public boolean inserting;
    /** The composite key hash code (a long; Long.hashCode of it is what a layout node is given, as the library's Layout does). */
    public long compoundKeyHash;

    private FieldComposer(Composer c) { super(c); sync(); }

    public static FieldComposer of(Object composer) {
        return composer instanceof FieldComposer ? (FieldComposer) composer : new FieldComposer((Composer) composer);
    }

    private void sync() {
        inserting = c.getInserting();
        compoundKeyHash = c.getCompositeKeyHashCode();
    }

    public boolean shouldRecompose(int flags, boolean parametersChanged) { return c.shouldExecute(parametersChanged, flags); }
    public CompositionLocalMap currentLocalMap() { return c.getCurrentCompositionLocalMap(); }
    /** endReplaceableGroup(false) closes a startReplaceableGroup, (true) a node. */
    public void endReplaceableGroup(boolean isNode) { if (isNode) endNode(); else endReplaceableGroup(); }
    /** The decompiled name of skipToGroupEnd (the else of shouldRecompose). */
    @Override public void skipCurrentGroup() { skipToGroupEnd(); }
    public Object consume(LocalKey key) { return key.read.invoke(this); }

    @Override public void startReplaceableGroup(int a) { c.startReplaceableGroup(a); sync(); }
    @Override public void endReplaceableGroup() { c.endReplaceableGroup(); sync(); }
    @Override public void startReplaceGroup(int a) { c.startReplaceGroup(a); sync(); }
    @Override public void endReplaceGroup() { c.endReplaceGroup(); sync(); }
    @Override public void startMovableGroup(int a, Object b) { c.startMovableGroup(a, b); sync(); }
    @Override public void endMovableGroup() { c.endMovableGroup(); sync(); }
    @Override public void startDefaults() { c.startDefaults(); sync(); }
    @Override public void endDefaults() { c.endDefaults(); sync(); }
    @Override public Composer startRestartGroup(int a) { Composer r = c.startRestartGroup(a); sync(); return r == c ? this : r; }
    @Override public ScopeUpdateScope endRestartGroup() { ScopeUpdateScope r = c.endRestartGroup(); sync(); return r; }
    @Override public void skipToGroupEnd() { c.skipToGroupEnd(); sync(); }
    @Override public void startNode() { c.startNode(); sync(); }
    @Override public void startReusableNode() { c.startReusableNode(); sync(); }
    @Override public void endNode() { c.endNode(); sync(); }
    @Override public void startReusableGroup(int a, Object b) { c.startReusableGroup(a, b); sync(); }
    @Override public void endReusableGroup() { c.endReusableGroup(); sync(); }
    @Override public void startProviders(ProvidedValue<?>[] a) { c.startProviders(a); sync(); }
    @Override public void endProviders() { c.endProviders(); sync(); }
    @Override public void startProvider(ProvidedValue<?> a) { c.startProvider(a); sync(); }
    @Override public void endProvider() { c.endProvider(); sync(); }
    /** Closes a node (true) or a replace group (false), as NotificationSettingsContent calls it. */
    public void end(boolean isNode) { if (isNode) endNode(); else endReplaceGroup(); }
}
