/*
 * Declares the suspending operation that stores BridaNix items into checkout state through an
 * UpdateCheckoutHandler.
 */
package checkout.bridanix

import app.cart.ItemsModel
import app.checkout.usecase2.UpdateCheckoutHandler

interface SetBridaNixItemsContract {

    suspend fun setBridaNixItems(
        updateCheckoutHandler: UpdateCheckoutHandler,
        bridaNixItems: List<ItemsModel.ItemModel>
    )
}
