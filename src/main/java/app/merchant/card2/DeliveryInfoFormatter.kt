/*
 * Builds a single spoken-style summary string for a grocery merchant card by joining six segments
 * in a fixed order: closed notice, name, offer, rating, delivery method and delivery fee. Each
 * segment comes from a private formatter that resolves text through the given StringResolver and
 * returns an empty string when it has nothing to say. Scheduling merchants take a longer path,
 * where the remaining time is checked against one- and two-hour thresholds before falling back to
 * a day-based opening message.
 */
package app.merchant.card2

import app.calendar.getDayName
import app.date.currentCalendar
import app.date.diffInCalendarDays
import app.date.formatDateTime
import app.date.minutesBetweenCalendars
import app.date.nowCalendar
import app.date.toHourAndMinute
import app.imageload.ImageSource
import app.model2.DeliveryOption
import app.resources.AppResources.AppPlurals
import app.resources.AppResources.AppStringResources
import app.ui.StringResolver
import app.ui.asExhaustive
import app.ui.model.MerchantGroceryItemModel
import java.util.Calendar

object DeliveryInfoFormatter {

    fun summarize(
        merchant: MerchantGroceryItemModel,
        deliveryFee: ImageSource?,
        resources: StringResolver
    ): String {
        // Computed once because both the closed notice and the delivery method segment depend on
        // it, and the two must agree on whether the merchant schedules.
        val isScheduling = merchant.deliveryMethod is DeliveryOption.Scheduling
        // buildString adds no separators, so any spacing between segments comes only from the
        // resolved strings themselves, and empty segments vanish entirely.
        return buildString {
            append(formatClosedNotice(!merchant.available, isScheduling, resources))
            append(formatName(merchant.name, resources))
            append(formatOffer(merchant, resources))
            append(formatRating(merchant.isNew, merchant.userRating, resources))
            append(
                formatDeliveryMethod(
                    !merchant.available,
                    isScheduling,
                    merchant.deliveryMethod,
                    resources
                )
            )
            append(formatDeliveryFee(deliveryFee, resources))
        }
    }

    private fun formatName(name: String, resources: StringResolver): String {
        return resources.formatString(
            AppStringResources.merchantName,
            name
        )
    }

    private fun formatOffer(merchant: MerchantGroceryItemModel, resources: StringResolver): String {
        val isSuper = merchant.superRestaurant
        // A non-super merchant yields an empty segment rather than a placeholder.
        val superResource = if (isSuper) AppStringResources.superRestaurant else null
        return if (superResource != null) resources.getString(superResource) else ""
    }

    private fun formatRating(isNew: Boolean, userRating: Float?, resources: StringResolver): String {
        // New merchants show the new label even if they have a rating. For a rating of 4.6, the
        // plural quantity is picked with 4 while 4.6 is passed as the format argument.
        return when {
            isNew -> resources.getString(AppStringResources.newMerchant)
            userRating == null -> resources.getString(AppStringResources.noRating)
            else -> resources.formatPlural(
                AppPlurals.rating,
                userRating.toInt(),
                userRating
            )
        }
    }

    /**
     * A null fee produces no text, while the three ImageSource cases each map to their own
     * resource. asExhaustive keeps the when checked against every case.
     */
    private fun formatDeliveryFee(fee: ImageSource?, resources: StringResolver): String = when (fee) {
        is ImageSource.Empty -> resources.getString(AppStringResources.deliveryFeeEmpty)
        is ImageSource.Absent -> resources.getString(AppStringResources.deliveryFeeAbsent)
        is ImageSource.Fixed -> resources.formatString(
            AppStringResources.deliveryFeeFixed,
            fee.value
        )
        null -> ""
    }.asExhaustive

    private fun formatClosedNotice(
        isClosed: Boolean,
        isScheduling: Boolean,
        resources: StringResolver
    ): String {
        return when {
            // A closed merchant that can still schedule gets no closed notice here, because
            // formatDeliveryMethod reports scheduling availability instead.
            isClosed && !isScheduling -> resources.getString(AppStringResources.closed)
            else -> ""
        }
    }

    private fun formatDeliveryMethod(
        isClosed: Boolean,
        isScheduling: Boolean,
        deliveryMethod: DeliveryOption?,
        resources: StringResolver
    ): String {
        return when {
            // This comes first so that a closed scheduling merchant never reaches the timed window
            // branch below.
            isClosed && isScheduling ->
                resources.getString(AppStringResources.schedulingAvailable)
            deliveryMethod is DeliveryOption.Delivery2 -> resources.formatString(
                AppStringResources.deliveryTimeRange,
                "${deliveryMethod.time.min}-${deliveryMethod.time.max}"
            )
            deliveryMethod is DeliveryOption.Express -> resources.formatString(
                AppStringResources.deliveryTimeRange,
                "${deliveryMethod.time.min}-${deliveryMethod.time.max}"
            )
            deliveryMethod is DeliveryOption.Economic -> resources.formatString(
                AppStringResources.deliveryTimeRange,
                "${deliveryMethod.time.min}-${deliveryMethod.time.max}"
            )
            deliveryMethod is DeliveryOption.Takeout -> resources.formatString(
                AppStringResources.takeoutTimeRange,
                "${deliveryMethod.time.min}-${deliveryMethod.time.max}"
            )
            deliveryMethod is DeliveryOption.Scheduling -> {
                val openTime = deliveryMethod.nextSchedulingStartTime
                val nextOrderTime = deliveryMethod.time
                // Both calendars are needed for the window; if either is missing, the generic
                // scheduling message is used.
                if (openTime != null && nextOrderTime != null) {
                    formatWindow(resources, openTime, nextOrderTime)
                } else {
                    resources.getString(AppStringResources.schedulingAvailable)
                }
            }
            else -> ""
        }
    }

    private fun formatWindow(
        resources: StringResolver,
        startTime: Calendar,
        endTime: Calendar
    ): String {
        // The current time is taken in the time zone of the end calendar, so the minute count
        // compares like with like.
        val currentTime = nowCalendar(endTime.timeZone)
        val minutesToOpening = endTime.minutesBetweenCalendars(currentTime)
        return when {
            // Any count at or below 60, including zero or negative, takes this branch. For
            // example, 45 gives the within-hour text filled with 45.
            minutesToOpening.isWithinHour() -> resources.formatString(
                AppStringResources.opensWithinHour,
                minutesToOpening
            )
            // Counts from 61 to 120 land here. When the hour part is above zero, the plural keyed
            // on hour is used with minutes passed first as text. Otherwise only the minutes are
            // shown.
            minutesToOpening.isWithinTwoHours() -> {
                val (hour, minutes) = minutesToOpening.toHourAndMinute()
                if(hour > 0)
                    resources.formatPlural(
                        AppPlurals.opensInHoursAndMinutes,
                        hour,
                        minutes.toString(),
                        hour
                    )
                else
                    resources.formatString(
                        AppStringResources.opensInMinutes,
                        minutes.toString()
                    )
            }
            else -> formatStartTime(
                resources = resources,
                startTime = startTime
            )
        }
    }

    private fun formatStartTime(
        resources: StringResolver,
        startTime: Calendar
    ): String {
        // The day difference is measured against the current calendar, not against the time zone
        // used in formatWindow.
        val datesAway = startTime.diffInCalendarDays(currentCalendar())
        return when {
            datesAway == 0 -> resources.formatString(
                AppStringResources.opensTodayAt,
                startTime.time.formatDateTime()
            )
            datesAway == 1 -> resources.getString(AppStringResources.opensTomorrow)
            else -> {
                val dayName = startTime.getDayName(resources)
                resources.formatString(AppStringResources.opensOnDay, dayName)
            }
        }
    }

    private fun Int.isWithinHour() = this <= 60
    private fun Int.isWithinTwoHours() = this <= 120
}
