/*
 * Shows the replacement product only for groceries orders. Even then, either the groceries
 * replacement items flag or the per-item option flag must be enabled.
 */
package replacements

import groceries.replacements.config.ReplacementsConfigService

class ShouldShowReplacementProduct(
    private val replacementsRemoteConfigService: ReplacementsConfigService
) : ShouldShowReplacementProductUseCase {

    override suspend operator fun invoke(isGroceries: Boolean): Boolean {
        // Non-groceries orders return false without reading any config.
        return if (isGroceries) {
            hasSomeCreateReplacementsFeatureEnabled()
        } else {
            false
        }
    }

    private suspend fun hasSomeCreateReplacementsFeatureEnabled(): Boolean {
        return replacementsRemoteConfigService.getGroceriesReplacementItemsEnabled() ||
                replacementsRemoteConfigService.isReplacementOptionByItemEnabled()
    }
}
