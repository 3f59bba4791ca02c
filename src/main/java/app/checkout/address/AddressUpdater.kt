/*
 * Declares the suspending contract for putting an address onto the checkout through a handler.
 */
package app.checkout.address

import app.cart.AddressModel
import app.checkout.usecase2.UpdateCheckoutHandler

interface AddressUpdater {
    suspend fun updateAddress(updateCheckoutHandler: UpdateCheckoutHandler, addressModel: AddressModel)
}
