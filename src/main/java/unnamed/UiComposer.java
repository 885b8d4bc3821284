/*
 * Name the decompiled SettingsContentLambda, DiscoverFiltersContent, ComposeContent, MediaDetailActions
 * and others give the Compose Composer: of(c) wraps the real composer, hands every call on to it
 * (ComposerAdapter, as ru0), and adds the members those files call under other names (shouldExecute int first,
 * end/endGroup closing a group or a node, startGroupIf), and the fields inserting and compoundKeyHash
 * that RequestCardContent and AccountSummaryContent read (FieldTrackingComposer, as FieldComposer's).
 * Java, because Kotlin refuses to implement the library's sealed Composer interface.
 */
package unnamed;

import androidx.compose.runtime.*;

public class UiComposer extends FieldTrackingComposer {
    UiComposer(Composer c) { super(c); }

    /** The restart scope with its block as a field (ScopeUpdate), as SettingsScreens fills it. */
    @Override public ScopeUpdate endRestartGroup() { return ScopeUpdate.of(super.endRestartGroup()); }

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
    /** ComposeBlock's names: startGroup opens a replace group, endReplaceGroup(false) closes it, (true) a node. */
    public void startGroup(int key) { startReplaceGroup(key); }
    public void endReplaceGroup(boolean isNode) { if (isNode) endNode(); else endReplaceGroup(); }
    public boolean changedInt(int value) { return c.changed(value); }
    /** SettingsScreens' name for skipToGroupEnd. */
    public void skipToGroupEnding() { skipToGroupEnd(); }

    /** The text styles as SettingsScreenContent reads them (consume(ThemeLocal.INSTANCE)). */
    public ThemeRoot consume(ThemeLocal local) { return consume(ThemeLocal.typography); }
    /** AccountSummaryContent's name for end: endBranch(false) closes a replaceable group, endBranch(true) a node. */
    public void endBranch(boolean isNode) { end(isNode); }
}
