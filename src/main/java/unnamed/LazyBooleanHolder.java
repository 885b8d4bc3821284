/*
 * Defers a check: evaluate asks owner to resolve source's bounds with the stored flags.
 */
package unnamed;

public final class LazyBooleanHolder implements Evaluable {
    public LayoutNodeFocus owner;
    public FocusSearchState source;
    public byte flags;

    @Override
    public final boolean evaluate() {
        return this.owner.resolve((BoundsInt) this.source.bounds, this.flags);
    }
}
