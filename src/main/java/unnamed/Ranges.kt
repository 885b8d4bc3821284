/*
 * kotlin.ranges' until and coerceIn under the holder name NotificationSettingsContent calls.
 */
package unnamed

object Ranges {
    @JvmStatic fun until(from: Int, to: Int): IntRange = from until to
    @JvmStatic fun coerceIn(value: Int, min: Int, max: Int) = value.coerceIn(min, max)
}
