package app.ui

import java.util.TimeZone

fun String?.parseTimeZone(): TimeZone =
	this?.takeLast(this.length - maxOf(this.lastIndexOf("+"), this.lastIndexOf("-")))?.replace(":", "")
		?.toDoubleOrNull()?.let { hours ->
			TimeZone.getAvailableIDs((hours / 100.0 * 3600000L).toInt()).firstOrNull()?.let { id ->
				TimeZone.getTimeZone(id)
			} ?: TimeZone.getDefault()
		} ?: TimeZone.getDefault()
