/*
 * Turns delivery-method pieces into display strings by looking up keys in the injected string
 * resolver. The methods keep no state and do not call each other, except that both fee methods use
 * isFree to swap a zero or missing amount for a free label. The date methods parse an ID string
 * and prefer the today or tomorrow labels over a formatted date.
 */
package app.zalmeria

import app.date.formatDateDisplay
import app.delivery.content.formatDateText
import app.date.isToday
import app.date.isTomorrow
import app.date.parseDate
import app.delivery3.DeliveryMode2
import app.pricing.Money
import app.resources.ids7.MenuStringKeys
import app.ui.StringResolver
import java.math.BigDecimal

class DeliveryMethodContentFormatterImpl(
    private val resources: StringResolver,
) : DeliveryMethodContentFormatter {
    override fun formatFee(deliveryFee: Money): String {
        // Any non-zero amount, negative included, falls through to the Money's own formatting.
        return if (isFree(deliveryFee)) {
            resources.getString(MenuStringKeys.feeFree)
        } else {
            deliveryFee.format()
        }
    }

    override fun formatTimeRange(startTime: String, endTime: String): String {
        return resources.formatString(MenuStringKeys.timeRangeFormat, startTime, endTime)
    }

    /**
     * Unlike formatDateOnly, this uses formatDateText for other days and wraps the result in the
     * fulfillment date format.
     */
    override fun formatDate(dateId: String): String {
        val date = dateId.parseDate()
        val fulfillmentDateText =
            if (date.isToday()) {
                resources.getString(MenuStringKeys.today)
            } else if (date.isTomorrow()) {
                resources.getString(MenuStringKeys.tomorrow)
            } else {
                formatDateText(date).orEmpty()
            }

        return resources.formatString(MenuStringKeys.fulfillmentDateFormat, fulfillmentDateText)
    }

    override fun formatDateOnly(dateId: String): String {
        val date = dateId.parseDate()

        return if (date.isToday()) {
            resources.getString(MenuStringKeys.today)
        } else if (date.isTomorrow()) {
            resources.getString(MenuStringKeys.tomorrow)
        } else {
            formatDateDisplay(date).orEmpty()
        }
    }

    override fun formatMode(mode: DeliveryMode2): String {
        val stringKey =
            when (mode) {
                DeliveryMode2.DELIVERY -> MenuStringKeys.modeDelivery
                DeliveryMode2.TAKEAWAY -> MenuStringKeys.modeTakeaway
                DeliveryMode2.UNKNOWN -> MenuStringKeys.modeDelivery // Default to delivery for unknown
            }

        return resources.getString(stringKey)
    }

    override fun formatMinuteRange(
        minTime: Int?,
        maxTime: Int?
    ): String {
        // A null bound becomes an empty string, so the format still fills both slots; min null and
        // max 45 gives an empty first slot.
        return resources.formatString(
            MenuStringKeys.minuteRangeFormat,
            minTime?.toString().orEmpty(), // e.g. "30"
            maxTime?.toString().orEmpty() // e.g. "45"
        )
    }

    override fun formatTimeSlotRange(
        startTime: String,
        endTime: String,
    ): String {
        return resources.formatString(MenuStringKeys.timeSlotRangeFormat, startTime, endTime)
    }

    override fun formatFeeShort(deliveryFee: Money): String {
        return if (isFree(deliveryFee)) {
            resources.getString(MenuStringKeys.feeFreeShort)
        } else {
            deliveryFee.format()
        }
    }

    override fun formatMinuteRangeSuffixed(minTime: Int?, maxTime: Int?): String {
        return resources.formatString(
            MenuStringKeys.minuteRangeSuffixedFormat,
            minTime?.toString().orEmpty(), // e.g. "30"
            maxTime?.toString().orEmpty() // e.g. "45"
        )
    }

    // A fee counts as free when its amount equals zero regardless of scale
    private fun isFree(deliveryFee: Money): Boolean {
        // An amount of 0.00 counts as free because compareTo ignores scale where equals would not,
        // and a null amount counts as zero.
        return (deliveryFee.amount ?: BigDecimal.ZERO).compareTo(BigDecimal.ZERO) == 0
    }
}
