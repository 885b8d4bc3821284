/*
 * Posts a password change for user me, built from three live-state inputs that are each cast to
 * String, so a non-String value throws ClassCastException.
 */
package unnamed

import unnamed.ApiClient as ISeerrApi

internal class ChangePasswordCall(
    private val me: Int,
    private val currentPwIn: MutableLiveState,
    private val newPwIn: MutableLiveState,
    private val confirmPwIn: MutableLiveState,
) {
    suspend operator fun invoke() {
        val api: ISeerrApi = AppContextHolder.api
        // An empty current password is sent as null, while the new and confirm values are sent
        // exactly as typed.
        api.post(
            "/user/" + me + "/settings/password", JsonUtils.jsonOf(
                "currentPassword" to (currentPwIn.value as String).takeIf { it.isNotEmpty() },
                "newPassword" to newPwIn.value as String,
                "confirmPassword" to confirmPwIn.value as String,
            )
        )
    }
}
