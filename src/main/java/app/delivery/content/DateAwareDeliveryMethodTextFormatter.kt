/*
 * Builds a one-line summary and a longer description for a delivery method, labelled with the
 * current date instead of the method's title. Both methods read the date from dateProvider and
 * format it with formatDayMonth. They pass it to the shared DeliveryContentFormatter, which also
 * formats times and fee. The description is then wrapped in the deliveryMethodDescription string
 * template.
 */
package app.delivery.content

import app.date.formatDayMonth
import app.pricing.Money
import app.pricing.MoneyFormatter
import app.ui.Clock2
import app.ui.StringResolver
import app.ui.StringResourceId
import checkout.model.DeliveryMethodModel
import app.delivery.DeliveryMode

class DateAwareDeliveryMethodTextFormatter(
    private val stringResourceProvider: StringResolver,
    private val deliveryMethodContentFormatter: DeliveryContentFormatter,
    private val dateProvider: Clock2,
    private val currency: MoneyFormatter,
) : DeliveryMethodDateTextFormatter {

    override fun formatSummary(deliveryMethod: DeliveryMethodModel): String {
        // A null from formatDayMonth becomes an empty string, so the date id handed to
        // formatDateLabel is never null.
        val date = formatDayMonth(dateProvider.currentDate()).orEmpty()
        // Joins date label, min–max time and fee with single spaces; a null value gives Money a
        // null amount, which the default content formatter shows as free.
        return listOf(
            deliveryMethodContentFormatter.formatDateLabel(date),
            deliveryMethodContentFormatter.formatMinMaxTime(deliveryMethod.minTime, deliveryMethod.maxTime),
            deliveryMethodContentFormatter.formatDeliveryFee(
                Money(deliveryMethod.value?.toBigDecimal(), currency)
            )
        ).joinToString(" ")
    }

    override fun formatDescription(
        deliveryMethod: DeliveryMethodModel,
        deliveryMethodMode: DeliveryMode
    ): String {
        val date = formatDayMonth(dateProvider.currentDate()).orEmpty()
        // The pieces follow the pattern "<mode> <date>, <times>, <fee> <suffix>", with commas only
        // between date, times and fee.
        val fullDescription = deliveryMethodContentFormatter.formatModeLabel(deliveryMethodMode) + " " +
            deliveryMethodContentFormatter.formatDateText(date) + ", " +
            deliveryMethodContentFormatter.formatMinMaxTimeLabel(
                deliveryMethod.minTime,
                deliveryMethod.maxTime
            ) + ", " +
            deliveryMethodContentFormatter.formatDeliveryFeeLabel(
                Money(deliveryMethod.value?.toBigDecimal(), currency)
            ) + " " +
            stringResourceProvider.getString(StringResourceId.descriptionSuffix)

        // The joined text fills the single placeholder of the description template.
        return stringResourceProvider.formatString(StringResourceId.deliveryMethodDescription, fullDescription)
    }
}
