package app.delivery.content

import app.date.formatDayShortMonth
import java.util.Date

/**
 * The text of a delivery date other than today and tomorrow ("d MMM,"), as the delivery method
 * formatter wraps it in its fulfillment date label.
 */
fun formatDateText(date: Date?): String? = formatDayShortMonth(date)
