/*
 * Builds list card data from a catalog item by formatting its prices, delivery fee and delivery
 * time text with the flavor locale and string resources. createCard is the only public entry
 * point. It calls formatDeliveryMethod, which dispatches on the item's delivery option. For
 * scheduled delivery, the text goes on through formatDeliveryWindow, which picks relative minute
 * or hour strings for near windows and falls back to formatScheduledDay for later ones. All text
 * comes from the injected StringResolver. The mapper keeps no mutable state, so repeated calls
 * with the same item and clock give the same card.
 */
package app.basket.card

import app.action2.CardContentClickAction
import app.calendar.getDayName
import app.common.orFalse
import app.date.diffInCalendarDays
import app.date.formatTime
import app.date.minutesBetweenCalendars
import app.date.nowCalendar
import app.date.toHourAndMinute
import app.model2.DeliveryOption
import app.resources.AppResources.AppStringResources
import app.resources.ids9.GroceriesStringKeys
import app.ui.StringResolver
import app.ui.model.CatalogItemV3Content
import br.com.miretec.core.domain.model.pricing.PricingModel
import br.com.miretec.core.domain.model.pricing.PromotionalPricingModel
import br.com.miretec.core.model.Prices
import catalog3.CatalogItemListV3CardData
import config.flavor.FlavorConfig
import java.math.BigDecimal
import java.util.Calendar
import util.numeric.orZero

class BasketCardMapper(
    private val babel: FlavorConfig,
    private val stringResourceProvider: StringResolver
) : BasketCardFactory {

    /**
     * Both thresholds are inclusive and have no lower bound, so a value of exactly 60, zero or a
     * negative count all take the one-hour branch.
     */
    private fun Int.isWithinOneHour() = this <= ONE_HOUR_MINUTES
    private fun Int.isWithinTwoHours() = this <= TWO_HOURS_MINUTES

    private fun formatDeliveryWindow(
        startTime: Calendar,
        endTime: Calendar
    ): String {
        val tz = endTime.timeZone
        // The minute count is measured from the window's end time, and the current time is read in
        // that end time's zone.
        val diffInMinutes = minutesBetweenCalendars(endTime, nowCalendar(tz))

        // Branches are checked in order. For example, 45 gives SCHEDULED_IN_MINUTES with "45", 100
        // falls into the two-hour branch, and 150 falls through to the day-based text built from
        // the start time.
        return when {
            diffInMinutes.isWithinOneHour() -> {
                stringResourceProvider.formatString(
                    GroceriesStringKeys.SCHEDULED_IN_MINUTES,
                    diffInMinutes.toString()
                )
            }
            diffInMinutes.isWithinTwoHours() -> {
                val (hours, minutes) = diffInMinutes.toHourAndMinute()
                // A zero minute part selects the hours-only string, so the text never shows a zero
                // minute count.
                if (minutes > 0) {
                    stringResourceProvider.formatString(
                        GroceriesStringKeys.SCHEDULED_IN_HOURS_AND_MINUTES,
                        hours.toString(),
                        minutes.toString()
                    )
                } else {
                    stringResourceProvider.formatString(
                        GroceriesStringKeys.SCHEDULED_IN_HOURS,
                        hours.toString()
                    )
                }
            }
            else -> formatScheduledDay(startTime)
        }
    }

    private fun formatScheduledDay(startTime: Calendar): String {
        // Days from today until the scheduled start: 0 is today, 1 is tomorrow
        val diffInDays = startTime.diffInCalendarDays(nowCalendar())

        // Any difference other than 0 or 1 uses the weekday name of the start time, and that
        // includes past days and two or more days ahead.
        return when (diffInDays) {
            0 -> {
                stringResourceProvider.formatString(
                    GroceriesStringKeys.SCHEDULED_TODAY_AT,
                    startTime.time.formatTime().orEmpty()
                )
            }
            1 -> {
                stringResourceProvider.getString(GroceriesStringKeys.SCHEDULED_NEXT_DAY)
            }
            else -> {
                stringResourceProvider.formatString(
                    GroceriesStringKeys.SCHEDULED_ON_DAY,
                    startTime.getDayName(stringResourceProvider)
                )
            }
        }
    }

    private fun formatDeliveryFee(deliveryFee: BigDecimal?, currency: String, isFreeFee: Boolean) = when {
        // The free text wins whenever the flag is set, even if a positive fee exists. A null fee
        // is treated as zero through orZero, so an item without a fee also reads as free. A
        // positive fee such as 5.90 is formatted with the item currency and the flavor locale.
        isFreeFee || deliveryFee.orZero().toDouble() <= 0 -> {
            stringResourceProvider.getString(AppStringResources.free_delivery)
        }
        else -> {
            Prices.format(deliveryFee, currencyCode = currency, locale = babel.locale)
        }
    }

    private fun formatDeliveryMethod(model: CatalogItemV3Content): String {
        // The Delivery, Economic and Express options all produce the same DELIVERY_TIME_RANGE text
        // from their min and max. Takeout uses TAKEOUT_TIME_RANGE, Scheduling depends on
        // availability and the window, and any other option yields an empty string.
        return when (val deliveryMethod = model.deliveryInfo) {
            is DeliveryOption.Delivery -> formatPickupMethod(deliveryMethod)
            is DeliveryOption.Economic -> formatExpressMethod(model, deliveryMethod)
            is DeliveryOption.Express -> formatStoreMethod(deliveryMethod)
            is DeliveryOption.Scheduling -> formatScheduledMethod(model, deliveryMethod)
            is DeliveryOption.Takeout -> formatDineInMethod(deliveryMethod)
            else -> ""
        }
    }

    private fun formatPickupMethod(deliveryMethod: DeliveryOption.Delivery): String {
        val minutes = "" + buildString {
            append(
                "" + stringResourceProvider.formatString(
                    GroceriesStringKeys.DELIVERY_TIME_RANGE,
                    deliveryMethod.time.min,
                    deliveryMethod.time.max
                )
            )
        }
        return minutes
    }

    private fun formatExpressMethod(
        model: CatalogItemV3Content,
        deliveryMethod: DeliveryOption.Economic
    ) = "" + buildString {
        append(
            "" + stringResourceProvider.formatString(
                GroceriesStringKeys.DELIVERY_TIME_RANGE,
                deliveryMethod.time.min,
                deliveryMethod.time.max
            )
        )
    }

    private fun formatStoreMethod(deliveryMethod: DeliveryOption.Express) = "" + buildString {
            append(
                "" + stringResourceProvider.formatString(
                    GroceriesStringKeys.DELIVERY_TIME_RANGE,
                    deliveryMethod.time.min,
                    deliveryMethod.time.max
                )
            )
        }

    private fun formatScheduledMethod(model: CatalogItemV3Content, deliveryMethod: DeliveryOption.Scheduling) =
        "" + buildString {
            // The option's getTime value serves as the window end and the next scheduling start
            // time as its beginning. Both may be null.
            val scheduledEndTime = deliveryMethod.getTime()
            val scheduledStartTime = deliveryMethod.getNextSchedulingStartTime()

            val scheduledText = run {
                val isNotAvailable = !model.available
                val hasSchedulingWindow = scheduledEndTime != null && scheduledStartTime != null

                // Window text is produced only for an unavailable item that has both ends of the
                // window. An available item, or a missing time, leaves the scheduled text empty.
                if (isNotAvailable && hasSchedulingWindow) {
                    formatDeliveryWindow(startTime = scheduledStartTime, endTime = scheduledEndTime)
                } else {
                    ""
                }
            }

            append(scheduledText)
        }

    private fun formatDineInMethod(deliveryMethod: DeliveryOption.Takeout) = "" + buildString {
        append(
            "" + stringResourceProvider.formatString(
                GroceriesStringKeys.TAKEOUT_TIME_RANGE,
                deliveryMethod.time.min,
                deliveryMethod.time.max
            )
        )
    }

    override fun createCard(
        item: CatalogItemV3Content,
        cardId: String,
        sectionId: String,
        index: Int
    ): CatalogItemListV3CardData {
        // Only PromotionalPricingModel carries a discount percentage and an original price. For
        // any other pricing both are null, and only the unit price is meaningful.
        val p = item.pricing
        val discountPercentage = (p as? PromotionalPricingModel)?.discountPercentage

        // The click analytics reuse the item id and action type, and they record the caller's
        // index as the card position.
        return CatalogItemListV3CardData(
            id = item.id,
            action = item.action,
            cardActionAnalytics = CardContentClickAction(
                id = item.id,
                cardId = cardId,
                sectionId = sectionId,
                position = index,
                action = item.action.actionType
            ),
            available = item.available,
            currency = item.currency,
            name = item.name,
            description = item.description,
            unitPrice = Prices.format(
                p.unitPrice,
                currencyCode = item.currency,
                locale = babel.locale
            ),
            originalUnitPrice = Prices.format(
                (p as? PromotionalPricingModel)?.originalUnitPrice,
                currencyCode = item.currency,
                locale = babel.locale
            ),
            discountPercentage = discountPercentage,
            givesFreeDelivery = item.givesFreeDelivery,
            itemImageUrl = item.itemImageUrl,
            tagImageUrl = item.tagImageUrl,
            merchantImageUrl = item.merchantImageUrl,
            deliveryTimeText = formatDeliveryMethod(item),
            deliveryFee = formatDeliveryFee(
                deliveryFee = item.deliveryFee,
                currency = item.currency,
                isFreeFee = item.givesFreeDelivery.orFalse()
            ),
            rating = item.rating,
            shouldShowDiscountPercentage = hasDiscount(p, discountPercentage),
            contextMessage = item.contextMessage
        )
    }

    /**
     * Returns true only for promotional pricing with a positive original price and a non-null
     * percentage. For example, an original price of 10.00 with "20%" gives true, while regular
     * pricing has no original price, counts it as zero and gives false.
     */
    private fun hasDiscount(pricing: PricingModel, discountPercentage: String?): Boolean {
        val originalPrice = (pricing as? PromotionalPricingModel)?.originalUnitPrice

        return originalPrice.orZero() > BigDecimal.ZERO && discountPercentage != null
    }

    companion object {
        /**
         * These limits, in minutes, are the inclusive bounds of the minute-only and hour-based
         * delivery window texts.
         */
        private const val ONE_HOUR_MINUTES = 60
        private const val TWO_HOURS_MINUTES = 120
    }
}
