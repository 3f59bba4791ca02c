package app.calendar

import app.ui.StringResolver
import java.util.Calendar

/**
 * The name of this day relative to now ("today", "tomorrow", else the weekday), as
 * [formatRelativeDate] gives it; in the extension and plain-call forms the mappers use.
 */
fun Calendar.getDayName(stringResourceProvider: StringResolver): String =
    formatRelativeDate(this, stringResourceProvider)

@JvmName("getDayNameOf")
fun getDayName(calendar: Calendar, stringResourceProvider: StringResolver): String =
    formatRelativeDate(calendar, stringResourceProvider)
