package feeddetail.domain

import java.util.Date

internal interface DateFormatter {
	/**
	 * Turns a date into display text for a feed item.
	 */
	fun format2(date: Date): String
}
