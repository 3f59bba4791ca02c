/*
 * Pairs an OpeningHoursDayOfWeek value with its list of RestaurantSchedulingRange entries in
 * availableHours.
 */
package br.com.miretec.restaurant.data

import br.com.miretec.core.model.RestaurantSchedulingRange
import br.com.miretec.database.entity.restaurant.OpeningHoursDayOfWeek

data class RestaurantSchedulingTime(
    val dayOfWeek: OpeningHoursDayOfWeek,
    val availableHours: List<RestaurantSchedulingRange>
)
