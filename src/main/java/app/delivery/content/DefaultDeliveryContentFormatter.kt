/*
 * Turns delivery values such as fees, times, dates and modes into display text through string
 * resources. Each method either picks a fixed resource or fills a template via formatString. Fees
 * use a free-delivery resource when the amount is zero or missing. Dates are named today or
 * tomorrow before falling back to a formatted date. Each value has a short summary form and a
 * longer label form, backed by separate resources.
 */
package app.delivery.content

import app.date.formatDefaultDate
import app.date.formatDefaultDateTime
import app.date.isToday
import app.date.isTomorrow
import app.date.parseDefaultDate
import app.delivery.DeliveryMode
import app.pricing.Money
import app.ui.StringResolver
import app.ui.StringResourceId
import java.math.BigDecimal

class DefaultDeliveryContentFormatter(
    private val stringResourceProvider: StringResolver,
) : DeliveryContentFormatter {

    /**
     * Free means an amount that compares equal to zero, or no amount at all; anything else goes
     * through Money.format.
     */
    override fun formatDeliveryFee(deliveryFee: Money): String {
        return if (deliveryFee.isFreeDelivery()) {
            stringResourceProvider.getString(StringResourceId.freeDeliveryFee)
        } else {
            deliveryFee.format()
        }
    }

    override fun formatTimeRange(startTime: String, endTime: String): String {
        return stringResourceProvider.formatString(StringResourceId.timeRange, startTime, endTime)
    }

    /**
     * The id is parsed with parseDefaultDate. Today and tomorrow get fixed words; other dates use
     * formatDefaultDate with every comma stripped. The result then fills the dateLabel template.
     */
    override fun formatDateLabel(dateId: String): String {
        val date = dateId.parseDefaultDate()
        val dateText = when {
            date.isToday() -> stringResourceProvider.getString(StringResourceId.today)
            date.isTomorrow() -> stringResourceProvider.getString(StringResourceId.tomorrow)
            else -> date.formatDefaultDate().orEmpty().replace(",", "")
        }
        return stringResourceProvider.formatString(StringResourceId.dateLabel, dateText)
    }

    override fun formatModeLabel(mode: DeliveryMode): String {
        // The when is an expression over every DeliveryMode constant, so a new constant fails to
        // compile until it is mapped here; UNKNOWN shares the delivery label.
        val modeResId = when (mode) {
            DeliveryMode.DELIVERY, DeliveryMode.UNKNOWN -> StringResourceId.deliveryModeLabel
            DeliveryMode.TAKEAWAY -> StringResourceId.takeawayModeLabel
        }
        return stringResourceProvider.getString(modeResId)
    }

    /**
     * A null bound becomes an empty string, so a missing min or max leaves its placeholder blank
     * instead of printing null.
     */
    override fun formatMinMaxTime(minTime: Int?, maxTime: Int?): String {
        return stringResourceProvider.formatString(
            StringResourceId.minMaxTime,
            minTime?.toString().orEmpty(),
            maxTime?.toString().orEmpty()
        )
    }

    override fun formatTimeSlotRange(startTime: String, endTime: String): String {
        return stringResourceProvider.formatString(StringResourceId.timeRangeDescription, startTime, endTime)
    }

    /**
     * Same zero-or-missing rule as formatDeliveryFee, but the free case uses the description
     * resource.
     */
    override fun formatDeliveryFeeLabel(deliveryFee: Money): String {
        return if (deliveryFee.isFreeDelivery()) {
            stringResourceProvider.getString(StringResourceId.freeDeliveryFeeDescription)
        } else {
            deliveryFee.format()
        }
    }

    override fun formatMinMaxTimeLabel(minTime: Int?, maxTime: Int?): String {
        return stringResourceProvider.formatString(
            StringResourceId.minMaxTimeDescription,
            minTime?.toString().orEmpty(),
            maxTime?.toString().orEmpty()
        )
    }

    /**
     * Unlike formatDateLabel, other dates use formatDefaultDateTime with commas kept, and the
     * result is not wrapped in a template.
     */
    override fun formatDateText(dateId: String): String {
        val date = dateId.parseDefaultDate()
        return when {
            date.isToday() -> stringResourceProvider.getString(StringResourceId.today)
            date.isTomorrow() -> stringResourceProvider.getString(StringResourceId.tomorrow)
            else -> date.formatDefaultDateTime().orEmpty()
        }
    }

    // compareTo ignores the scale, so 0.00 also counts as free
    private fun Money.isFreeDelivery() = (amount ?: BigDecimal.ZERO).compareTo(BigDecimal.ZERO) == 0
}
