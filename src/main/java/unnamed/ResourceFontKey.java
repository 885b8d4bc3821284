/*
 * Identifies a resource font by resource id, weight and variation settings. toString reports fixed
 * Normal style and Blocking loading.
 */
package unnamed;

public final class ResourceFontKey {
    public int resId;
    public TextWeight weight;
    public FontVariationSettings variationSettings;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ResourceFontKey) {
            int resId = this.resId;
            ResourceFontKey resourceFontKey = (ResourceFontKey) obj;
            if (resId == resourceFontKey.resId && Intrinsics.areEqual(this.weight, resourceFontKey.weight)
                    && this.variationSettings.equals(resourceFontKey.variationSettings)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 29791 is 31 cubed. For example, resId 1 with weight 400 gives (31 + 400) * 29791 before
        // the settings hash is added.
        int i = (this.resId * 31 + this.weight.weight) * 29791;
        return this.variationSettings.settings.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "ResourceFont(resId=" + this.resId + ", weight=" + this.weight + ", style=Normal, loadingStrategy=Blocking)";
    }
}
