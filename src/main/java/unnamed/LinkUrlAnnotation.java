/*
 * Holds a link target URL and optional styles. Equality compares the URL by equals and the styles
 * null-safely.
 */
package unnamed;

public final class LinkUrlAnnotation extends LinkAnnotationBase {
    public final String url;
    public final LinkStyles styles;

    public LinkUrlAnnotation(String url, LinkStyles styles) {
        this.url = url;
        this.styles = styles;
    }

    @Override
    public final LinkStyles getLinkStyle() {
        return this.styles;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LinkUrlAnnotation) {
                LinkUrlAnnotation other = (LinkUrlAnnotation) obj;
                String otherUrl = other.url;
                if (this.url.equals(otherUrl) && Intrinsics.areEqual(this.styles, other.styles)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For styles equal to null the hash is url.hashCode() * 31 * 31. Otherwise the styles hash
        // is added before the final multiply by 31.
        int i = this.url.hashCode() * 31;
        LinkStyles styles = this.styles;
        return (i + (styles != null ? styles.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        // Only the URL appears in the text; styles are left out.
        return Composables.concat("LinkAnnotation.Url(url=", this.url, ")");
    }
}
