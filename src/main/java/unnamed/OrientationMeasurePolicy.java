/*
 * Measures one child so it keeps the incoming minimum only on the cross axis: vertical keeps the
 * minimum width, horizontal keeps the minimum height, and the other minimum drops to zero. The
 * child's size is then coerced back into the full constraints.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class OrientationMeasurePolicy extends ModifierNode implements MeasuringNode {
   public Axis orientation;
   public Function2 scope;

   @Override
   public MeasureResult measure(LayoutScope measureScope, Measurable measurable, long constraints) {
      int minWidth;
      if (this.orientation == Axis.Vertical) {
         minWidth = DensityUtils.getMinWidth(constraints);
      } else {
         minWidth = 0;
      }

      int minHeight;
      if (this.orientation == Axis.Horizontal) {
         minHeight = DensityUtils.getMinHeight(constraints);
      } else {
         minHeight = 0;
      }

      // For example, vertical with width 50..200 and height 30..300 gives the child 50..200 by
      // 0..300; a child 20 high is then reported as 30 high.
      Placeable placeable = measurable.measure(ConstraintMath.createConstraints(minWidth, DensityUtils.getMaxWidth(constraints), minHeight, DensityUtils.getMaxHeight(constraints)));
      int width = MathUtils.coerceIn(placeable.width, DensityUtils.getMinWidth(constraints), DensityUtils.getMaxWidth(constraints));
      int height = MathUtils.coerceIn(placeable.height, DensityUtils.getMinHeight(constraints), DensityUtils.getMaxHeight(constraints));
      PlacementBlock placement = new PlacementBlock();
      placement.node = this;
      placement.width = width;
      placement.placeable = placeable;
      placement.height = height;
      placement.measureScope = measureScope;
      // The fence orders the placement block's field writes before the block is handed to layout.
      VarHandle.storeStoreFence();
      return measureScope.layout(width, height, EmptyMapValue.INSTANCE, placement);
   }
}
