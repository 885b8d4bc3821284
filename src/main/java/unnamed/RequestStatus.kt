/*
 * A request's status as the server codes it.
 */
package unnamed

enum class RequestStatus(val code: Int) {
    Pending(1), Approved(2), Declined(3), Failed(4), Completed(5);

    companion object {
        /** An unknown code counts as pending. */
        fun fromCode(code: Int): RequestStatus = entries.firstOrNull { it.code == code } ?: Pending
    }
}
