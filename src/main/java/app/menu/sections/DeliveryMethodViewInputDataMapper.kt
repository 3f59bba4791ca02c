/*
 * Holds the inputs for the delivery method views: an optional address and context setup, the
 * restaurant, and a scheduled-list flag.
 */
package app.menu.sections

import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.restaurant.ContextSetupEntity
import br.com.miretec.database.model.RestaurantModel

data class DeliveryMethodViewInputDataMapper(
    val address: AddressEntity?,
    val restaurantModel: RestaurantModel,
    val isScheduledList: Boolean,
    val contextSetup: ContextSetupEntity?
)
