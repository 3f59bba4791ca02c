/*
 * Contract for resetting the selected-suggestion refresh flag to false.
 */
package zaldeza

import app.checkout.usecase2.UpdateCheckoutHandler

interface UpdateSelectedSuggestionFlagAction {
    suspend fun updateSelectedSuggestionFlag(updateCheckoutHandler: UpdateCheckoutHandler)
}
