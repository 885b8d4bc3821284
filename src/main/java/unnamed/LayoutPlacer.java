/*
 * Places child items at integer positions, first passing the placer's dirty flag to any item that
 * listens for it. Every helper packs x into the high 32 bits and y into the low 32 bits of a long,
 * adds the item's apparent offset, and calls placeWithLayer with 0.0f as its second argument. The
 * variants differ in whether x is mirrored for non-LTR layouts and in which layer, if any, is
 * passed along.
 */
package unnamed;

public abstract class LayoutPlacer implements DensityScope {
    public boolean dirty;

    public static void placeAt(LayoutPlacer this_, PlacedItem shadeView, int i, int i2) {
        this_.applyZIndex(shadeView);
        // Masking y stops a negative value from sign-extending into x. For example, x 3 and y -1
        // pack to 0x00000003FFFFFFFF.
        long position = (i2 & 0xffffffffL) | ((long) i << 32);
        shadeView.placeWithLayer(OffsetMath.add(position, shadeView.apparentOffset), 0.0f, null);
    }

    public static void placeAtPosition(LayoutPlacer this_, PlacedItem shadeView, long position) {
        this_.applyZIndex(shadeView);
        shadeView.placeWithLayer(OffsetMath.add(position, shadeView.apparentOffset), 0.0f, null);
    }

    public static void placeRelativeRtl(LayoutPlacer this_, PlacedItem shadeView, int i, int i2) {
        long position = (i2 & 0xffffffffL) | ((long) i << 32);
        // Mirroring applies only in a non-LTR direction with a nonzero width. x becomes width
        // minus item width minus x, so width 100, item width 20 and x 10 give 70, and y is kept.
        if (this_.getLayoutDirection() != LayoutDirection.Ltr && this_.getWidth() != 0) {
            position = ((((long) (((this_.getWidth()) - shadeView.width) - ((int) (position >> 32)))) << 32) & 0xffffffff00000000L) | (((int) (position& 0xFFFFFFFFL)) & 0xFFFFFFFFL);
        }
        this_.applyZIndex(shadeView);
        shadeView.placeWithLayer(OffsetMath.add(position, shadeView.apparentOffset), 0.0f, null);
    }

    public static void placeRelativeRtlLayer(LayoutPlacer this_, PlacedItem shadeView, int i, int i2) {
        ItemContentFactory layer = PlacementDefaults.DEFAULT_LAYER;
        long position = (i2 & 0xffffffffL) | ((long) i << 32);
        if (this_.getLayoutDirection() != LayoutDirection.Ltr && this_.getWidth() != 0) {
            position = ((((long) (((this_.getWidth()) - shadeView.width) - ((int) (position >> 32)))) << 32) & 0xffffffff00000000L) | (((int) (position& 0xFFFFFFFFL)) & 0xFFFFFFFFL);
        }
        this_.applyZIndex(shadeView);
        shadeView.placeWithLayer(OffsetMath.add(position, shadeView.apparentOffset), 0.0f, layer);
    }

    public static void placeLayer(LayoutPlacer this_, PlacedItem shadeView, int i, int i2, DrawDelegate item, int i3) {
        // When the 8 bit of i3 is set, the default layer replaces the item argument.
        if ((i3 & 8) != 0) {
            item = PlacementDefaults.DEFAULT_LAYER;
        }
        long position = (i2 & 0xffffffffL) | ((long) i << 32);
        this_.applyZIndex(shadeView);
        shadeView.placeWithLayer(OffsetMath.add(position, shadeView.apparentOffset), 0.0f, item);
    }

    public static void placeAtLayer(LayoutPlacer this_, PlacedItem shadeView, long position) {
        ItemContentFactory layer = PlacementDefaults.DEFAULT_LAYER;
        this_.applyZIndex(shadeView);
        shadeView.placeWithLayer(OffsetMath.add(position, shadeView.apparentOffset), 0.0f, layer);
    }

    /**
     * The default keeps the value unchanged, and subclasses can override it per ruler.
     */
    public float adjust(RulerValue alignmentLinesOwner, float value) {
        return value;
    }

    /**
     * Only items that implement FlagListener are told the current dirty flag. Other items are
     * placed without it.
     */
    public final void applyZIndex(PlacedItem q) {
        if (q instanceof FlagListener) {
            ((FlagListener) q).onFlagChanged(dirty);
        }
    }

    public abstract LayoutDirection getLayoutDirection();

    public abstract int getWidth();
}
