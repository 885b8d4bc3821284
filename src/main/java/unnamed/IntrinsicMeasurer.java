/*
 * A contract for reporting a layout's minimum and maximum intrinsic width and height; the height
 * queries also take a DirectionMode.
 */
package unnamed;

public interface IntrinsicMeasurer {

    public int minIntrinsicWidth(IntrinsicScope intrinsicMeasureScope);

    public int maxIntrinsicWidth(IntrinsicScope intrinsicMeasureScope);

    public int minIntrinsicHeight(IntrinsicScope intrinsicMeasureScope, DirectionMode direction);

    public int maxIntrinsicHeight(IntrinsicScope intrinsicMeasureScope, DirectionMode direction);
}
