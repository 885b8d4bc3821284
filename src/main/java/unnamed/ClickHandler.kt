/*
 * The type SubmitRequestJob reads the chosen seasons and tags by (ItemSelection).
 */
package unnamed

interface ClickHandler : List<Int>
