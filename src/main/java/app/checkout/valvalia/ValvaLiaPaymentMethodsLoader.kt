/*
 * Contract implemented by LoadAllowedValvaLiaPaymentMethods, which loads and stores allowed
 * methods.
 */
package app.checkout.valvalia

import app.checkout.usecase2.UpdateCheckoutHandler

interface ValvaLiaPaymentMethodsLoader {
    suspend operator fun invoke(updateCheckoutHandler: UpdateCheckoutHandler)
}
