/*
 * Contract for storing a selected document number in the checkout cart.
 */
package checkout.document

import app.checkout.usecase2.UpdateCheckoutHandler

interface DocumentUpdater {
    suspend fun updateDocument(
        updateCheckoutHandler: UpdateCheckoutHandler,
        selectedDocumentNumber: String
    )
}
