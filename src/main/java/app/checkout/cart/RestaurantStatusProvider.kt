/*
 * Declares a suspending lookup of a catalog item's RestaurantStatus, given an optional address and
 * merchant model and whether checkout is empty.
 */
package app.checkout.cart

import app.address.Address2
import app.catalog.CatalogItemQuickAddCardData
import br.com.miretec.core.domain.model.restaurantmenu.RestaurantStatus
import merchant.model.MerchantModel

interface RestaurantStatusProvider {
    suspend fun fetchStatus(
        uiModel: CatalogItemQuickAddCardData,
        address: Address2?,
        checkoutIsEmpty: Boolean,
        merchantModel: MerchantModel?
    ): RestaurantStatus
}
