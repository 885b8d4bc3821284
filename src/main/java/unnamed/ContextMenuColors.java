/*
 * Holds five packed color longs for a context menu: background, text and icon, plus disabled text
 * and disabled icon. Equality compares each pair with ColorMatch.ColorSemantics. Hashing folds the
 * fields in declaration order with multiplier 31, and toString prints each color through
 * ColorUtils.toHexString.
 */
package unnamed;

public final class ContextMenuColors {

  public long backgroundColor;
  public long textColor;
  public long iconColor;
  public long disabledTextColor;
  public long disabledIconColor;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null && other instanceof ContextMenuColors) {
                long background = this.backgroundColor;
                ContextMenuColors that = (ContextMenuColors) other;
                long otherBackground = that.backgroundColor;
                int colorSpaceId = ColorUtils.colorSpaceId;
                // All five colors must match. A null or a different type returns false; the same
                // reference returns true without comparing.
                if (ColorMatch.ColorSemantics(background, otherBackground) && ColorMatch.ColorSemantics(this.textColor, that.textColor) && ColorMatch.ColorSemantics(this.iconColor, that.iconColor) && ColorMatch.ColorSemantics(this.disabledTextColor, that.disabledTextColor) && ColorMatch.ColorSemantics(this.disabledIconColor, that.disabledIconColor)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long background = this.backgroundColor;
        int colorSpaceId = ColorUtils.colorSpaceId;
        // The background hash seeds the chain, HashMath.combine folds in each middle field, and
        // the last field's hash is simply added.
        int result = Long.hashCode(background) * 31;
        int withText = HashMath.combine(this.textColor, result, 31);
        int withIcon = HashMath.combine(this.iconColor, withText, 31);
        int withDisabledText = HashMath.combine(this.disabledTextColor, withIcon, 31);
        return Long.hashCode(this.disabledIconColor) + withDisabledText;
    }

    @Override
    public final String toString() {
        String hexString = ColorUtils.toHexString(this.backgroundColor);
        String hexString2 = ColorUtils.toHexString(this.textColor);
        String hexString3 = ColorUtils.toHexString(this.iconColor);
        String hexString4 = ColorUtils.toHexString(this.disabledTextColor);
        String hexString5 = ColorUtils.toHexString(this.disabledIconColor);
        StringBuilder sb = Composables.startBuilder("ContextMenuColors(backgroundColor=", hexString, ", textColor=", hexString2, ", iconColor=");
        Composables.appendFields(sb, hexString3, ", disabledTextColor=", hexString4, ", disabledIconColor=");
        return Composables.finishBuilder(sb, hexString5, ")");
    }
}
