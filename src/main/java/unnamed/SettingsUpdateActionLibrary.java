/*
 * SettingsUpdateAction's kind 0, moved here unchanged: foundation's rectangle border drawing
 * (draws the content, then drawRect with the brush, top-left, size and stroke style). A copy of
 * library internals; the real library is built, so this file stays out.
 */
package unnamed;

final class SettingsUpdateActionLibrary {
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                PathHolder pathHolder = (PathHolder) this.store;
                long j = this.flagsA;
                long j2 = this.flagsB;
                DrawStyle drawStyle = (DrawStyle) this.key;
                ComposeAction composeAction = (ComposeAction) obj;
                // prepare is called on the action before the path is drawn.
                composeAction.prepare();
                DrawScopeExtensions.drawPathWithOffset(composeAction, pathHolder, j, j2, 0.0f, drawStyle, null, 0, 104);
                return unit;
        }
    }
}
