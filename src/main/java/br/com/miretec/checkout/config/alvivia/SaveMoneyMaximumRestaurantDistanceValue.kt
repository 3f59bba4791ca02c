/*
 * Holds a single maximum_distance value, which defaults to 0.5 when not supplied.
 */
package br.com.miretec.checkout.config.alvivia

import androidx.annotation.Keep

@Keep
class SaveMoneyMaximumRestaurantDistanceValue(
    val maximum_distance: Double = 0.5
)
