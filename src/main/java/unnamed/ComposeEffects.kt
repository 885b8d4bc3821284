/*
 * A month calendar for the compiled composables (SettingsContentLambda kind 5): the month's name
 * with previous/next, then its days a week a row (Monday first); a day in markers is underlined,
 * the selected one highlighted. onMonthChange gets the new month, onDateSelect the tapped day.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale

object ComposeEffects {
    @JvmStatic
    fun monthCalendar(month: YearMonth, markers: Map<*, *>, selected: LocalDate?, onMonthChange: (YearMonth) -> Unit,
                      onDateSelect: (LocalDate) -> Unit, composer: Composer, changed: Int) = composeWith(composer) {
        Column(Modifier.fillMaxWidth()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // minusMonths crosses year boundaries, so January 2024 gives December 2023; the
                // grid below always draws the month parameter, so it changes only when a new month
                // is passed in.
                TextButton({ onMonthChange(month.minusMonths(1)) }) { Text("‹") }
                // The name uses the device's default locale, and weight(1f) makes the title take
                // all the width left between the two buttons.
                Text(month.month.getDisplayName(TextStyle.FULL, Locale.getDefault()) + " " + month.year, Modifier.weight(1f))
                TextButton({ onMonthChange(month.plusMonths(1)) }) { Text("›") }
            }
            // lead counts the blank cells before day 1: DayOfWeek.value runs from 1 for Monday to
            // 7 for Sunday, so a month starting on Wednesday gives lead 2.
            val lead = month.atDay(1).dayOfWeek.value - 1
            // The row count is the ceiling of (lead + days) / 7: lead 2 with 31 days gives (2 + 31
            // + 6) / 7 = 5 rows.
            for (week in 0 until (lead + month.lengthOfMonth() + 6) / 7) {
                Row {
                    for (column in 0 until 7) {
                        // With lead 2, week 0 column 0 gives day -1 and column 2 gives day 1;
                        // cells outside 1..lengthOfMonth stay empty boxes but keep their square
                        // share of the row.
                        val day = week * 7 + column - lead + 1
                        Box(Modifier.weight(1f).aspectRatio(1f), contentAlignment = Alignment.Center) {
                            if (day in 1..month.lengthOfMonth()) {
                                val date = month.atDay(day)
                                // Selection uses LocalDate equality and markers uses containsKey
                                // with the LocalDate, so marker keys of any other type never
                                // underline a day.
                                Text(day.toString(), Modifier.clickable { onDateSelect(date) },
                                    color = if (date == selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                                    fontWeight = if (date == selected) FontWeight.Bold else null,
                                    textDecoration = if (markers.containsKey(date)) TextDecoration.Underline else null)
                            }
                        }
                    }
                }
            }
        }
    }
}
