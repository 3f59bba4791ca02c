/*
 * Assembles a text summary of a restaurant from localized string resources, one fragment per
 * attribute, each empty when it does not apply. Private getters produce the fragments.
 * buildSummary joins a fixed sequence of them in one pass. The append methods instead add single
 * fragments to a shared StringBuilder in call order, and build returns what has accumulated.
 */
package app.restaurant2

import android.content.res.Resources
import br.com.miretec.R
import br.com.miretec.core.model.Prices
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import java.text.NumberFormat

class RestaurantSummaryBuilder(private val resources: Resources, private val restaurant: RestaurantEntity) {

    /**
     * Fills only through the append methods; buildSummary uses its own StringBuilder and never
     * touches this one.
     */
    private val stringBuilder = StringBuilder()

    private fun getMainFoodTypeText(): String {
        val mainFoodType = restaurant.mainFoodType ?: return ""
        return resources.getString(R.string.main_food_type, mainFoodType.description)
    }

    private fun getDeliveryFeeText(): String {
        // A missing fee counts as zero, and zero or negative fees give no text, leaving the free
        // label to getDeliveryFeeLabel.
        val deliveryFee = restaurant.deliveryFeeInfo?.value ?: 0.0
        if (deliveryFee <= 0.0) return ""
        return resources.getString(
            R.string.delivery_fee_with_value,
            Prices.format(deliveryFee, restaurant.localization.locale)
        )
    }

    /**
     * A closed restaurant that accepts scheduling shows only the scheduling notice, whether or not
     * takeaway is selected. Otherwise takeaway shows the scheduled time range and delivery shows
     * the delivery time range.
     */
    private fun getSchedulingText(isTakeAwaySelected: Boolean): String {
        return if (restaurant.isSchedulingAvailable && restaurant.isClosed) {
            getSchedulingOnlyText()
        } else if (isTakeAwaySelected) {
            getScheduledTimeText()
        } else {
            getDeliveryTimeText()
        }
    }

    private fun getDeliveryTimeText(): String {
        return resources.getString(
            R.string.delivery_time,
            restaurant.getDeliveryTimeWithRange()
        )
    }

    /**
     * Formats in the restaurant's locale with at most one fraction digit, so 2.36 becomes 2.4 in
     * an English locale; a null distance gives empty text.
     */
    private fun getDistanceText(): String {
        return restaurant.distance
            ?.toDouble()
            ?.let { distance ->
                NumberFormat.getInstance(restaurant.localization.locale)
                    .apply { maximumFractionDigits = 1 }
                    .format(distance)
            }
            ?.let { distance -> resources.getString(R.string.distance, distance) }
            ?: ""
    }

    private fun getDeliveryFeeLabel(isTakeAwaySelected: Boolean): String {
        // Only a fee of exactly 0.0 counts as free; missing fee info compares as null, which is
        // not equal to 0.0.
        val isFreeDelivery = restaurant.deliveryFeeInfo?.value == 0.0
        return if (isFreeDelivery || isTakeAwaySelected) {
            resources.getString(R.string.free_delivery_fee)
        } else {
            ""
        }
    }

    private fun getClosedText(): String {
        // Skipped when scheduling is available, because getSchedulingText then shows the
        // scheduling notice instead.
        return if (restaurant.isClosed && !restaurant.isSchedulingAvailable) {
            resources.getString(R.string.restaurant_is_closed)
        } else {
            ""
        }
    }

    private fun getSchedulingOnlyText(): String {
        return resources.getString(R.string.only_scheduling)
    }

    private fun getRatingText(): String {
        // Without evaluations, new restaurants get the new tag and others the no-evaluations text.
        // With evaluations, only non-new restaurants show the average, so a new restaurant keeps
        // the new tag even once rated.
        return when {
            !restaurant.hasEvaluations() -> if (restaurant.isNew) {
                resources.getString(R.string.restaurant_is_new)
            } else {
                resources.getString(R.string.no_evaluations)
            }
            !restaurant.isNew -> resources.getString(R.string.rating, restaurant.evaluationAverage)
            else -> resources.getString(R.string.restaurant_is_new)
        }
    }

    private fun getTrackingText(isTakeAwaySelected: Boolean): String {
        val supportsIFoodDelivery = restaurant.supportsIFoodTrackingDelivery ?: false
        // The tag appears only for delivery, and only when at least one tracking flag is true; a
        // null own-tracking flag counts as unsupported.
        return if ((
            restaurant.supportsOwnTraceableDelivery != true &&
                !supportsIFoodDelivery
            ) || isTakeAwaySelected
        ) {
            ""
        } else {
            resources.getString(R.string.tracking_supported_tag)
        }
    }

    private fun getScheduledTimeText(): String {
        return resources.getString(
            R.string.scheduled_time,
            restaurant.getDeliveryTimeWithRange(true)
        )
    }

    /**
     * An item-level free delivery overrides the restaurant fee. Otherwise a positive fee is shown
     * with its value, and a zero or missing fee falls back to the free label, which is empty
     * unless the fee is exactly 0.0 or takeaway is selected.
     */
    fun appendDeliveryFee(isItemFreeDeliveryFee: Boolean, isTakeAwaySelected: Boolean): RestaurantSummaryBuilder {
        val deliveryFee = restaurant.deliveryFeeInfo?.value ?: 0.0
        if (isItemFreeDeliveryFee) {
            stringBuilder.append(getFreeDeliveryText())
        } else {
            if (deliveryFee > 0.0) {
                stringBuilder.append(getDeliveryFeeText())
            } else {
                stringBuilder.append(getDeliveryFeeLabel(isTakeAwaySelected))
            }
        }
        return this
    }

    /**
     * Order is fixed: closed notice, name, super tag, rating, food type, distance, timing,
     * tracking, fee. The fee part prefers the free label and falls back to the priced text, so
     * takeaway with a positive fee shows the free label.
     */
    fun buildSummary(isTakeAwaySelected: Boolean): String {
        return StringBuilder(getClosedText())
            .append(getNameText())
            .append(getSuperRestaurantText())
            .append(getRatingText())
            .append(getMainFoodTypeText())
            .append(getDistanceText())
            .append(getSchedulingText(isTakeAwaySelected))
            .append(getTrackingText(isTakeAwaySelected))
            .append(getDeliveryFeeLabel(isTakeAwaySelected).ifEmpty { getDeliveryFeeText() })
            .toString()
    }

    private fun getFreeDeliveryText(): String {
        return resources.getString(R.string.item_free_delivery)
    }

    private fun getNameText() = resources.getString(R.string.restaurant_name, restaurant.name)

    /**
     * Gives the tag text only when the flag is true, empty otherwise.
     */
    private fun getSuperRestaurantText() = restaurant.isSuperRestaurant.takeIf { it }?.let {
        resources.getString(R.string.super_restaurant_tag)
    } ?: ""

    fun appendScheduling(isTakeAwaySelected: Boolean): RestaurantSummaryBuilder {
        stringBuilder.append(getSchedulingText(isTakeAwaySelected))
        return this
    }

    fun appendName(): RestaurantSummaryBuilder {
        stringBuilder.append(getNameText())
        return this
    }

    fun appendRating(): RestaurantSummaryBuilder {
        stringBuilder.append(getRatingText())
        return this
    }

    fun appendSuperTag(): RestaurantSummaryBuilder {
        stringBuilder.append(getSuperRestaurantText())
        return this
    }

    fun appendTracking(isTakeAwaySelected: Boolean): RestaurantSummaryBuilder {
        stringBuilder.append(getTrackingText(isTakeAwaySelected))
        return this
    }

    /**
     * Returns the accumulated text without clearing it, so later appends extend the same summary.
     */
    fun build(): String = stringBuilder.toString()
}
