/*
 * Contract turning a StoreModel plus the caller's address, distance and scheduling flags into one
 * RestaurantStatus.
 */
package app.injection.delivery

import app.merchant.cart.StoreModel
import br.com.miretec.core.domain.model.restaurantmenu.RestaurantStatus

interface RestaurantStatusUseCase {
    suspend operator fun invoke(merchant: StoreModel, isAvailableOnAddress: Boolean?, awareClosedButSchedulable: Boolean, acceptedTooFarLocation: Boolean, tooFarLocation: Boolean, isSchedulingList: Boolean): RestaurantStatus
}
