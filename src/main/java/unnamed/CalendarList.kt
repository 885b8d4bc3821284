/*
 * A release calendar entry (ItemCardRenderer kind 3): the title over its type, a click opens it
 * (onOpen), the trailing icon adds it to the device's calendar (onAddToCalendar).
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.raldevex.seerrctrl.R

@Composable
fun CalendarDayRow(event: DateRow, onOpen: () -> Unit, onAddToCalendar: () -> Unit) {
    ListItem(
        { Text(event.title) },
        Modifier.clickable(onClick = onOpen),
        supportingContent = { Text(stringResource(if (event.mediaType == "tv") R.string.series_2 else R.string.movie_2)) },
        trailingContent = {
            IconButton(onAddToCalendar) { Icon(ActionIcons.scheduleIcon(), stringResource(R.string.add_to_calendar)) }
        },
    )
}
