/*
 * Contract for clearing the print donation event flag through an update handler.
 */
package checkout.donation

import app.checkout.usecase2.UpdateCheckoutHandler

interface MarkPrintDonationEventAsSentUseCase {
    suspend fun markPrintEventAsSent(updateCheckoutHandler: UpdateCheckoutHandler)
}
