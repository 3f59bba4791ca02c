/*
 * Supplies the current moment, either as a Calendar in a chosen zone or as a Date.
 */
package app.ui

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

interface Clock2 {
	fun getNow(timeZone: TimeZone = TimeZone.getDefault()): Calendar
	fun currentDate(): Date
}
