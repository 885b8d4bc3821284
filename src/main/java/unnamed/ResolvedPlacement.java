/*
 * Bundles a MeasureResult, the Measurable it belongs to and a RulerValue. It is attached exactly
 * when the Measurable's node reports isAttached, and only size can be reassigned.
 */
package unnamed;

public final class ResolvedPlacement implements LayoutNodeContract {
    public MeasureResult size;
    public final Measurable measurable;
    public final RulerValue firstChild;

    @Override // unnamed.LayoutNodeContract
    public final boolean isAttached() {
        return this.measurable.getNode().isAttached();
    }

    public ResolvedPlacement(MeasureResult measureResult, Measurable measurable, RulerValue rulerValue) {
        this.size = measureResult;
        this.measurable = measurable;
        this.firstChild = rulerValue;
    }
}
