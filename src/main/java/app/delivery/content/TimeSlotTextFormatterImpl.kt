/*
 * Describes a selected time slot from its own date, start and end times and fee, all formatted
 * through the DeliveryContentFormatter. The description has the same "<mode> <date>, <range>,
 * <fee> <suffix>" shape as the delivery-method formatters and is wrapped in the same template. The
 * summary joins date label, time range and fee with spaces.
 */
package app.delivery.content

import app.pricing.MoneyFormatter
import app.delivery.DeliveryMode
import app.ui.StringResolver
import app.ui.StringResourceId
import checkout.model.SchedulingIntervalModel

class TimeSlotTextFormatterImpl(
    private val stringResourceProvider: StringResolver,
    private val deliveryMethodContentFormatter: DeliveryContentFormatter,
    private val currency: MoneyFormatter,
) : TimeSlotTextFormatter {

    override fun formatDescription(
        selectedTimeSlot: SchedulingIntervalModel,
        deliveryMethodMode: DeliveryMode
    ): String {
        // The fee comes from toMoney on the slot with the injected currency formatter, and the
        // date is the slot's own rather than today's.
        val fullDescription = deliveryMethodContentFormatter.formatModeLabel(deliveryMethodMode) + " " +
            deliveryMethodContentFormatter.formatDateText(selectedTimeSlot.date) + ", " +
            deliveryMethodContentFormatter.formatTimeSlotRange(
                selectedTimeSlot.startTime,
                selectedTimeSlot.endTime
            ) + ", " +
            deliveryMethodContentFormatter.formatDeliveryFeeLabel(selectedTimeSlot.toMoney(currency)) + " " +
            stringResourceProvider.getString(StringResourceId.descriptionSuffix)
        return stringResourceProvider.formatString(StringResourceId.deliveryMethodDescription, fullDescription)
    }

    override fun formatSummary(selectedTimeSlot: SchedulingIntervalModel): String {
        // Uses the short forms of date, range and fee, while formatDescription uses the longer
        // label forms.
        return listOf(
            deliveryMethodContentFormatter.formatDateLabel(selectedTimeSlot.date),
            deliveryMethodContentFormatter.formatTimeRange(
                selectedTimeSlot.startTime,
                selectedTimeSlot.endTime
            ),
            deliveryMethodContentFormatter.formatDeliveryFee(selectedTimeSlot.toMoney(currency))
        ).joinToString(" ")
    }
}
