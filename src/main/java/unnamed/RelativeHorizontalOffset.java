/*
 * Immutable path segment holding a single horizontal delta, dx, with value equality.
 */
package unnamed;

public final class RelativeHorizontalOffset extends PathSegment {
   public final float dx;

   public RelativeHorizontalOffset(float dx) {
      super(3);
      this.dx = dx;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RelativeHorizontalOffset)) {
         return false;
      } else {
         // Float.compare treats NaN as equal to itself and keeps 0.0 and -0.0 apart, which is
         // consistent with Float.hashCode.
         return Float.compare(this.dx, ((RelativeHorizontalOffset) other).dx) == 0;
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.dx);
   }

   @Override
   public final String toString() {
      return "RelativeHorizontalTo(dx=" + this.dx + ")";
   }
}
