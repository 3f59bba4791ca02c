/*
 * Bundles two flags: restaurant closed, and scheduling in effect.
 */
package br.com.miretec.checkout.viewmodel

data class ClosedRestaurantWithScheduling(
    val isClosedRestaurant: Boolean,
    val isScheduled: Boolean
)
