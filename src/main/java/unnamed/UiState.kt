/*
 * The issue page's state that RequestSheetContent kind 1 hands its ActionHandler along with the issue.
 */
package unnamed

interface UiState
