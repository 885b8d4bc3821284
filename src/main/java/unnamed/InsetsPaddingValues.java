/*
 * Padding values computed on demand from insets: each side's measurement is converted to dp
 * through density on every call, and nothing is cached. Left and right read insets' max and min
 * intrinsic heights with the layout direction; top and bottom read its min and max intrinsic
 * widths without it. Equality uses both fields, and the hash is 31 times insets' hash plus
 * density's.
 */
package unnamed;

public final class InsetsPaddingValues implements ComposeScope {

  public IntrinsicMeasurer insets;
  public Density density;

  @Override
  public final float calculateLeftPadding(LayoutDirection layoutDirection) {
    return this.density.toDp(this.insets.maxIntrinsicHeight(this.density, layoutDirection));
  }

  @Override
  public final float calculateRightPadding(LayoutDirection layoutDirection) {
    return this.density.toDp(this.insets.minIntrinsicHeight(this.density, layoutDirection));
  }

  @Override
  public final float calculateTopPadding() {
    return this.density.toDp(this.insets.minIntrinsicWidth(this.density));
  }

  @Override
  public final float calculateBottomPadding() {
    return this.density.toDp(this.insets.maxIntrinsicWidth(this.density));
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof InsetsPaddingValues)) {
      return false;
    }
    InsetsPaddingValues that = (InsetsPaddingValues) other;
    return Checks.areEqual(this.insets, that.insets) && Checks.areEqual(this.density, that.density);
  }

  @Override
  public final int hashCode() {
    int insetsHash = this.insets.hashCode() * 31;
    return this.density.hashCode() + insetsHash;
  }

  @Override
  public final String toString() {
    IntrinsicMeasurer insets = this.insets;
    Density density = this.density;
    return "InsetsPaddingValues(insets=" + insets + ", density=" + density + ")";
  }
}
