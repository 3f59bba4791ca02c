/*
 * Decides whether a quick add may go ahead. A non-empty checkout always gives SUCCESS, and only an
 * empty checkout checks the merchant's delivery methods, open state and scheduling.
 */
package app.di.usecase

import app.address.Address2
import app.catalog.CatalogItemQuickAddCardData
import app.checkout.cart.RestaurantStatusProvider
import app.common.orFalse
import merchant.model.MerchantModel
import br.com.miretec.core.domain.model.restaurantmenu.RestaurantStatus

class RestaurantStatusResolver : RestaurantStatusProvider {

    override suspend fun fetchStatus(
        uiModel: CatalogItemQuickAddCardData,
        address: Address2?,
        checkoutIsEmpty: Boolean,
        merchantModel: MerchantModel?
    ) =
        when (checkoutIsEmpty) {
            true -> getStatusFromMerchant(merchantModel)
            false -> RestaurantStatus.SUCCESS
        }

    private fun getStatusFromMerchant(merchantModel: MerchantModel?): RestaurantStatus {
        val deliveryMethods = merchantModel?.deliveryMethods
        val isNotAvailableForScheduling = !merchantModel?.availableForScheduling.orFalse()
        val isAvailable = merchantModel?.available.orFalse()

        // Order matters here. A null merchant or null delivery methods gives UNAVAILABLE_ADDRESS
        // first. A merchant that is neither available nor schedulable is CLOSED even with no
        // delivery methods, and only after that does an empty method list give TO_FAR_LOCATION.
        return when {
            deliveryMethods == null -> RestaurantStatus.UNAVAILABLE_ADDRESS
            !isAvailable && isNotAvailableForScheduling -> RestaurantStatus.CLOSED
            deliveryMethods.isEmpty() -> RestaurantStatus.TO_FAR_LOCATION
            else -> RestaurantStatus.SUCCESS
        }
    }
}
