/*
 * The type RequestSheetContent reads the chosen seasons by (ItemSelection).
 */
package unnamed

interface SelectedSeasons : List<Int>
