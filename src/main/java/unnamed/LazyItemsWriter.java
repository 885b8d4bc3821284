/*
 * Placement block that positions a slice of measured items for one lane, each offset by a shared
 * base value.
 */
package unnamed;

public final class LazyItemsWriter implements DrawDelegate {
    public int[] offsets;
    public int offsetBase;
    public int startIndex;
    public int endIndex;
    public Placeable[] items;
    public ItemSpecs layout;
    public int lane;
    public DensityScope density;
    public int[] sizes;

    @Override
    public final Object invoke(Object o) {
        ParentData parentData;
        ConstraintMerger merger;
        LayoutPlacer scope = (LayoutPlacer) o;
        // With no offsets array placement starts at 0; otherwise offsets[offsetBase] is added to
        // every item.
        int currentMainAxisOffset = offsets != null ? offsets[offsetBase] : 0;
        for (int i = startIndex; i < endIndex; i++) {
            Placeable placeable = items[i];
            placeable.getClass();
            Object parentDataValue = placeable.getParentData();
            if (parentDataValue instanceof ParentData) {
                parentData = (ParentData) parentDataValue;
            } else {
                parentData = null;
            }
            // An item's own merger from its ParentData takes precedence; items without one use the
            // layout's default merger.
            if (parentData == null || (merger = parentData.merger) == null) {
                merger = layout.defaultMerger;
            }
            int mainAxisSize = merger.merge(lane, placeable.getMainAxisSize(), density) + currentMainAxisOffset;
            // sizes is indexed relative to startIndex, so with startIndex 3 the item at 5 reads
            // sizes[2]; the array must hold endIndex - startIndex entries.
            LayoutPlacer.placeAt(scope, placeable, sizes[i - startIndex], mainAxisSize);
        }
        return Unit.INSTANCE;
    }
}
