/*
 * A composable callback that calls BorderContent.Border again with its stored content, modifier,
 * colours, two longs, shape and composable lambda.
 */
package unnamed;

public final class SettingsLambda implements SuspendFunction2 {
    public Supplier content;
    public Modifier item;
    public ColorSet colors;
    public long padding;
    public long elevation;
    public BorderShape shape;
    public ComposableLambda modifier;

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Supplier supplier = this.content;
        Modifier modifier = this.item;
        ColorSet colorSet = this.colors;
        long j = this.padding;
        long j2 = this.elevation;
        BorderShape borderShape = this.shape;
        ComposableLambda composableLambda = this.modifier;
        ((Integer) obj2).intValue();
        // The changed mask comes from a fixed constant passed through changedFlags, not from the
        // caller's argument.
        BorderContent.Border(supplier, modifier, colorSet, j, j2, borderShape, composableLambda, (Composer) obj, ComposeHelpers.changedFlags(12582919));
        return Unit.INSTANCE;
    }
}
