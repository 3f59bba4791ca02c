/*
 * Builds one comparator tab per merchant, holding its id, name, logo and a delivery-time text.
 * mapFrom decides whether a merchant is inactive, formatDescription picks a text by delivery
 * option, and the per-option helpers fill string keys through the injected StringResolver.
 * Scheduled delivery alone goes further: formatScheduledDelivery hands its times to
 * formatTimeRange, which falls back to formatStartTime when the minute count exceeds 120.
 * formatDescription and formatScheduledDelivery return an empty string when they have nothing to
 * show.
 */
package app.storage

import app.calendar.getDayName
import app.core.mapping.Mapper
import app.date.currentCalendar
import app.date.diffInCalendarDays
import app.date.formatTime
import app.date.minutesBetweenCalendars
import app.date.nowCalendar
import app.date.toHourAndMinute
import app.model2.DeliveryOption
import app.resources.ids9.GroceriesStringKeys
import app.ui.StringResolver
import app.ui.model.MerchantItemModel
import pagemodel.ComparatorTabsUiModel
import java.util.Calendar

class DeliveryInfoMapper(
    private val stringResourceProvider: StringResolver,
) : Mapper<List<MerchantItemModel>, List<ComparatorTabsUiModel>> {

    /**
     * Picks relative text from the minute count between endTime and the current time in endTime's
     * zone: up to 60 gives minutes, 61 to 120 gives hours with or without minutes, and anything
     * larger falls back to startTime's day text. The checks run in this order, so any value of 60
     * or less, zero or negative included, takes the minutes branch.
     */
    private fun formatTimeRange(startTime: Calendar, endTime: Calendar): String {
        val minutesDifference = endTime.minutesBetweenCalendars(nowCalendar(endTime.timeZone))
        val timeRangeString = when {
            minutesDifference.isWithinHour() -> {
                stringResourceProvider.formatString(
                    GroceriesStringKeys.SCHEDULED_IN_MINUTES,
                    minutesDifference.toString()
                )
            }

            minutesDifference.isWithinTwoHours() -> {
                val timeDifference = minutesDifference.toHourAndMinute()
                // A split with zero minutes uses the hours-only key, so no "0 minutes" part is
                // shown.
                if (timeDifference.second > 0) {
                    stringResourceProvider.formatString(
                        GroceriesStringKeys.SCHEDULED_IN_HOURS_AND_MINUTES,
                        timeDifference.first.toString(),
                        timeDifference.second.toString()
                    )
                } else {
                    stringResourceProvider.formatString(
                        GroceriesStringKeys.SCHEDULED_IN_HOURS,
                        timeDifference.first.toString()
                    )
                }
            }

            else -> {
                // The range was tested against endTime, but this fallback text is built from
                // startTime.
                formatStartTime(startTime)
            }
        }
        return timeRangeString
    }

    private fun formatStartTime(startTime: Calendar): String {
        // The day difference picks the wording: 0 gives today plus the clock time, 1 gives the
        // next-day string, and any other value, negative ones included, gives the weekday name
        // from getDayName.
        val diffinCalendarDays = startTime.diffInCalendarDays(currentCalendar())
        return when (diffinCalendarDays) {
            // A null result from formatTime leaves the time part of the string empty.
            0 -> stringResourceProvider.formatString(
                GroceriesStringKeys.SCHEDULED_TODAY_AT,
                formatTime(startTime.time).orEmpty()
            )
            1 -> stringResourceProvider.getString(GroceriesStringKeys.SCHEDULED_NEXT_DAY)
            else -> {
                val dayName = startTime.getDayName(stringResourceProvider)
                stringResourceProvider.formatString(GroceriesStringKeys.SCHEDULED_ON_DAY, dayName)
            }
        }
    }

    /**
     * An inactive merchant shows only the unavailable string, whatever its option; otherwise the
     * delivery option selects the helper, and an option outside the four handled types leaves the
     * text empty.
     */
    private fun formatDescription(model: MerchantItemModel, isInInactiveState: Boolean): String {
        val description = StringBuilder()

        if (isInInactiveState) {
            description.append(stringResourceProvider.getString(GroceriesStringKeys.UNAVAILABLE))
        } else {
            when (model.deliveryMethod) {
                is DeliveryOption.Delivery -> {
                    description.append(
                        formatDeliveryOption(
                            model.deliveryMethod
                        )
                    )
                }

                is DeliveryOption.Scheduling -> {
                    description.append(
                        formatScheduledDelivery(model, model.deliveryMethod)
                    )
                }

                is DeliveryOption.Economic -> {
                    // Economic uses the same time-range key and min/max fields as Delivery, so
                    // both produce the same format.
                    description.append(
                        formatAlternativeOption(
                            model.deliveryMethod
                        )
                    )
                }

                is DeliveryOption.Takeout -> {
                    // Takeout has its own string key but is fed the same min and max pair.
                    description.append(
                        formatPickupOption(
                            model.deliveryMethod
                        )
                    )
                }

                else -> {
                    // do nothing
                }
            }
        }

        return description.toString()
    }

    private fun formatDeliveryOption(deliveryMethod: DeliveryOption.Delivery): String {
        val description = StringBuilder()
        description.append(
            stringResourceProvider.formatString(
                GroceriesStringKeys.DELIVERY_TIME_RANGE,
                deliveryMethod.time.min,
                deliveryMethod.time.max
            )
        )
        return description.toString()
    }

    private fun formatAlternativeOption(deliveryMethod: DeliveryOption.Economic): String {
        val description = StringBuilder()
        description.append(
            stringResourceProvider.formatString(
                GroceriesStringKeys.DELIVERY_TIME_RANGE,
                deliveryMethod.time.min,
                deliveryMethod.time.max
            )
        )
        return description.toString()
    }

    private fun formatScheduledDelivery(
        model: MerchantItemModel,
        deliveryMethod: DeliveryOption.Scheduling
    ): String {
        val description = StringBuilder()
        val startTime = deliveryMethod.getNextSchedulingStartTime()
        val endTime = deliveryMethod.getTime()

        // Text appears only for a merchant that is not available and has both times; an available
        // scheduled merchant, or a missing start or end time, yields an empty string.
        if (!model.available && startTime != null && endTime != null) {
            val formattedTimeRange = formatTimeRange(startTime, endTime)
            description.append(formattedTimeRange)
        }
        return description.toString()
    }

    private fun formatPickupOption(deliveryMethod: DeliveryOption.Takeout): String {
        val description = StringBuilder()
        description.append(
            stringResourceProvider.formatString(
                GroceriesStringKeys.TAKEOUT_TIME_RANGE,
                deliveryMethod.time.min,
                deliveryMethod.time.max
            )
        )
        return description.toString()
    }

    override fun mapFrom(from: List<MerchantItemModel>): List<ComparatorTabsUiModel> {
        return from.map {
            // Scheduling is excluded so an unavailable merchant with a scheduled option still
            // reaches formatScheduledDelivery; for example, available false with Delivery shows
            // the unavailable label, while available false with Scheduling shows the next slot.
            val isInInactiveState = !it.available && it.deliveryMethod !is DeliveryOption.Scheduling
            ComparatorTabsUiModel(
                merchantUuid = it.id,
                name = it.name,
                logoUrl = it.logoUrl,
                deliveryTimeText = formatDescription(it, isInInactiveState)
            )
        }
    }

    /**
     * Both bounds are inclusive: 120 counts as within two hours and 121 does not.
     */
    private fun Int.isWithinTwoHours() = this <= 60 * 2

    /**
     * A value of exactly 60 counts as within the hour, so it gets the minutes string, not the
     * hours one.
     */
    private fun Int.isWithinHour() = this <= 60
}
