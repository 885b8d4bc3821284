/*
 * The base of FieldComposer and UiComposer: a ComposerAdapter with the fields their decompiled
 * callers read, inserting and compoundKeyHash, kept current after every group, node, defaults and
 * providers start and end.
 * Java, because Kotlin refuses to implement the library's sealed Composer interface.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class FieldTrackingComposer extends ComposerAdapter {
    public boolean inserting;
    /** The composite key hash code (a long; Long.hashCode of it is what a layout node is given, as the library's Layout does). */
    public long compoundKeyHash;
    /** compoundKeyHash as SettingsScreenContent reads it. */
    public long compositeKeyHash;

    protected FieldTrackingComposer(Composer c) { super(c); sync(); }

    private void sync() {
        inserting = c.getInserting();
        compoundKeyHash = c.getCompositeKeyHashCode();
        compositeKeyHash = compoundKeyHash;
    }

    @Override public void startReplaceableGroup(int a) { c.startReplaceableGroup(a); sync(); }
    @Override public void endReplaceableGroup() { c.endReplaceableGroup(); sync(); }
    @Override public void startReplaceGroup(int a) { c.startReplaceGroup(a); sync(); }
    @Override public void endReplaceGroup() { c.endReplaceGroup(); sync(); }
    @Override public void startMovableGroup(int a, Object b) { c.startMovableGroup(a, b); sync(); }
    @Override public void endMovableGroup() { c.endMovableGroup(); sync(); }
    @Override public void startDefaults() { c.startDefaults(); sync(); }
    @Override public void endDefaults() { c.endDefaults(); sync(); }
    @Override public Composer startRestartGroup(int a) { Composer r = c.startRestartGroup(a); sync(); return r; }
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
}
