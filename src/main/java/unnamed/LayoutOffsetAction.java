/*
 * Computes a packed two-part offset and places a Placeable's layer at it. The value starts from
 * sizeState's packed value, or zero when there is no sizeState, plus baseOffset, and is recorded on the owner's
 * state when attached. It then adds the alignment result resolved left-to-right, the padding, and
 * the node's own placementOffset.
 */
package unnamed;

public final class LayoutOffsetAction extends BaseAction implements DrawDelegate {
    public final PlacementCallback callback;
    public final long baseOffset;
    public final long endOffset;
    public final LayoutOwner owner;
    public final Placeable node;
    public final DelegatingValueHolder sizeState;
    public final long startOffset;
    public final long padding;

    public LayoutOffsetAction(LayoutOwner owner, DelegatingValueHolder sizeState, long baseOffset, long startOffset, long endOffset, Placeable node, long padding, PlacementCallback callback) {
        super(1);
        this.owner = owner;
        this.sizeState = sizeState;
        this.baseOffset = baseOffset;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.node = node;
        this.padding = padding;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object minSize) {
        long intrinsicSize;
        LayoutPlacer placer = (LayoutPlacer) minSize;
        LayoutState state = this.owner.state;
        long size = 0L;
        if (this.sizeState != null) {
            intrinsicSize = ((PackedSize) this.sizeState.getValue()).packed;
        } else {
            intrinsicSize = 0L;
        }

        state.isAttached();
        long newSize1 = PackedSize.add(intrinsicSize, this.baseOffset);
        if (state.isAttached()) {
            state.cachedSize = newSize1;
        }
        Alignment alignment = this.owner.alignment;
        if (alignment != null) {
            LayoutDirection layoutDirection = LayoutDirection.Ltr;
            // Without an alignment, this step contributes zero.
            size = alignment.resolve(this.startOffset, this.endOffset, layoutDirection);
        }

        long newSize2 = PackedSize.add(size, newSize1);
        // Adds the padding to both packed 32-bit halves
        long x = newSize2 >> 32;
        long y = newSize2 & 0xFFFFFFFFL;
        // Each half is added separately, and the low sum is masked so a carry cannot reach the
        // high half. Example: halves (10, 20) plus padding (3, 4) give (13, 24).
        long newSize = (x + (this.padding >> 32)) << 32 | ((y + (this.padding & 0xFFFFFFFFL)) & 0xFFFFFFFFL);

        Placeable node = this.node;
        placer.applyZIndex(node);
        node.placeLayer(PackedSize.add(newSize, node.placementOffset), 0.0f, this.callback);
        return Unit.INSTANCE;
    }
}
