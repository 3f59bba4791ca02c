package app.api

import api.RestaurantAccessPoint

/**
 * The screen the reviews list was opened from, as the reviews events report it.
 */
typealias AccessPoint = RestaurantAccessPoint
