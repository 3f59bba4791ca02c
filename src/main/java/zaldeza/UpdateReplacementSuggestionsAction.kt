/*
 * Contract for replacing the available suggestions and the selected option together in a single
 * checkout cart update.
 */
package zaldeza

import app.cart.OfflineDeliveryModel.OfflineZaldeZaModel.ZaldeZaOption
import app.checkout.usecase2.UpdateCheckoutHandler

interface UpdateReplacementSuggestionsAction {
    suspend fun updateReplacementSuggestions(
        updateCheckoutHandler: UpdateCheckoutHandler,
        availableSuggestions: List<ZaldeZaOption>,
        selectedMode: ZaldeZaOption,
    )
}
