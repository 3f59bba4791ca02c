/*
 * Contract for applying a chosen option to the checkout, with a flag for continuing on to
 * purchase.
 */
package zaldeza

import app.cart.OfflineDeliveryModel.OfflineZaldeZaModel.ZaldeZaOption
import app.checkout.usecase2.UpdateCheckoutHandler

interface SetZaldeZaAction {
    suspend fun setZaldeZa(
        updateCheckoutHandler: UpdateCheckoutHandler,
        mode: ZaldeZaOption,
        continueToPurchase: Boolean
    )
}
