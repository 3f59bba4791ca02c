/*
 * Turns a Date into display text for the feed detail screen.
 */
package feeddetail.domain

import java.util.Date

interface DateFormatter {
	fun format2(date: Date): String
}
