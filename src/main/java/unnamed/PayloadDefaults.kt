/*
 * The webhook JSON payload that ActionRunner id 11 gives the server's webhook agent, base64 as the
 * server keeps it: the fields PushReceiver reads (notification_type, request_id, issue_id) plus
 * subject and message, filled from the server's template variables.
 */
package unnamed

import java.util.Base64

object PayloadDefaults {
    @JvmField
    val DEFAULT_PAYLOAD: String = Base64.getEncoder().encodeToString(
        ("{\"notification_type\":\"{{notification_type}}\",\"subject\":\"{{subject}}\",\"message\":\"{{message}}\"," +
            "\"request_id\":\"{{request_id}}\",\"issue_id\":\"{{issue_id}}\"}").toByteArray()
    )
}
