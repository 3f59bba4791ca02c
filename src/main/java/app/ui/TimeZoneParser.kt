/*
 * Reads a trailing UTC offset such as "+05:30" as 530, which is 19800000 ms, and returns the first
 * zone with that raw offset; otherwise it returns the default zone.
 */
package app.ui

import java.util.TimeZone

fun String?.parseTimeZone(): TimeZone =
	this?.takeLast(this.length - maxOf(this.lastIndexOf("+"), this.lastIndexOf("-")))?.replace(":", "")
		?.toDoubleOrNull()?.let { hours ->
			TimeZone.getAvailableIDs((hours.toInt() / 100) * 3600000 + (hours.toInt() % 100) * 60000).firstOrNull()?.let { id ->
				TimeZone.getTimeZone(id)
			} ?: TimeZone.getDefault()
		} ?: TimeZone.getDefault()
