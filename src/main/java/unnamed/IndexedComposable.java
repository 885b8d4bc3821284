/*
 * A callback with two arguments that casts the first argument to Composer and calls one of nine
 * composables with the stored int. Variant picks the composable: 0 Screen, 1 Header, 2 Footer, 3
 * Body, 4 Section, 5 Panel, 6 Card, 7 Banner, and any other value Row.
 */
package unnamed;

public final class IndexedComposable implements BinaryOperation {
    public final byte variant;
    public int second;

    @Override // unnamed.BinaryOperation
    public final Object invoke(Object obj, Object obj2) {
        // second is set after construction and read once per call. The second argument of invoke
        // is ignored.
        int second = this.second;
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                // Every branch passes updateChangedFlags(1) as the changed flags and returns
                // Unit.INSTANCE.
                Assertions.Screen(second, ComposeHelpers.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            case 1:
                AppContextHolder.Header(second, ComposeHelpers.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            case 2:
                AppContextHolder.Footer(second, ComposeHelpers.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            case 3:
                ScreenParts.Body(second, ComposeHelpers.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            case 4:
                ImportStrings.Section(second, ComposeHelpers.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            case 5:
                ImportStrings.Panel(second, ComposeHelpers.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            case 6:
                ImportStrings.Card(second, ComposeHelpers.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            case 7:
                ImportStrings.Banner(second, ComposeHelpers.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            default:
                ImportStrings.Row(second, ComposeHelpers.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
        }
    }

    public IndexedComposable(byte b) {
        this.variant = b;
    }
}
