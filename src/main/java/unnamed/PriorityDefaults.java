/*
 * Holds a single constant, defaultPriority, set to 0 at class load.
 */
package unnamed;

public abstract class PriorityDefaults {
	public static final int defaultPriority;

	static {
		defaultPriority = 0;
	}
}
