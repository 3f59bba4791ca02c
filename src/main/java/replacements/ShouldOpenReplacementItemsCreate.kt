/*
 * Allows opening replacement creation only when the groceries replacement items flag is on and the
 * list has replaceable items.
 */
package replacements

import groceries.replacements.config.ReplacementsConfigService
import replacement.ReplacementList

class ShouldOpenReplacementItemsCreate(
    private val replacementsRemoteConfigService: ReplacementsConfigService
) : ShouldOpenCreateReplacementItemsUseCase {
    override suspend operator fun invoke(replacementItemsModel: ReplacementList?): Boolean {
        return if (replacementsRemoteConfigService.getGroceriesReplacementItemsEnabled()) {
            // A null model or null replaceableItems counts as empty, which gives false.
            !replacementItemsModel?.replaceableItems.isNullOrEmpty()
        } else {
            false
        }
    }
}
