/*
 * Builds one-line text summaries of a merchant by joining localized fragments resolved through a
 * StringResolver. The three public builders differ only in which fragments they append. The closed
 * state and name always come first. Each fragment helper returns an empty string when its data is
 * absent, so that fragment simply drops out. Delivery wording depends on the delivery option type,
 * and scheduled windows are phrased by how far away they start. The object holds no state, and its
 * output depends on the current time and the default locale.
 */
package merchant

import app.calendar.getDayName
import app.date.diffInCalendarDays
import app.date.formatTimeOfDay
import app.date.minutesBetweenCalendars
import app.date.nowCalendar
import app.date.nowCalendarIn
import app.date.toHourAndMinute
import app.imageload.ImageSource
import app.model.DeliveryTime
import app.model2.DeliveryOption
import app.resources.AppResources.AppPluralResources
import app.resources.AppResources.AppStringResources
import app.ui.StringResolver
import app.ui.asExhaustive
import app.ui.model.ZentaTroCarouselItemModel
import app.ui.model.ZentaTroModel
import app.ui.model.MerchantItemModel
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale

object MerchantTextFormatter {

    /**
     * Picks the wording by minutes left: minutes only up to 60, hours and minutes up to 120,
     * otherwise a day-relative phrase from startTime. Minutes are measured between startTime and now
     * in startTime's time zone.
     */
    private fun scheduledWindowText(resources: StringResolver, startTime: Calendar, endTime: Calendar): String {
        val minutesUntilStart = minutesBetweenCalendars(startTime, nowCalendarIn(startTime.timeZone))
        return when {
            // Both limits are inclusive: exactly 60 minutes stays in this branch, and 61 moves to
            // the next one.
            minutesUntilStart.isWithinOneHour() -> {
                // Up to an hour: minutes only
                resources.formatString(AppStringResources.inMinutes, minutesUntilStart)
            }
            minutesUntilStart.isWithinTwoHours() -> {

                // The pair is destructured minutes first, hours second; swapping the names would
                // misplace the values in the format arguments below.
                val (minutes, hours) = minutesUntilStart.toHourAndMinute()
                // hours selects the plural quantity and is also passed as a format argument after
                // the minutes text.
                if (hours > 0) {
                    // Up to two hours with a non-zero hour part: hours and minutes
                    resources.formatPlural(AppPluralResources.hoursAndMinutes, hours, minutes.toString(), hours)
                } else {
                    // same as above but the hour part is 0, therefore there is no need to display it
                    resources.formatString(AppStringResources.inMinutesOnly, minutes.toString())
                }
            }
            else -> {
                // Past 120 minutes the exact count is dropped in favour of today, tomorrow or
                // weekday wording.
                relativeDayText(resources, startTime)
            }
        }
    }

    private fun categoryText(productCategory: String, resources: StringResolver): String =
        resources.formatString(AppStringResources.category, productCategory)

    private fun locationText(merchant: MerchantItemModel, resources: StringResolver): String {
        // Only the context message text is used, so a null model or null message yields an empty
        // fragment.
        return if (merchant.contextMessage?.message != null) {
            "${resources.getString(AppStringResources.contextMessagePrefix)}${merchant.contextMessage?.message}"
        } else {
            ""
        }
    }

    private fun deliveryFeeText(deliveryFee: ImageSource?, resources: StringResolver): String {
        // A null fee adds nothing. Each ImageSource kind has its own string, and only Fixed
        // inserts its value.
        return when (deliveryFee) {
            is ImageSource.Empty -> {
                resources.getString(AppStringResources.deliveryFeeEmpty)
            }
            is ImageSource.Absent -> {
                resources.getString(AppStringResources.deliveryFeeAbsent)
            }
            is ImageSource.Fixed -> {
                resources.formatString(AppStringResources.deliveryFeeFixed, deliveryFee.value)
            }
            null -> {
                ""
            }
        }.asExhaustive
    }

    /**
     * Start and end are joined with a hyphen, e.g. start 30 and end 45 give "30-45" inside the
     * range string.
     */
    private fun deliveryTimeText(deliveryTime: DeliveryTime?, resources: StringResolver) =
        if (deliveryTime != null) {
            resources.formatString(
                AppStringResources.deliveryTimeRange,
                "${deliveryTime.start}-${deliveryTime.end}"
            )
        } else {
            ""
        }

    private fun deliveryMethodText(isClosed: Boolean, availableForScheduling: Boolean, deliveryMethod: DeliveryOption?, resources: StringResolver): String {
        // Branches are checked in order, so a closed merchant that can schedule gets the
        // scheduling label before its option type is looked at.
        return when {
            // If not opened
            isClosed && availableForScheduling -> {
                resources.getString(AppStringResources.closedForScheduling)
            }
            // ETA delivery
            deliveryMethod is DeliveryOption.Delivery2 -> {
                // Delivery2, Express and Economic all reuse the delivery range string with
                // start-end; only Takeout has its own string.
                resources.formatString(AppStringResources.deliveryTimeRange, "${deliveryMethod.time.start}-${deliveryMethod.time.end}")
            }
            deliveryMethod is DeliveryOption.Express -> {
                resources.formatString(AppStringResources.deliveryTimeRange, "${deliveryMethod.time.start}-${deliveryMethod.time.end}")
            }
            // Scheduled delivery
            deliveryMethod is DeliveryOption.Scheduling -> {
                val startTime: Calendar? = deliveryMethod.nextSchedulingStartTime
                val endTime: Calendar? = deliveryMethod.nextSchedulingEndTime
                // Without both window bounds, a scheduling option falls back to the
                // closed-for-scheduling label.
                if (startTime != null && endTime != null) {
                    scheduledWindowText(resources, startTime, endTime)
                } else {
                    resources.getString(AppStringResources.closedForScheduling)
                }
            }
            deliveryMethod is DeliveryOption.Economic -> {
                resources.formatString(AppStringResources.deliveryTimeRange, "${deliveryMethod.time.start}-${deliveryMethod.time.end}")
            }
            // Takeout
            deliveryMethod is DeliveryOption.Takeout -> {
                resources.formatString(AppStringResources.takeoutTimeRange, "${deliveryMethod.time.start}-${deliveryMethod.time.end}")
            }
            // A null option adds nothing, and so does any option type not matched above.
            deliveryMethod == null -> {
                ""
            }
            else -> ""
        }
    }

    private fun ratingText(merchant: MerchantItemModel, resources: StringResolver): String {
        // The value formatted is merchant.distance, with at most one decimal in the default
        // locale. For example, 2.36 becomes 2.4, or 2,4 in a comma-decimal locale, and 3.0 becomes
        // 3.
        val merchantDistance = merchant.distance
        return if (merchantDistance != null) {
            val distance: Float = merchantDistance.toFloat()
            val nf: NumberFormat = NumberFormat.getInstance(Locale.getDefault())
            nf.maximumFractionDigits = 1
            val ratingValueFormatted: String = nf.format(distance)
            val ratingTextFormatted = resources.formatString(AppStringResources.ratingFormat, ratingValueFormatted)
            ratingTextFormatted ?: ""
        } else {
            ""
        }
    }

    private fun relativeDayText(resources: StringResolver, startTime: Calendar): String =
        when (diffInCalendarDays(startTime, nowCalendar())) {
            0 -> {
                val time = formatTimeOfDay(startTime.time)
                resources.formatString(AppStringResources.relativeTodayAt, time)
            }
            1 -> {
                resources.getString(AppStringResources.relativeTomorrow)
            }
            else -> {
                val dayName = getDayName(startTime, resources)
                resources.formatString(AppStringResources.relativeOnDay, dayName)
            }
        }

    private fun reviewText(isNew: Boolean, reviewAverage: Float?, resources: StringResolver) =
        when {
            // New merchants get the new label even when they have an average; without an average,
            // the no-reviews label is used.
            isNew -> {
                resources.getString(AppStringResources.newMerchantLabel)
            }
            reviewAverage == null -> {
                resources.getString(AppStringResources.noReviewsLabel)
            }
            else -> {
                // The truncated average only chooses the plural form: 4.7 selects the form for 4,
                // while 4.7 itself is the format argument.
                val count = reviewAverage.toInt()
                resources.formatPlural(AppPluralResources.reviewCount, count, reviewAverage)
            }
        }

    private fun promotionText(merchant: MerchantItemModel, resources: StringResolver): String =
        if (merchant.isSuperRestaurant) {
            resources.getString(AppStringResources.promotionLabel)
        } else {
            ""
        }

    fun buildSummary(
        merchant: ZentaTroCarouselItemModel,
        deliveryFee: ImageSource?,
        resources: StringResolver
    ): String {

        // Scheduling availability comes from the option type alone, and both closedText and
        // deliveryMethodText receive it.
        val isScheduling: Boolean = merchant.deliveryMethod is DeliveryOption.Scheduling

        // Fragments are joined with no separator, so any spacing or punctuation must come from the
        // string resources.
        return buildString {
            append(
                closedText(
                    isClosed = !merchant.isAvailable,
                    availableForScheduling = isScheduling,
                    resources = resources
                )
            )
            append(nameText(merchant.name, resources))
            append(
                deliveryMethodText(
                    isClosed = !merchant.isAvailable,
                    availableForScheduling = isScheduling,
                    deliveryMethod = merchant.deliveryMethod,
                    resources = resources
                )
            )
            append(deliveryFeeText(deliveryFee, resources))
        }
    }

    fun buildShortSummary(
        merchant: ZentaTroModel,
        resources: StringResolver
    ): String {
        return buildString {
            // Scheduling is passed as false here, so an unavailable merchant always gets the
            // closed label.
            append(closedText(!merchant.available, false, resources))
            append(nameText(merchant.name, resources))
            append(reviewText(merchant.isNew, merchant.averageRating, resources))
            append(categoryText(merchant.mainCategory, resources))
            // Uses the plain delivery time range instead of the delivery option wording.
            append(deliveryTimeText(merchant.deliveryTime, resources))
        }
    }

    fun buildFullSummary(
        merchant: MerchantItemModel,
        deliveryFee: ImageSource?,
        resources: StringResolver
    ): String {
        // Around the same closed, name, delivery and fee fragments, this summary adds promotion,
        // reviews, category, distance and context message.
        val isScheduling = merchant.deliveryMethod is DeliveryOption.Scheduling
        return buildString {
            append(
                closedText(
                    isClosed = !merchant.isAvailable,
                    availableForScheduling = isScheduling,
                    resources = resources
                )
            )
            append(nameText(merchant.name, resources))
            append(promotionText(merchant, resources))
            append(reviewText(merchant.isNew, merchant.averageRating, resources))
            append(categoryText(merchant.mainCategory, resources))
            append(ratingText(merchant, resources))
            append(
                deliveryMethodText(
                    isClosed = !merchant.isAvailable,
                    availableForScheduling = isScheduling,
                    deliveryMethod = merchant.deliveryMethod,
                    resources = resources
                )
            )
            append(deliveryFeeText(deliveryFee, resources))
            append(locationText(merchant, resources))
        }
    }

    private fun nameText(name: String, resources: StringResolver) =
        resources.formatString(AppStringResources.nameFormat, name)

    /**
     * The closed label appears only when the merchant is closed and cannot schedule. That keeps it
     * exclusive with the closed-for-scheduling text from deliveryMethodText.
     */
    private fun closedText(
        isClosed: Boolean,
        availableForScheduling: Boolean,
        resources: StringResolver
    ) =
        if (isClosed && !availableForScheduling) {
            resources.getString(AppStringResources.closedLabel)
        } else {
            ""
        }

    /**
     * The bounds are inclusive and scheduledWindowText checks them in order, so 120 still counts
     * as within two hours.
     */
    private fun Int.isWithinTwoHours(): Boolean = this <= 120

    private fun Int.isWithinOneHour(): Boolean = this <= 60
}
