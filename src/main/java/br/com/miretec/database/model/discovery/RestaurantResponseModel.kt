/*
 * Contract for restaurant responses keyed by UUID that build a RestaurantEntity, optionally from a
 * saved one.
 */
package br.com.miretec.database.model.discovery

import br.com.miretec.database.entity.restaurant.RestaurantEntity

interface RestaurantResponseModel {

    val restaurantUuid: String

    fun toRestaurantEntity(
        savedRestaurantEntity: RestaurantEntity?,
        shouldUpdate: Boolean = true
    ): RestaurantEntity
}
