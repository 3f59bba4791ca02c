/*
 * Configuration holder for a single flag that is off unless set otherwise.
 */
package br.com.miretec.restaurantreview.configuration.alvivia

import androidx.annotation.Keep

@Keep
class RestaurantReviewUpvotingValue(
    val isEnabled: Boolean = false
)
