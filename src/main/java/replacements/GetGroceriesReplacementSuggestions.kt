/*
 * Reads the replacement suggestions from config and returns them unchanged. For express-type
 * deliveries it first removes every suggestion whose mode asks the store to contact the customer.
 */
package replacements

import br.com.miretec.groceries.replacements.configuration.model.ReplacementSuggestion
import groceries.replacements.config.ReplacementsConfigService

class GetGroceriesReplacementSuggestions(
    private val replacementsRemoteConfigService: ReplacementsConfigService
) : GetGroceriesReplacementSuggestionsUseCase {

    override suspend operator fun invoke(
        isDriverShopper: Boolean,
        isGroceriesExpressDelivery: Boolean,
        deliveryIsOnDemand: Boolean,
        deliveryMethodIdSelected: String
    ): List<ReplacementSuggestion> {
        val replacements = replacementsRemoteConfigService.getReplacementSuggestions()
        val isExpressDelivery =
            isGroceriesExpressDelivery && deliveryMethodIdSelected == EXPRESS_DELIVERY_METHOD
        // Second express case: for example, (true, false, true, "DEFAULT") filters the list even
        // though the groceries express flag is false.
        val isExpressFullStack =
            isDriverShopper && deliveryIsOnDemand && deliveryMethodIdSelected == DEFAULT_DELIVERY_METHOD

        if (isExpressDelivery || isExpressFullStack) {
            // Mode is compared by exact string equality, so every entry with that mode is dropped
            // and the order of the rest is kept.
            return replacements.filterNot { replacementSuggestion ->
                replacementSuggestion.mode == CONTACT_CUSTOMER_STATE
            }
        }
        return replacements
    }

    companion object {
        private const val EXPRESS_DELIVERY_METHOD = "EXPRESS"
        private const val DEFAULT_DELIVERY_METHOD = "DEFAULT"
        private const val CONTACT_CUSTOMER_STATE = "STORE_CONTACT_CUSTOMER"
    }
}
