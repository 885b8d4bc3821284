/*
 * The poster's shape in RequestSheetContent's card: the app's rounded corner (LayoutHelper.CORNER_SHAPE).
 */
package unnamed

object ShapeHolder {
    @JvmField val posterShape = LayoutHelper.CORNER_SHAPE
}
