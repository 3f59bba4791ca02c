/*
 * Decides whether replacement items should be created. The request must ask for creation on
 * waiting opening, be for groceries, and come from the CHECKOUT access point. After that, at least
 * one replacement-related feature must be enabled. Any failed precondition returns false without
 * reading config.
 */
package replacements

import br.com.miretec.groceries.replacements.data.api.request.CreateReplacementOptionsByItemOption
import groceries.replacements.config.ReplacementsConfigService

class ShouldCreateReplacementItems(
    private val replacementsRemoteConfigService: ReplacementsConfigService
) : ShouldCreateReplacementItemsUseCase {
    override suspend operator fun invoke(
        createOnWaitingOpening: Boolean,
        accessPoint: String,
        isGroceries: Boolean,
        replaceableItems: List<CreateReplacementOptionsByItemOption>
    ): Boolean {
        return if (
            createOnWaitingOpening &&
            isGroceries &&
            accessPoint == "CHECKOUT"
        ) {
            hasSomeFeatureEnabled(replaceableItems)
        } else {
            false
        }
    }

    private suspend fun hasSomeFeatureEnabled(
        replaceableItems: List<CreateReplacementOptionsByItemOption>
    ): Boolean {
        // The checks short-circuit from left to right, so the later config calls run only when the
        // earlier ones are false.
        return (isCreateReplacementsEnabled(replaceableItems) ||
                replacementsRemoteConfigService.getGroceriesReplacementItemsEnabled() ||
                replacementsRemoteConfigService.isRefundPreferencesDialogEnabled())

    }

    private fun isCreateReplacementsEnabled(
        replaceableItems: List<CreateReplacementOptionsByItemOption>
    ): Boolean {
        // The per-item feature counts only when there are items to send; with an empty list and
        // the flag on, the result falls through to the other flags.
        return replacementsRemoteConfigService.isReplacementOptionByItemEnabled() && replaceableItems.isNotEmpty()
    }
}
