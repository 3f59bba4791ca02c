/*
 * Declares how a wallet list is stored on the cart through a given update handler.
 */
package app.checkout.voucher2

import app.cart.WellaRiaModel
import app.checkout.usecase2.UpdateCheckoutHandler

interface SetWellaRiaUseCase {
    suspend fun setWallet(updateCheckoutHandler: UpdateCheckoutHandler, wallet: List<WellaRiaModel>)
}
