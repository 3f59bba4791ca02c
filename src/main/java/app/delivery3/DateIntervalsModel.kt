/*
 * Pairs a date with its scheduling intervals and keeps the date already formatted as text.
 */
package app.delivery3

import app.date.formatDateSlashes
import java.util.Date

data class DateIntervalsModel (
    val date: Date,
    val intervals: List<SchedulingIntervalModel>,
) {
    val formattedDate: String = date.formatDateSlashes() ?: ""

}
