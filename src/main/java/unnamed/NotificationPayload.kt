/*
 * A push message from the server's webhook: its type (the server's notification type, upper
 * case) and the request or issue it is about.
 */
package unnamed

class NotificationPayload(@JvmField val requestId: Int, @JvmField val issueId: Int, @JvmField val type: String) {
    companion object {
        @JvmField
        val REQUEST_TYPES = setOf(
            "MEDIA_PENDING", "MEDIA_APPROVED", "MEDIA_AVAILABLE", "MEDIA_FAILED", "MEDIA_DECLINED",
            "MEDIA_AUTO_APPROVED", "MEDIA_AUTO_REQUESTED"
        )

        @JvmField
        val ISSUE_TYPES = setOf("ISSUE_CREATED", "ISSUE_COMMENT", "ISSUE_RESOLVED", "ISSUE_REOPENED")

        @JvmField
        val knownTypes = REQUEST_TYPES + ISSUE_TYPES + "TEST_NOTIFICATION"
    }
}
