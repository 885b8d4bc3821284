/*
 * Clicks of ItemCardRenderer's calendar entries and option rows: kind 0 opens the entry's
 * (dateRow) title through the navigator in extra, kind 1 hands the entry to the device's calendar
 * (an all-day event, through the Context in extra), kind 5 passes the option's key (dateRow) to
 * onSelect (extra), kind 23 (DiscoverFiltersContent's reset) the list's base query (dateRow) to the
 * filters' callback (extra). ActionLambda.java on the left-out list is another class of this name.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import androidx.navigation.NavHostController
import java.time.ZoneOffset

class ActionLambda(private val kind: Byte) : () -> Unit {
    @JvmField var extra: Any? = null
    @JvmField var dateRow: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind.toInt()) {
            0 -> {
                val entry = dateRow as DateRow
                LocalsHolder.navigate(extra as NavHostController, "${entry.mediaType}/${entry.id}")
            }
            1 -> {
                val entry = dateRow as DateRow
                (extra as Context).startActivity(
                    Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
                        .putExtra(CalendarContract.Events.TITLE, entry.title)
                        .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true)
                        .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, entry.formatter.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
                )
            }
            else -> (extra as (Any?) -> Unit)(dateRow)
        }
    }
}
