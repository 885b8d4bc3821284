/*
 * The settings that a backup file carries, as SettingsBackup.parseSettings reads them: each null
 * when the file lacks it or it is out of range. BackupSection previews it; ActionRunner id 9 applies
 * it through SettingsBackup.applySettings.
 */
package unnamed

class SettingsSnapshot {
    @JvmField var createdAt: String = ""
    @JvmField var posterSize: Int? = null
    @JvmField var hideAvailable: Boolean? = null
    @JvmField var useCustomTabs: Boolean? = null
    @JvmField var notifyMine: Boolean? = null
    @JvmField var notifyPending: Boolean? = null
    @JvmField var notifyIssues: Boolean? = null
    @JvmField var notifyEveryMinutes: Int? = null
    @JvmField var hideScreenshots: Boolean? = null
    @JvmField var hideRecents: Boolean? = null
}
