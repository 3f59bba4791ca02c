/*
 * Builds title and summary text for a chosen scheduling slot, using the slot's own date and start
 * and end times instead of a minute range. The title joins the bare date, the slot range format
 * and the short fee into one argument of the title format. The summary uses the fulfillment date
 * wrapper, the plain time range format and the long fee, separated by spaces. The fee comes from
 * the slot through toMoney with the injected currency formatter.
 */
package app.zalmeria

import app.delivery3.DeliveryMode2
import app.pricing.MoneyFormatter
import app.resources.ids7.MenuStringKeys
import app.ui.StringResolver
import merchant.model2.SchedulingIntervalModel

class TimeSlotTextFormatterImpl(
    private val resources: StringResolver,
    private val formatter: DeliveryMethodContentFormatter,
    private val currency: MoneyFormatter,
) : TimeSlotTextFormatter {
    override fun formatTitle(selectedTimeSlot: SchedulingIntervalModel, deliveryMethodMode: DeliveryMode2): String {
        return resources.formatString(
            MenuStringKeys.titleFormat,
            formatter.formatMode(deliveryMethodMode) + " " +
                formatter.formatDateOnly(selectedTimeSlot.date) + ", " +
                formatter.formatTimeSlotRange(selectedTimeSlot.startTime, selectedTimeSlot.endTime) + ", " +
                formatter.formatFeeShort(selectedTimeSlot.toMoney(currency)) + " " +
                resources.getString(MenuStringKeys.titleSuffix),
        )
    }

    override fun formatSummary(selectedTimeSlot: SchedulingIntervalModel): String {
        return listOf(
            formatter.formatDate(selectedTimeSlot.date),
            formatter.formatTimeRange(selectedTimeSlot.startTime, selectedTimeSlot.endTime),
            formatter.formatFee(selectedTimeSlot.toMoney(currency)),
        ).joinToString(separator = " ")
    }
}
