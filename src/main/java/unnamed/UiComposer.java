/*
 * Name the decompiled SettingsContentLambda, DiscoverFiltersContent, ComposeContent, MediaDetailActions
 * and others give the Compose Composer: of(c) wraps the real composer, hands every call on to it
 * (ComposerAdapter, as ru0), and adds the members those files call under other names (shouldExecute int first,
 * end/endGroup closing a group or a node, startGroupIf), and the fields inserting and compoundKeyHash
 * that RequestCardContent and AccountSummaryContent read, kept current after every group or node
 * start and end (as FieldComposer's).
 * Java, because Kotlin refuses to implement the library's sealed Composer interface.
 */
package unnamed;

import androidx.compose.runtime.*;

public final class UiComposer extends ComposerAdapter {
    public boolean inserting;
    /** The composite key hash code (a long, whose Long.hashCode a layout node is given). */
    public long compoundKeyHash;

    private UiComposer(Composer c) { super(c); sync(); }

    private void sync() {
        inserting = c.getInserting();
        compoundKeyHash = c.getCompositeKeyHashCode();
    }

    public static UiComposer of(Object composer) { return composer instanceof UiComposer ? (UiComposer) composer : new UiComposer((Composer) composer); }

    public boolean shouldExecute(int flags, boolean parametersChanged) { return c.shouldExecute(parametersChanged, flags); }
    /** end(false) closes a startReplaceableGroup, end(true) a node. */
    public void end(boolean isNode) { if (isNode) c.endNode(); else c.endReplaceableGroup(); }
    /** The same under the name DiscoverFiltersContent calls it by. */
    public void endGroup(boolean isNode) { end(isNode); }
    /** The group around SettingsContentLambda kind 7's nested navigator; its key alone counts. */
    public void startGroupIf(int key, boolean condition) { c.startReplaceableGroup(key); }
    /** ComposeContent's and NotificationSettingsContent2's names for changed(boolean) and getCurrentCompositionLocalMap. */
    public boolean changedBoolean(boolean value) { return c.changed(value); }
    public CompositionLocalMap currentCompositionLocalMap() { return c.getCurrentCompositionLocalMap(); }
    public CompositionLocalMap currentLocals() { return c.getCurrentCompositionLocalMap(); }
    public CompositionLocalMap currentLocalMap() { return c.getCurrentCompositionLocalMap(); }
    public void endReplaceableGroup(boolean isNode) { endGroup(isNode); }
    public boolean changedInt(int value) { return c.changed(value); }
    /** SettingsScreens' name for skipToGroupEnd. */
    public void skipToGroupEnding() { skipToGroupEnd(); }
    /** AccountSummaryContent's name for end: endBranch(false) closes a replaceable group, endBranch(true) a node. */
    public void endBranch(boolean isNode) { end(isNode); }

    @Override public void startReplaceableGroup(int a) { c.startReplaceableGroup(a); sync(); }
    @Override public void endReplaceableGroup() { c.endReplaceableGroup(); sync(); }
    @Override public void startReplaceGroup(int a) { c.startReplaceGroup(a); sync(); }
    @Override public void endReplaceGroup() { c.endReplaceGroup(); sync(); }
    @Override public void startMovableGroup(int a, Object b) { c.startMovableGroup(a, b); sync(); }
    @Override public void endMovableGroup() { c.endMovableGroup(); sync(); }
    @Override public Composer startRestartGroup(int a) { Composer r = c.startRestartGroup(a); sync(); return r; }
    @Override public ScopeUpdateScope endRestartGroup() { ScopeUpdateScope r = c.endRestartGroup(); sync(); return r; }
    @Override public void skipToGroupEnd() { c.skipToGroupEnd(); sync(); }
    @Override public void startNode() { c.startNode(); sync(); }
    @Override public void startReusableNode() { c.startReusableNode(); sync(); }
    @Override public void endNode() { c.endNode(); sync(); }
    @Override public void startReusableGroup(int a, Object b) { c.startReusableGroup(a, b); sync(); }
    @Override public void endReusableGroup() { c.endReusableGroup(); sync(); }
}
