/*
 * Screen states for item editing. Empty and Loading carry nothing, and Init holds the merchant,
 * item and navigation context the screen starts from. As a data class, Init compares by value, so
 * two Init states with equal fields count as the same state.
 */
package app.catalogitem2

import app.bag.BagOrigin
import app.cart.CheckoutType
import app.delivery3.DeliveryOption
import app.restaurant.menu2.NavigationOrigin
import app.catalog3.MenuCategoryInfo

sealed class EditItemState {
    object Empty : EditItemState()

    object Loading : EditItemState()

    data class Init(
        val merchantId: String,
        val itemCode: String?,
        val itemUuid: String?,
        val cameFromRestaurantMenu: Boolean,
        val deliveryContext: DeliveryOption,
        val bagOrigin: BagOrigin,
        val accessPoint: NavigationOrigin,
        val shouldVerifyAddress: Boolean,
        val shouldShowFarAddressDialog: Boolean,
        val listName: String?,
        val listId: String?,
        val categoryInfo: MenuCategoryInfo,
        val localId: String?,
        val checkoutId: CheckoutType,
    ) : EditItemState()
}
