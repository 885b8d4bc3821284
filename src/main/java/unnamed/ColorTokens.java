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
      // colors all compare equal through ColorEquality.areEqual.
      if (this != other) {
         if (other != null && other instanceof ColorTokens) {
            ColorTokens tokens = (ColorTokens)other;
            long otherPrimary = tokens.primaryColor;
            int marker = ColorUtils.initMarker;
            if (ColorEquality.areEqual(this.primaryColor, otherPrimary)
               && ColorEquality.areEqual(this.secondaryColor, tokens.secondaryColor)
               && ColorEquality.areEqual(this.tertiaryColor, tokens.tertiaryColor)
               && ColorEquality.areEqual(this.errorColor, tokens.errorColor)
               && ColorEquality.areEqual(this.outlineColor, tokens.outlineColor)
               && ColorEquality.areEqual(this.surfaceColor, tokens.surfaceColor)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      int marker = ColorUtils.initMarker;
      // The hash of the primary color is multiplied by 31, then the secondary, tertiary, error and
      // outline colors are folded in one after another through HashUtils.mix with 31. The surface
      // hash is added last without another multiplication.
      int hash = Long.hashCode(this.primaryColor) * 31;
      int hash1 = HashUtils.mix(this.secondaryColor, hash, 31);
      int hash2 = HashUtils.mix(this.tertiaryColor, hash1, 31);
      int hash3 = HashUtils.mix(this.errorColor, hash2, 31);
      int hash4 = HashUtils.mix(this.outlineColor, hash3, 31);
      return Long.hashCode(this.surfaceColor) + hash4;
   }
}
