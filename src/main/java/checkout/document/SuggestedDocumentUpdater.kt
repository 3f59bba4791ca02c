/*
 * Contract for storing a suggested document number in the checkout cart.
 */
package checkout.document

import app.checkout.usecase2.UpdateCheckoutHandler

interface SuggestedDocumentUpdater {
    suspend fun updateSuggestedDocument(
        updateCheckoutHandler: UpdateCheckoutHandler,
        suggestedDocumentNumber: String
    )
}
