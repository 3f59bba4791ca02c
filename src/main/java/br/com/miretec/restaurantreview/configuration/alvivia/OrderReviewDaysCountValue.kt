/*
 * Configuration value holding a day count, 90 when none is supplied.
 */
package br.com.miretec.restaurantreview.configuration.alvivia

import androidx.annotation.Keep

@Keep
class OrderReviewDaysCountValue(
    val daysCount: Long = 90L
)
