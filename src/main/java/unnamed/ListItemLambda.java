/*
 * A composable callback that repeats a ListItemComposables.listItem call with its stored arguments
 * and the composer it is given.
 */
package unnamed;

public final class ListItemLambda implements SuspendFunction2 {
    public int changed;
    public ComposableLambda onClick;
    public SuspendFunction2 trailing;
    public IndicationFactory indication;
    public ComposableLambda modifier;
    public boolean enabled;
    public float elevation;
    public ColorSet colors;
    public int changedFlags;
    public Supplier content;
    public long interactionSource;
    public long minWidth;
    public long minHeight;
    public Modifier item;
    public ListItemShape shape;

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        Supplier content = this.content;
        Modifier item = this.item;
        ListItemShape shape = this.shape;
        float elevation = this.elevation;
        boolean enabled = this.enabled;
        ColorSet colors = this.colors;
        long interaction = this.interactionSource;
        long minWidth = this.minWidth;
        long minHeight = this.minHeight;
        ComposableLambda onClick = this.onClick;
        SuspendFunction2 trailing = this.trailing;
        IndicationFactory indication = this.indication;
        ComposableLambda modifier = this.modifier;
        int changed = this.changed;
        // The stored changed mask gets bit 0 set before conversion, while changedFlags is
        // converted as stored. For example, a changed value of 6 becomes 7 before conversion.
        int changedArg = ComposeHelpers.changedFlags(changed | 1);
        int changedFlags = this.changedFlags;
        int changedFlags2 = ComposeHelpers.changedFlags(changedFlags);
        // The composer comes from the first argument. The second argument must be an Integer, or
        // the cast fails.
        Composer composer = (Composer) obj1;
        ((Integer) obj2).intValue();
        ListItemComposables.listItem(content, item, shape,
                elevation, enabled, colors, interaction,
                minWidth, minHeight, onClick, trailing, indication,
                modifier, composer, changedArg, changedFlags2);
        return Unit.INSTANCE;
    }
}
