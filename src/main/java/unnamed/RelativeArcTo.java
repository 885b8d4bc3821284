/*
 * An immutable path segment holding a relative arc: two ellipse radii, theta, the isMoreThanHalf
 * and isPositiveArc flags, and the arcStartDx and arcStartDy offsets. Equality, hashing and the
 * string form all cover the same seven fields in declaration order, so a segment is a plain value
 * that can be compared or used as a map key.
 */
package unnamed;

public final class RelativeArcTo extends PathSegment {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartDx;
    public final float arcStartDy;

    public RelativeArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartDx, float arcStartDy) {
        // The type code 3 is passed unchanged to PathSegment.
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartDx = arcStartDx;
        this.arcStartDy = arcStartDy;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RelativeArcTo) {
                RelativeArcTo relativeArcTo = (RelativeArcTo) other;
                // Floats are compared with Float.compare rather than ==, so two NaN fields count
                // as equal while 0.0 and -0.0 do not. Every one of the seven fields must match.
                return Float.compare(this.horizontalEllipseRadius, relativeArcTo.horizontalEllipseRadius) == 0 &&
                       Float.compare(this.verticalEllipseRadius, relativeArcTo.verticalEllipseRadius) == 0 &&
                       Float.compare(this.theta, relativeArcTo.theta) == 0 &&
                       this.isMoreThanHalf == relativeArcTo.isMoreThanHalf &&
                       this.isPositiveArc == relativeArcTo.isPositiveArc &&
                       Float.compare(this.arcStartDx, relativeArcTo.arcStartDx) == 0 &&
                       Float.compare(this.arcStartDy, relativeArcTo.arcStartDy) == 0;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The same seven fields that equals compares are folded in order, with multiplier 31
        // passed to each helper. The last field's Float.hashCode is added at the end.
        int hash = Float.hashCode(this.horizontalEllipseRadius);
        int hash2 = Composables.hashFloat(this.verticalEllipseRadius, hash * 31, 31);
        int hash3 = Composables.hashFloat(this.theta, hash2, 31);
        hash3 = HashMath.hashBoolean(hash3, 31, this.isMoreThanHalf);
        hash3 = HashMath.hashBoolean(hash3, 31, this.isPositiveArc);
        int hash4 = Composables.hashFloat(this.arcStartDx, hash3, 31);
        return Float.hashCode(this.arcStartDy) + hash4;
    }

    public final String toString() {
        // The output names each field followed by its value, in declaration order.
        StringBuilder sb = new StringBuilder("RelativeArcTo(horizontalEllipseRadius=");
        sb.append(this.horizontalEllipseRadius);
        sb.append(", verticalEllipseRadius=");
        sb.append(this.verticalEllipseRadius);
        sb.append(", theta=");
        sb.append(this.theta);
        sb.append(", isMoreThanHalf=");
        sb.append(this.isMoreThanHalf);
        sb.append(", isPositiveArc=");
        sb.append(this.isPositiveArc);
        sb.append(", arcStartDx=");
        sb.append(this.arcStartDx);
        sb.append(", arcStartDy=");
        sb.append(this.arcStartDy);
        sb.append(")");
        return sb.toString();
    }
}
