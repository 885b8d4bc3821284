/*
 * Describes a shadow-drawing layer by elevation, shape, clip flag and ambient and spot colors. f
 * creates a ModifierNodeHolder around a new ShadowLayerBlock that references this element. h puts
 * a fresh block into an existing holder and, only when its node is attached, hands the block to
 * the coordinator found through SeerrUi.coordinatesFor. equals and hashCode cover all five fields,
 * comparing colors through ColorEquality.
 */
package unnamed;

import java.lang.invoke.VarHandle;

/** Element modifikátoru vrstvy se stínem. */
public final class ShadowLayerElement extends ModifierNodeElement2 {

    public float elevation;
    public OutlineShape shape;
    public boolean clip;
    public long ambientColor;
    public long spotColor;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShadowLayerElement)) return false;
        ShadowLayerElement o = (ShadowLayerElement) other;
        if (!(FloatUtils.areEqual(elevation, o.elevation) &&
                Checks.areEqual(shape, o.shape) &&
                clip == o.clip)) return false;
        int stable = ColorUtils.stable;
        return ColorEquality.areEqual(ambientColor, o.ambientColor) &&
                ColorEquality.areEqual(spotColor, o.spotColor);
    }

    @Override
    public final UiNode f() {
        ShadowLayerBlock block = new ShadowLayerBlock((byte) 0);
        block.element = this;
        VarHandle.storeStoreFence();
        return new ModifierNodeHolder(block);
    }

    @Override
    public final void h(UiNode other) {
        ModifierNodeHolder node = (ModifierNodeHolder) other;
        // A new block is built on every update instead of changing the holder's current block, so
        // the previous block keeps pointing at the previous element.
        ShadowLayerBlock block = new ShadowLayerBlock((byte) 0);
        block.element = this;
        VarHandle.storeStoreFence();
        node.layerBlock = block;
        if (!node.node.attached) return;  // blok vrstvy se předává jen připojenému uzlu
        LayerCoordinator coordinator = SeerrUi.coordinatesFor(node, 2).wrapped;
        // Without a wrapped coordinator the new block is stored on the holder but not pushed
        // anywhere.
        if (coordinator == null) return;

        coordinator.updateLayerBlock(block, true);
    }

    @Override
    public final int hashCode() {
        int u = Float.hashCode(elevation) * 31;
        // Combines fields in the same order equals compares them: elevation, shape, clip, then
        // both colors.
        u = HashMath.hashBoolean((shape.hashCode() + u) * 31, 31, clip);
        int stable = ColorUtils.stable;
        u = HashMath.hashLong(ambientColor, u, 31);
        return Long.hashCode(spotColor) + u;
    }

    @Override
    public final String toString() {
        String elevation2 = FloatUtils.format(elevation);
        OutlineShape shape = this.shape;
        boolean clip = this.clip;
        String ambientColor = ColorUtils.toColorString(this.ambientColor);
        String spotColor = ColorUtils.toColorString(this.spotColor);
        StringBuilder sb = new StringBuilder("ShadowGraphicsLayerElement(elevation=");
        sb.append(elevation2);
        sb.append(", shape=");
        sb.append(shape);
        sb.append(", clip=");
        sb.append(clip);
        sb.append(", ambientColor=");
        sb.append(ambientColor);
        sb.append(", spotColor=");
        return StringHelpers.appendAndBuild(sb, spotColor, ")");
    }
}
