/*
 * Sets defaultWeight to 0 and touches TypeScale.BodyLarge at class load.
 */
package unnamed;

public abstract class TypographyDefaults {
	public static final int defaultWeight;

	static {
		defaultWeight = 0;
		// loads the type scale
		TypeScale defaultStyle = TypeScale.BodyLarge;
	}
}
