/*
 * One entry of the release calendar (ItemCardRenderer kind 3, CalendarDayRow): its day (kept
 * under the decompiled name formatter), the title, the media type ("movie" or "tv") and TMDB id.
 */
package unnamed

import java.time.LocalDate

class DateRow(@JvmField val formatter: LocalDate, @JvmField val title: String, @JvmField val mediaType: String, @JvmField val id: Int)
