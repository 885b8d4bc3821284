/*
 * Kind 0: the month calendar's month change (SettingsContentLambda kind 5): shows the new month and
 * drops a selected date outside it.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.time.LocalDate
import java.time.YearMonth

class DateRangeHandler(private val kind: Byte) : (YearMonth) -> Unit {
    @JvmField var month: MutableState<Any?>? = null
    @JvmField var selection: MutableState<Any?>? = null

    override fun invoke(value: YearMonth) {
        month!!.value = value
        if ((selection!!.value as LocalDate?)?.let { YearMonth.from(it) } != value) selection!!.value = null
    }
}
