/*
 * Turns a date string into a Calendar in a given zone; results may be null.
 */
package app.date2

import java.util.Calendar
import java.util.TimeZone

interface DateParser {
    fun parse(stringDate: String, timeZone: TimeZone): Calendar?
}
