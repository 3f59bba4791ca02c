package app.state3

import app.ui.StringResolver
import app.weekday.DayOfWeek.Companion.toResourceId
import br.com.miretec.R
import merchant.hours.LocalTime
import merchant.hours.MerchantOpeningHoursModel
import merchant.openinghours.MerchantProfileOpeningHoursUi
import merchant.openinghours.MerchantProfileOpeningHoursUiClosed
import merchant.openinghours.MerchantProfileOpeningHoursUiOpened
import java.util.Locale

/**
 * Turns a merchant's opening hours into the rows of the opening-hours tab: one row a day, in the
 * given order; a day without a start or an end reads as closed.
 */
class OpeningHoursMapper(private val stringResolver: StringResolver) {

    fun format(openingHours: List<MerchantOpeningHoursModel>): List<MerchantProfileOpeningHoursUi> =
        openingHours.map { day ->
            val dayName = stringResolver.getString(day.dayOfWeek.toResourceId())
            val start = day.start
            val end = day.end
            if (start == null || end == null) {
                val closed = stringResolver.getString(R.string.restaurant_info_opening_hours_closed)
                MerchantProfileOpeningHoursUiClosed(
                    dayOfWeek = dayName,
                    text = closed,
                    contentDescription = stringResolver.formatString(R.string.restaurant_info_opening_hours, dayName, closed)
                )
            } else {
                val hours = "${start.format()} - ${end.format()}"
                MerchantProfileOpeningHoursUiOpened(
                    dayOfWeek = dayName,
                    text = hours,
                    contentDescription = stringResolver.formatString(R.string.restaurant_info_opening_hours, dayName, hours)
                )
            }
        }

    private fun LocalTime.format() = String.format(Locale.getDefault(), "%02d:%02d", hours, minutes)
}
