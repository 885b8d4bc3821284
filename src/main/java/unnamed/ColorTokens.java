/*
 * Immutable set of six colors stored as packed long values, with field-by-field equality and
 * hashing.
 */
package unnamed;

public final class ColorTokens {
   public final long primaryColor;
   public final long secondaryColor;
   public final long tertiaryColor;
   public final long errorColor;
   public final long outlineColor;
   public final long surfaceColor;

   public ColorTokens(long primaryColor, long secondaryColor, long tertiaryColor, long errorColor, long outlineColor, long surfaceColor) {
      this.primaryColor = primaryColor;
      this.secondaryColor = secondaryColor;
      this.tertiaryColor = tertiaryColor;
      this.errorColor = errorColor;
      this.outlineColor = outlineColor;
      this.surfaceColor = surfaceColor;
   }

   public boolean equals(Object other) {
      // Identity returns true at once; otherwise the other object must be a ColorTokens whose six
      // colors all compare equal as packed values.
      if (this != other) {
         if (other != null && other instanceof ColorTokens) {
            ColorTokens tokens = (ColorTokens)other;
            long otherPrimary = tokens.primaryColor;
            if (this.primaryColor == otherPrimary
               && this.secondaryColor == tokens.secondaryColor
               && this.tertiaryColor == tokens.tertiaryColor
               && this.errorColor == tokens.errorColor
               && this.outlineColor == tokens.outlineColor
               && this.surfaceColor == tokens.surfaceColor) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      // The hash of the primary color is multiplied by 31, then the secondary, tertiary, error and
      // outline colors are folded in one after another, each added, then multiplied by 31. The
      // surface hash is added last without another multiplication.
      int hash = Long.hashCode(this.primaryColor) * 31;
      int hash1 = (hash + Long.hashCode(this.secondaryColor)) * 31;
      int hash2 = (hash1 + Long.hashCode(this.tertiaryColor)) * 31;
      int hash3 = (hash2 + Long.hashCode(this.errorColor)) * 31;
      int hash4 = (hash3 + Long.hashCode(this.outlineColor)) * 31;
      return Long.hashCode(this.surfaceColor) + hash4;
   }
}
