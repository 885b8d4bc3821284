/*
 * Loading the class calls WorkLogger.tagFor for ConstraintTracker and discards the result;
 * DEFAULT_TAG is 0.
 */
package unnamed;

public abstract class ConstraintTrackerTags {
    public static final int DEFAULT_TAG;

    static {
        DEFAULT_TAG = 0;
        WorkLogger.tagFor("ConstraintTracker");
    }
}
