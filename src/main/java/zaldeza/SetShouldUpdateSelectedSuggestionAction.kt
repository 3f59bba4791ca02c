/*
 * Contract for computing and storing the selected-suggestion refresh flag from a chosen delivery
 * method and an on-demand choice.
 */
package zaldeza

import app.checkout.usecase2.UpdateCheckoutHandler

interface SetShouldUpdateSelectedSuggestionAction {
    suspend fun setShouldUpdateSelectedSuggestion(
        deliveryMethod: String,
        selectedIsOnDemand: Boolean,
        updateCheckoutHandler: UpdateCheckoutHandler
    )
}
