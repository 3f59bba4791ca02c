/*
 * Builds per-item replacement option requests from bag items, using choices stored locally in the
 * repository. Items without a stored option are dropped first. Each remaining item becomes a
 * request with its own id and quantity, plus at most one replacement. A replacement is added only
 * when the stored option is an item suggestion with a non-null item id.
 */
package replacements

import app.injection.sync2.ReplacementsRepository
import br.com.miretec.groceries.replacements.data.api.request.CreateReplacementOptionsByItemModel
import br.com.miretec.groceries.replacements.data.api.request.CreateReplacementOptionsByItemOption
import br.com.miretec.order.delivery.commons.domain.model.OrderItem
import replacement.Suggestion

class ReplacementItemsMapper(
    private val replacementsRepository: ReplacementsRepository
) : GetAllReplacementOptionsByItemUseCase {

    override operator fun invoke(bagItems: List<OrderItem>): List<CreateReplacementOptionsByItemOption> {
        return mapBagItemsToOptions(bagItems)
    }

    private fun mapBagItemsToOptions(
        bagItems: List<OrderItem>
    ): List<CreateReplacementOptionsByItemOption> {
        // Only items that the repository reports as having a local option go on, and bagItems
        // order is preserved.
        val bagItemsWithOptions = bagItems.filter { orderItem ->
            replacementsRepository.hasLocalReplacementOption(orderItem.id)
        }
        return bagItemsWithOptions.map { orderItem ->
            mapToReplacementOptions(orderItem)
        }
    }

    private fun mapToReplacementOptions(orderItem: OrderItem): CreateReplacementOptionsByItemOption {
        val replacementOption = replacementsRepository.getLocalReplacementOption(orderItem.id)
        // Any other Suggestion kind still yields a request for the item, just with an empty
        // replaceList.
        val replacements = if (replacementOption is Suggestion.ItemSuggestion) {
            buildReplacementModels(replacementOption, orderItem)
        } else {
            emptyList()
        }
        return CreateReplacementOptionsByItemOption(
            item = CreateReplacementOptionsByItemModel(orderItem.id, orderItem.quantity),
            replaceList = replacements
        )
    }

    private fun buildReplacementModels(
        replacementOption: Suggestion.ItemSuggestion,
        orderItem: OrderItem
    ): List<CreateReplacementOptionsByItemModel> {
        val suggestedItemId: String? = replacementOption.item.itemId
        return if (suggestedItemId != null) {
            // The quantity is copied from the original item: 3 units ordered means the replacement
            // also asks for 3.
            listOf(
                CreateReplacementOptionsByItemModel(
                    id = suggestedItemId,
                    quantity = orderItem.quantity
                )
            )
        } else {
            emptyList()
        }
    }
}
