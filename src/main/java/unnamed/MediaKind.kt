/*
 * The decompiled name of MediaStatus, kept for the callers that compare a status with its values.
 */
package unnamed

object MediaKind {
    @JvmField val Unknown = MediaStatus.Unknown
    @JvmField val Available = MediaStatus.Available
    @JvmField val Partial = MediaStatus.Partial
    @JvmField val Blocklisted = MediaStatus.Blocklisted
    @JvmField val Deleted = MediaStatus.Deleted
}
