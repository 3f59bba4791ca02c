/*
 * Reads the system clock; getNow returns a Calendar set to now in the given zone.
 */
package app.ui

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class DefaultClock : Clock2 {
	override fun getNow(timeZone: TimeZone): Calendar = Calendar.getInstance(timeZone)
	override fun currentDate(): Date = Date()
}
