/*
 * Contract for writing the payment methods allowed for a donation into checkout through an update
 * handler.
 */
package checkout.donation

import app.cart.DonationPaymentMethodModel
import app.checkout.usecase2.UpdateCheckoutHandler

interface SetDonationAllowedPaymentMethodsUseCase {
    suspend fun setAllowedPaymentMethods(
        updateCheckoutHandler: UpdateCheckoutHandler,
        allowedPaymentMethods: List<DonationPaymentMethodModel>
    )
}
