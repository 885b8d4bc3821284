/*
 * A value type that pairs a float width with a StrokeBrush. Equality, hashing and the text form
 * all use both fields, and the width is compared and printed through FloatUtils rather than with
 * raw float operators.
 */
package unnamed;

public final class BorderStroke {

   public float width;
   public StrokeBrush brush;

   /**
    * The same instance is always equal. Otherwise the other object must be a BorderStroke whose
    * width matches under FloatUtils.areEqual and whose brush is equal.
    */
   public final boolean equals(Object other) {
      boolean result;
      if(this != other) {
         if(other instanceof BorderStroke) {
            float width = this.width;
            BorderStroke stroke = (BorderStroke)other;
            if(FloatUtils.areEqual(width, stroke.width) && this.brush.equals(stroke.brush)) {
               return true;
            }
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public final int hashCode() {
      return this.brush.hashCode() + (Float.hashCode(this.width) * 31);
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("BorderStroke(width=");
      builder.append(FloatUtils.format(this.width));
      builder.append(", brush=");
      builder.append(this.brush);
      builder.append(')');
      return builder.toString();
   }
}
