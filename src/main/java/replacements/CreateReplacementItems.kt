/*
 * Creates replacement items for an order through the repository and picks one of two repository
 * calls based on a config flag. When per-item options are enabled, the caller's replaceable items
 * are sent as they are. Otherwise those items are ignored, and a filter setting read from config
 * is passed instead.
 */
package replacements

import br.com.miretec.groceries.replacements.data.api.request.CreateReplacementOptionsByItemOption
import app.injection.sync2.ReplacementsRepository
import app.result2.Result2
import groceries.replacements.config.ReplacementsConfigService
import replacement.ReplacementError
import replacement.ReplacementList

class CreateReplacementItems(
    private val replacementsRepository: ReplacementsRepository,
    private val replacementsRemoteConfigService: ReplacementsConfigService
) : CreateReplacementItemsUseCase {

    override suspend operator fun invoke(
        orderId: String,
        replaceableItems: List<CreateReplacementOptionsByItemOption>
    ): Result2<ReplacementList, ReplacementError> {
        return if (replacementsRemoteConfigService.isReplacementOptionByItemEnabled()) {
            replacementsRepository.createReplacementOptionsByItem(
                orderId,
                replaceableItems
            )
        } else {
            // Only this branch reads the filter config, and replaceableItems plays no part here,
            // so an empty list is accepted.
            val filterByCookingOptions =
                replacementsRemoteConfigService.getGroceriesReplacementItemFilterConfig()
            replacementsRepository.createReplacementItems(
                orderId,
                filterByCookingOptions
            )
        }
    }
}
