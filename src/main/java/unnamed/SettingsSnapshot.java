/*
 * The settings read from a backup file by SettingsBackup.parseSettings: each value is null when the
 * file lacks it or holds it wrongly, and applySettings writes only the non-null ones.
 */
package unnamed;

public final class SettingsSnapshot {
    public String createdAt;
    public Integer posterSize;
    public Boolean hideAvailable;
    public Boolean useCustomTabs;
    public Boolean notifyMine;
    public Boolean notifyPending;
    public Boolean notifyIssues;
    public Integer notifyEveryMinutes;
    public Boolean hideScreenshots;
    public Boolean hideRecents;
}
