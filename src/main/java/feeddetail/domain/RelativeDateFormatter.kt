/*
 * Renders a past date as relative text built from string resources. Elapsed time is bucketed into
 * minutes, hours or days with truncating division, and a date six or more days old is shown in the
 * resource-defined date pattern instead.
 */
package feeddetail.domain

import app.date.getDateFormat
import app.ui.StringResolver
import feedresources.FeedDetailStrings
import java.util.Calendar
import java.util.Date

internal class RelativeDateFormatter(
	private val stringResourceProvider: StringResolver
) : DateFormatter {
	/**
	 * Looks up the pattern resource on every call, so a resolver whose pattern changes takes
	 * effect at once.
	 */
	private fun formatDate(date: Date) = getDateFormat(stringResourceProvider.getString(FeedDetailStrings.datePattern)).format(date)
	private fun now(): Date = Calendar.getInstance().time
	private fun formatDays(diffOverTime: Long): String {
		// A count of exactly 1 uses the singular resource; any other count goes through the format
		// string, as the hours and minutes helpers also do.
		return if (diffOverTime == 1L) stringResourceProvider.getString(FeedDetailStrings.oneDay)
		else stringResourceProvider.formatString(FeedDetailStrings.daysFormat, diffOverTime)
	}

	private fun formatHours(diffOverTime: Long): String {
		return if (diffOverTime == 1L) stringResourceProvider.getString(FeedDetailStrings.oneHour)
		else stringResourceProvider.formatString(FeedDetailStrings.hoursFormat, diffOverTime)
	}

	private fun formatMinutes(diffOverTime: Long): String {
		return if (diffOverTime == 1L) stringResourceProvider.getString(FeedDetailStrings.oneMinute)
		else stringResourceProvider.formatString(FeedDetailStrings.minutesFormat, diffOverTime)
	}

	override fun format2(date: Date): String {
		// values below 10^12 are taken as seconds and converted to milliseconds
		val timeInMillis = date.time.let { if (it < 1_000_000_000_000) it * 1000 else it }
		val now = now().time
		val diff = now - timeInMillis
		val minutesMilliseconds = 60 * 1000L
		val hoursMilliseconds = 60 * minutesMilliseconds
		val daysMilliseconds = 24 * hoursMilliseconds
		return when {
			// For example, a diff of 5,400,000 ms (90 minutes) fails this branch and gives
			// 5,400,000 / 3,600,000 = 1, so the hours branch below shows the singular one-hour
			// text; a diff under a minute gives 0 minutes here.
			diff < hoursMilliseconds -> formatMinutes(diff / minutesMilliseconds)
			diff < daysMilliseconds -> formatHours(diff / hoursMilliseconds)
			// A date exactly six days old or older skips relative text and is shown as an absolute
			// date.
			diff < 6 * daysMilliseconds -> formatDays(diff / daysMilliseconds)
			else -> formatDate(Date(timeInMillis))
		}
	}
}
