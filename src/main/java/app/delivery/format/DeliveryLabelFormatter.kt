/*
 * Builds the text label for a merchant tile: the merchant-name string followed by a delivery-time
 * string chosen by the type of delivery option. Options with a fixed window print their min and
 * max values. Scheduled options are described relative to now, as minutes, hours or a day. All
 * localized text comes from the passed StringResolver.
 */
package app.delivery.format

import app.resources.AppResources.AppStringResources
import app.resources.AppResources.IdentityProvider
import app.calendar.getDayName
import app.date.diffInCalendarDays
import app.date.formatDateSlashes
import app.date.minutesBetweenCalendars
import app.date.nowCalendar
import app.date.toHourAndMinute
import app.model2.DeliveryOption
import app.ui.StringResolver
import app.ui.model.MerchantTileModel
import java.util.Calendar

object DeliveryLabelFormatter {
    /**
     * Chooses the unit from the minutes between endTime and now, with now taken in endTime's zone.
     * Any value at or below 60, including zero or negative, shows minutes. Values up to 120 show
     * hours. Larger values fall back to describing the start time's day.
     */
    private fun formatRange(
        stringResourceProvider: StringResolver,
        startTime: Calendar,
        endTime: Calendar
    ): String {
        val timeZone = endTime.timeZone
        val minutesToArrival = minutesBetweenCalendars(endTime, nowCalendar(timeZone))

        return when {
            isWithinOneHour(minutesToArrival) ->
                stringResourceProvider.formatString(AppStringResources.IN_MINUTES, minutesToArrival)

            isWithinTwoHours(minutesToArrival) ->
                minutesToArrival.toHourAndMinute().let { (hours, minutes) ->
                    if (minutes > 0)
                        // The plural form is keyed on the minute count, while the hour count is
                        // passed as text.
                        stringResourceProvider.formatPlural(
                            IdentityProvider.HOURS_AND_MINUTES,
                            minutes,
                            hours.toString(),
                            minutes
                        )
                    else
                        stringResourceProvider.formatString(
                            AppStringResources.IN_HOURS,
                            hours.toString()
                        )
                }

            else -> formatStartTime(stringResourceProvider, startTime)
        }
    }

    /**
     * Delivery, Express and Economic all render TIME_RANGE with the option's min and max joined by
     * a hyphen, so 20 and 35 give 20-35. Takeout uses the same range with the TAKEOUT string.
     */
    private fun formatDeliveryMethod(
        deliveryMethod: DeliveryOption?,
        stringResourceProvider: StringResolver
    ) = when (deliveryMethod) {
        is DeliveryOption.Delivery ->
            stringResourceProvider.formatString(
                AppStringResources.TIME_RANGE,
                "${deliveryMethod.time.min}-${deliveryMethod.time.max}"
            )

        is DeliveryOption.Express ->
            stringResourceProvider.formatString(
                AppStringResources.TIME_RANGE,
                "${deliveryMethod.time.min}-${deliveryMethod.time.max}"
            )

        is DeliveryOption.Scheduling -> {
            val startTime = deliveryMethod.getNextSchedulingStartTime()
            val endTime = deliveryMethod.getTime()

            // Both the next start time and the end time are required; if either is null, the
            // NO_TIME text is shown instead.
            if (startTime != null && endTime != null)
                formatRange(
                    stringResourceProvider, startTime, endTime
                )
            else
                stringResourceProvider.getString(AppStringResources.NO_TIME)
        }

        is DeliveryOption.Economic -> {
            stringResourceProvider.formatString(
                AppStringResources.TIME_RANGE,
                "${deliveryMethod.time.min}-${deliveryMethod.time.max}"
            )
        }

        is DeliveryOption.Takeout -> {
            stringResourceProvider.formatString(
                AppStringResources.TAKEOUT,
                "${deliveryMethod.time.min}-${deliveryMethod.time.max}"
            )
        }

        // With no option the label adds nothing, so format returns only the name part.
        null -> ""
    }

    /**
     * A calendar-day difference of 0 shows TODAY, 1 shows the slash-formatted date, and any other
     * value shows the weekday name. Here now comes from nowCalendar() with no zone argument,
     * unlike in formatRange.
     */
    private fun formatStartTime(stringResourceProvider: StringResolver, startTime: Calendar) =
        when (diffInCalendarDays(startTime, nowCalendar())) {
            1 -> {
                stringResourceProvider.formatString(
                    AppStringResources.DATE,
                    formatDateSlashes(startTime.time).orEmpty()
                )
            }

            0 -> {
                stringResourceProvider.getString(AppStringResources.TODAY)
            }

            else -> {
                val dayName = getDayName(startTime, stringResourceProvider)
                stringResourceProvider.formatString(AppStringResources.DAY_NAME, dayName)
            }
        }

    /**
     * The name text and the delivery label are concatenated directly, with no separator added
     * here.
     */
    fun format(content: MerchantTileModel, stringResourceProvider: StringResolver) =
        formatName(content.name, stringResourceProvider) + formatDeliveryMethod(
            content.deliveryMethod,
            stringResourceProvider
        )

    private fun isWithinTwoHours(minutesToArrival: Int) = minutesToArrival <= 120

    private fun isWithinOneHour(minutesToArrival: Int) = minutesToArrival <= 60

    private fun formatName(name: String, stringResourceProvider: StringResolver) =
        stringResourceProvider.formatString(AppStringResources.MERCHANT_NAME, name)
}
