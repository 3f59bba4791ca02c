/*
 * Declares the operation that flags the cart to skip voucher benefits.
 */
package app.checkout.voucher2

import app.checkout.usecase2.UpdateCheckoutHandler

interface SkipBenefitsUseCase {
    suspend fun skipBenefits(updateCheckoutHandler: UpdateCheckoutHandler)
}
