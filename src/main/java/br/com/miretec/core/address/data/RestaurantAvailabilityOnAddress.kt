/*
 * Reports whether a restaurant, whose name may be null, is available at a stored address.
 */
package br.com.miretec.core.address.data

import br.com.miretec.database.entity.address.AddressEntity

data class RestaurantAvailabilityOnAddress(
	val addressEntity: AddressEntity,
	val restaurantName: String?,
	val isAvailable: Boolean
)
