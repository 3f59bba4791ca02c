/*
 * Builds spoken descriptions of one restaurant for accessibility, using three public builders that
 * each concatenate a different sequence of private fragment methods. Each fragment reads the
 * restaurant entity and formats a string resource, returning an empty string when its data is
 * absent or its condition fails, so the builder simply skips it. Pieces are joined with no
 * separator added here, so any spacing or punctuation has to come from the resources themselves.
 */
package br.com.miretec.core.accessibility

import android.content.res.Resources
import br.com.miretec.R
import br.com.miretec.database.entity.restaurant.OpeningHourEntity
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import java.text.SimpleDateFormat

class RestaurantContentDescriptionBuilder(
    private val resources: Resources,
    private val restaurant: RestaurantEntity
) {

    fun buildRestaurantList(): String {
        return StringBuilder()
            .append(name())
            .append(cuisineType())
            .append(priceRating())
            .append(deliveryTime())
            .append(ratingOrRecent())
            .append(isClosed())
            .toString()
    }

    /**
     * The menu form is the only builder that takes opening and closing hours, and only closingTag
     * uses them.
     */
    fun buildRestaurantMenu(
        nextOpeningHour: OpeningHourEntity?,
        closingSoon: Boolean,
        nextClosingHour: OpeningHourEntity?
    ): String {
        return StringBuilder()
            .append(name())
            .append(cuisineType())
            .append(priceRating())
            .append(closingTag(nextOpeningHour, closingSoon, nextClosingHour))
            .append(freeDeliveryFeeTag())
            .append(supportsOrderTrackingTag())
            .append(description())
            .toString()
    }

    /**
     * Leaves out name and cuisine, and puts rating before delivery time and price.
     */
    fun buildRestaurantInfo(): String {
        return StringBuilder()
            .append(ratingOrRecent())
            .append(deliveryTime())
            .append(priceRating())
            .toString()

    }

    private fun name(): String {
        return resources.getString(R.string.content_description_restaurant_name, restaurant.name)
    }

    private fun cuisineType(): String {
        return restaurant.mainFoodType?.let {
            resources.getString(
                R.string.content_description_restaurant_cuisine_type,
                it.description
            )
        } ?: ""
    }

    private fun priceRating(): String {
        return restaurant.priceRating?.let {
            resources.getString(R.string.content_description_restaurant_price_rating, it.toInt())
        } ?: ""
    }

    private fun deliveryTime(): String {
        return resources.getString(
            R.string.content_description_restaurant_delivery_time,
            restaurant.deliveryTimeWithRange
        )
    }

    /**
     * A new restaurant always reads as new, whether or not it has evaluations; only a non-new one
     * with evaluations gets the rating, and a non-new one without them gets the no-evaluation
     * text.
     */
    private fun ratingOrRecent(): String {
        return if (!restaurant.hasEvaluations()) {
            if (restaurant.isNew) {
                resources.getString(R.string.content_description_restaurant_is_new)
            } else {
                resources.getString(R.string.content_description_restaurant_without_evaluation)
            }
        } else {
            if (!restaurant.isNew) {
                // The plural form is chosen by the truncated average while the full value is the
                // format argument, e.g. 4.7 selects quantity 4 but is passed as 4.7; a null
                // average counts as 0.
                resources.getQuantityString(
                    R.plurals.content_description_restaurant_rating,
                    (restaurant.evaluationAverage ?: 0f).toInt(),
                    restaurant.evaluationAverage ?: 0f
                )
            } else {
                resources.getString(R.string.content_description_restaurant_is_new)
            }
        }
    }

    private fun isClosed(): String {
        return if (restaurant.isClosed) {
            resources.getString(R.string.content_description_restaurant_is_closed)
        } else {
            ""
        }
    }

    private fun description(): String {
        return restaurant.description?.let {
            resources.getString(
                R.string.content_description_restaurant_description,
                it
            )
        } ?: ""
    }

    /**
     * Free delivery shows when the fee is exactly 0.0 or the tags carry a free promotion; a null
     * fee leaves only the tag check.
     */
    private fun freeDeliveryFeeTag(): String {
        return if ((restaurant.deliveryFeeInfo?.value != null &&
                    restaurant.deliveryFeeInfo?.value == 0.0) ||
            restaurant.hasFreePromotionsOnTags()
        ) {
            resources.getString(R.string.restaurant_details_free_delivery)
        } else {
            ""
        }
    }

    private fun supportsOrderTrackingTag(): String {
        // A null or false tracking flag yields an empty string.
        return if (restaurant.supportsOrderTracking != null &&
            restaurant.supportsOrderTracking == true
        ) {
            resources.getString(R.string.restaurant_details_tracking_supported)
        } else {
            ""
        }
    }

    private fun closingTag(
        nextOpeningHour: OpeningHourEntity?,
        closingSoon: Boolean,
        nextClosingHour: OpeningHourEntity?
    ): String {

        // Times are formatted in the restaurant's own locale and time zone, so they read as the
        // restaurant's local clock time, not the device's.
        val simpleDateFormat =
            SimpleDateFormat("HH:mm", restaurant.localization.locale)
        simpleDateFormat.timeZone = restaurant.localization.timeZone

        // Closed takes priority over closing soon: a closed restaurant shows its next opening
        // time, or the generic closed text when none is given; an open one shows a closing time
        // only when closingSoon is true and nextClosingHour is present.
        return if (restaurant.isClosed) {
            nextOpeningHour?.let {
                resources.getString(
                    R.string.restaurant_details_opening_at,
                    simpleDateFormat.format(it.openingTime)
                )
            } ?: resources.getString(R.string.restaurant_list_details_closed)
        } else if (closingSoon && nextClosingHour != null) {
            resources.getString(
                R.string.restaurant_details_closing_at,
                simpleDateFormat.format(nextClosingHour.closingTime)
            )
        } else {
            ""
        }
    }
}
