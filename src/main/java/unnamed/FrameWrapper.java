/*
 * Placement callback for a single child. invoke receives the layout placer and places the
 * placeable field at offset zero, using a variant chosen by type. placeable must be set before
 * invoke runs, and type is fixed at construction. Types 0, 2, 6, 7, 10, 12, 16 and every other
 * unlisted value use placeRelativeRtl, type 11 uses placeRelativeRtlLayer, type 8 places the child
 * by hand, and the remaining types use placeAt.
 */
package unnamed;

// Places the captured placeable at the origin; the type selects the placement variant.
public final class FrameWrapper implements DrawDelegate {
    /**
     * Read afresh on each invoke, so the placeable can be replaced between layout passes.
     */
    public Placeable placeable;
    public final byte type;

    public FrameWrapper(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object layoutPlacerObj) {
        Unit unit = Unit.INSTANCE;
        LayoutPlacer layoutPlacer = (LayoutPlacer) layoutPlacerObj;
        Placeable placeable = this.placeable;
        switch (this.type) {
            case 0:
                LayoutPlacer.placeRelativeRtl(layoutPlacer, placeable, 0, 0);
                return unit;
            case 1:
                LayoutPlacer.placeAt(layoutPlacer, placeable, 0, 0);
                return unit;
            case 2:
                LayoutPlacer.placeRelativeRtl(layoutPlacer, placeable, 0, 0);
                return unit;
            case 3:
                LayoutPlacer.placeAt(layoutPlacer, placeable, 0, 0);
                return unit;
            case 4:
                LayoutPlacer.placeAt(layoutPlacer, placeable, 0, 0);
                return unit;
            case 5:
                LayoutPlacer.placeAt(layoutPlacer, placeable, 0, 0);
                return unit;
            case 6:
                LayoutPlacer.placeRelativeRtl(layoutPlacer, placeable, 0, 0);
                return unit;
            case 7:
                LayoutPlacer.placeRelativeRtl(layoutPlacer, placeable, 0, 0);
                return unit;
            case 8:
                // For left-to-right layouts, or a parent width of 0, the offset is just the
                // placeable's own offsetCorrection. The z-index is applied before placing on both
                // paths.
                if (layoutPlacer.getLayoutDirection() == LayoutDirection.Ltr || layoutPlacer.getWidth() == 0) {
                    layoutPlacer.applyZIndex(placeable);
                    placeable.placeAt(OffsetMath.plus(0L, placeable.offsetCorrection), 0.0f, null);
                    return unit;
                }
                // Right to left: mirror the x position inside the parent's width.
                long width = ((long) (layoutPlacer.getWidth() - placeable.width)) << 32;
                layoutPlacer.applyZIndex(placeable);
                // The same offsetCorrection is added here as on the left-to-right path.
                placeable.placeAt(OffsetMath.plus(width, placeable.offsetCorrection), 0.0f, null);
                return unit;
            case 9:
                LayoutPlacer.placeAt(layoutPlacer, placeable, 0, 0);
                return unit;
            case 10:
                LayoutPlacer.placeRelativeRtl(layoutPlacer, placeable, 0, 0);
                return unit;
            case 11:
                // The only type that uses the layer variant of relative placement.
                LayoutPlacer.placeRelativeRtlLayer(layoutPlacer, placeable, 0, 0);
                return unit;
            case 12:
                LayoutPlacer.placeRelativeRtl(layoutPlacer, placeable, 0, 0);
                return unit;
            case 13:
                LayoutPlacer.placeAt(layoutPlacer, placeable, 0, 0);
                return unit;
            case 14:
                LayoutPlacer.placeAt(layoutPlacer, placeable, 0, 0);
                return unit;
            case 15:
                LayoutPlacer.placeAt(layoutPlacer, placeable, 0, 0);
                return unit;
            case 16:
                LayoutPlacer.placeRelativeRtl(layoutPlacer, placeable, 0, 0);
                return unit;
            case 17:
                LayoutPlacer.placeAt(layoutPlacer, placeable, 0, 0);
                return unit;
            default:
                LayoutPlacer.placeRelativeRtl(layoutPlacer, placeable, 0, 0);
                return unit;
        }
    }
}
