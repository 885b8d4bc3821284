/*
 * A modifier node that hands each DrawContext to the Receiver in firstChild. It reports the
 * constructor's enabled flag, kept in size, and its strict flag, kept in second.
 */
package unnamed;

public final class ForwardingModifier extends ModifierNode implements MeasureModifier {
    public Receiver firstChild;
    public final boolean second;
    public boolean size;

    @Override
    public final void invoke(DrawContext drawContext) {
        this.firstChild.accept(drawContext);
    }

    @Override
    public final boolean getStrict() {
        return this.second;
    }

    @Override
    public final boolean getEnabled() {
        return this.size;
    }

    public ForwardingModifier(boolean enabled, boolean strict, Receiver receiver) {
        this.size = enabled;
        this.second = strict;
        this.firstChild = receiver;
    }
}
