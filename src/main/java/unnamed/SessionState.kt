/*
 * RequestSheetContent's name for the issue type's label (IssueTypes.label).
 */
package unnamed

object SessionState {
    @JvmStatic fun issueTypeLabel(type: Int) = IssueTypes.label(type)
}
