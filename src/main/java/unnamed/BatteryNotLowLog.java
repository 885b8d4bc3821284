/*
 * Holds the logging tag that WorkLogger builds from the BatteryNotLowTracker name.
 */
package unnamed;

public abstract class BatteryNotLowLog {
    public static final String tag = WorkLogger.create("BatteryNotLowTracker");
}
