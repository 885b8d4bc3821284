/*
 * Default chip styling constants: a primary-container color role and padding of 6 at start, top
 * and bottom and 8 at the end.
 */
package unnamed;

public abstract class ChipDefaults {
   public static final ColorRole containerColor = ColorRole.PrimaryContainer;
   public static final float spacingStart;
   public static final float spacingTop;
   public static final float spacingEnd;
   public static final float spacingBottom;

   static {
      spacingStart = 6.0F;
      spacingTop = 6.0F;
      spacingEnd = 8.0F;
      spacingBottom = 6.0F;
   }
}
