/*
 * Builds spoken accessibility descriptions of a restaurant by joining localized string fragments
 * from Android resources. Each public build method appends a fixed sequence of private fragment
 * helpers to a StringBuilder. A helper whose data is absent returns an empty string, so that part
 * is simply left out. The list variant puts the closed state in the delivery-fee slot, while the
 * menu variant takes opening-hour context from the caller and always states the fee. Number,
 * currency and time formatting use the restaurant's localization locale, and times also use its
 * time zone.
 */
package br.com.miretec.core.accessibility

import android.content.res.Resources
import br.com.miretec.R
import br.com.miretec.core.model.Prices
import br.com.miretec.database.entity.restaurant.OpeningHourEntity
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import java.text.NumberFormat
import java.text.SimpleDateFormat

/**
 * Keeps no state of its own; every build call reads the entity afresh, so builds can be repeated.
 */
class RestaurantContentDescriptionBuilderNew(
    private val resources: Resources,
    private val restaurant: RestaurantEntity
) {
    /**
     * For a list row, a closed restaurant announces closure instead of its fee, so a closed row
     * never mentions delivery cost.
     */
    fun buildRestaurantList() = StringBuilder()
        .append(name())
        .append(ratingOrRecent(isRestaurantList = true))
        .append(cuisineType())
        .append(deliveryTime())
        .append(distance())
        .append(priceRating())
        .append(isClosedOrDeliveryFee())
        .append(isSuperRestaurant())
        .toString()

    /**
     * The three parameters only feed closingTag: nextOpeningHour matters only when the restaurant
     * is closed, and nextClosingHour only when closingSoon is true and it is open.
     */
    fun buildRestaurantMenu(
        nextOpeningHour: OpeningHourEntity?,
        closingSoon: Boolean,
        nextClosingHour: OpeningHourEntity?
    ) = StringBuilder()
        .append(name())
        .append(ratingOrRecent(isRestaurantList = false))
        .append(cuisineType())
        .append(deliveryTime())
        .append(distance())
        .append(priceRating())
        .append(closingTag(nextOpeningHour, closingSoon, nextClosingHour))
        .append(supportsOrderTrackingTag())
        .append(deliveryFee())
        .append(isSuperRestaurant())
        .toString()

    /**
     * Leaves out name, rating, fee and badges, keeping only the four descriptive fragments.
     */
    fun buildRestaurantInfo() = StringBuilder()
        .append(cuisineType())
        .append(deliveryTime())
        .append(distance())
        .append(priceRating())
        .toString()

    private fun name() = resources.getString(R.string.content_description_restaurant_name, restaurant.name)

    private fun isSuperRestaurant() =
        if (restaurant.isSuperRestaurant) resources.getString(R.string.content_description_restaurant_super_restaurant) else ""

    private fun cuisineType() = restaurant.mainFoodType?.let {
        resources.getString(R.string.content_description_restaurant_cuisine_type, it.description)
    } ?: ""

    private fun priceRating() = restaurant.priceRating?.let {
        // The rating is passed as an Int, so any fractional part is dropped.
        resources.getString(R.string.content_description_restaurant_price_rating, it.toInt())
    } ?: ""

    private fun deliveryTime() =
        resources.getString(R.string.content_description_restaurant_delivery_time, restaurant.deliveryTimeWithRange)

    private fun distance(): String {
        restaurant.distance?.let {
            // Formats in the restaurant's locale with at most one decimal, e.g. 2.46 becomes 2.5
            // in an English locale and 2,5 in a Portuguese one.
            val format = NumberFormat.getInstance(restaurant.localization.locale)
            format.maximumFractionDigits = 1
            val distance = format.format(it.toDouble())

            return resources.getString(R.string.content_description_restaurant_distance, distance)
        }

        return ""
    }

    /**
     * No evaluations gives "new" or "not yet rated"; evaluations plus isNew still gives "new";
     * otherwise the rating is given, with the count only on the menu screen.
     */
    private fun ratingOrRecent(isRestaurantList: Boolean): String {
        return if (!restaurant.hasEvaluations()) {
            if (restaurant.isNew) {
                resources.getString(R.string.content_description_restaurant_is_new)
            } else {
                resources.getString(R.string.content_description_restaurant_without_evaluation)
            }
        } else {
            if (!restaurant.isNew) {
                val evaluationAverage = restaurant.evaluationAverage
                if (isRestaurantList) {
                    // The plural quantity is the truncated average, e.g. 4.8 selects the form for
                    // 4 while the float itself is passed as the format argument; a null average
                    // falls back to 0 for both.
                    resources.getQuantityString(
                        R.plurals.content_description_restaurant_rating,
                        evaluationAverage?.toInt() ?: 0,
                        evaluationAverage ?: 0f
                    )
                } else {
                    resources.getQuantityString(
                        R.plurals.content_description_restaurant_rating_with_count,
                        evaluationAverage?.toInt() ?: 0,
                        evaluationAverage ?: 0f,
                        restaurant.evaluationCount
                    )
                }
            } else {
                resources.getString(R.string.content_description_restaurant_is_new)
            }
        }
    }

    private fun isClosedOrDeliveryFee(): String {
        return if (restaurant.isClosed) {
            resources.getString(R.string.content_description_restaurant_is_closed)
        } else {
            deliveryFee()
        }
    }

    private fun deliveryFee() =
        if ((restaurant.deliveryFeeInfo?.value != null && restaurant.deliveryFeeInfo?.value == 0.0) || restaurant.hasFreePromotionsOnTags()) {
            resources.getString(R.string.restaurant_details_free_delivery)
        } else {
            val formattedDeliveryFee = Prices.format(restaurant.deliveryFeeInfo?.value, restaurant.localization.locale)
            resources.getString(R.string.content_description_restaurant_delivery_fee, formattedDeliveryFee)
        }

    private fun supportsOrderTrackingTag() =
        if (true == restaurant.supportsOrderTracking) {
            resources.getString(R.string.restaurant_details_tracking_supported)
        } else {
            ""
        }

    private fun closingTag(
        nextOpeningHour: OpeningHourEntity?,
        closingSoon: Boolean,
        nextClosingHour: OpeningHourEntity?
    ): String {
        // Uses a 24-hour clock in the restaurant's time zone, so times read as local to the
        // restaurant, not the device.
        val sdf = SimpleDateFormat("HH:mm", restaurant.localization.locale).apply {
            timeZone = restaurant.localization.timeZone
        }

        when {
            // Closed takes precedence over closingSoon; with no known opening time it falls back
            // to the plain closed label.
            restaurant.isClosed -> {
                return nextOpeningHour?.openingTime?.run {
                    resources.getString(R.string.restaurant_details_opening_at, sdf.format(nextOpeningHour.openingTime))
                } ?: run { resources.getString(R.string.restaurant_list_details_closed) }
            }
            // If no closing time is known, this branch returns nothing and control reaches the
            // empty-string return below.
            closingSoon -> nextClosingHour?.closingTime?.run {
                return resources.getString(R.string.restaurant_details_closing_at, sdf.format(nextClosingHour.closingTime))
            }
        }
        return ""
    }
}
