package br.com.miretec.bag.business

import br.com.miretec.database.entity.address.AddressEntity

/**
 * Used to validate if the current address is good for buying at a certain restaurant.
 */
data class RestaurantAvailabilityOnAddress(
    val addressEntity: AddressEntity,
    val restaurantName: String?,
    val isAvailable: Boolean
)
