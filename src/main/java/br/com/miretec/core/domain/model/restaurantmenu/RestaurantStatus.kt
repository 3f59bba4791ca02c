/*
 * Enumerates the states a restaurant can report, with SUCCESS among them.
 */
package br.com.miretec.core.domain.model.restaurantmenu

enum class RestaurantStatus {
    OPENING_SOON,
    SCHEDULE_DELIVERY,
    CLOSED,
    TO_FAR_LOCATION,
    UNAVAILABLE_ADDRESS,
    SUCCESS
}
