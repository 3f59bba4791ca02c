/*
 * Declares a suspending call that yields the donation payment methods or an ErrorModel.
 */
package checkout.donation

import app.cart.DonationPaymentMethodModel
import errors.ErrorModel
import app.result2.Result2

interface AllowedPaymentMethodsUseCase {
    suspend operator fun invoke(): Result2<List<DonationPaymentMethodModel>, ErrorModel>
}
