/*
 * Suspending contract that picks replacement suggestions from three delivery flags and the
 * selected delivery method id.
 */
package replacements

import br.com.miretec.groceries.replacements.configuration.model.ReplacementSuggestion

interface GetGroceriesReplacementSuggestionsUseCase {
    suspend operator fun invoke(
        isDriverShopper: Boolean,
        isGroceriesExpressDelivery: Boolean,
        deliveryIsOnDemand: Boolean,
        deliveryMethodIdSelected: String
    ): List<ReplacementSuggestion>
}
