/*
 * Contract for SetValvaLiaWarningMessage, which takes its text from CheckoutConfig.
 */
package app.checkout.valvalia

import app.checkout.usecase2.UpdateCheckoutHandler

interface ValvaLiaWarningSetter {
    suspend operator fun invoke(updateCheckoutHandler: UpdateCheckoutHandler)
}
