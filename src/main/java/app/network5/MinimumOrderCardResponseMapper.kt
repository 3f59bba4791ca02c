/*
 * Converts a minimum-order card response into its card model, or drops the card when its search
 * action cannot be mapped. The search action is required: when mapping fails, the error logger
 * receives the card's id, type and section, and the method returns null. The minimum price stays
 * optional and is copied field by field when present.
 */
package app.network5

import app.base.ItemSummary
import app.cards.model.MerchantMenuMinimumOrderCardModel
import app.card.mapping.CardResponseMapper
import app.factory.sync.ErrorLogger
import app.mapping.ActionMapper
import app.merchantmenu.model.MerchantMenuMinimumOrderContentModel
import app.merchantmenu.model.MinimumPriceModel
import app.merchantmenu.model.SearchOptionModel
import br.com.miretec.nortalin.data.response.card.MerchantMenuMinimumOrderCardResponse
import domain.errors.InvalidActionException

class MinimumOrderCardResponseMapper(
    private val cardActionToUIMapper: ActionMapper,
    private val dynamicContentInvalidParamsStorage: ErrorLogger
) : CardResponseMapper<MerchantMenuMinimumOrderCardResponse> {

    override fun mapCard(
        cardResponse: MerchantMenuMinimumOrderCardResponse,
        baseImageUrl: String,
        sectionId: String
    ): ItemSummary? {
        // A null result here is the only way this mapper rejects a card; a missing minimum price
        // does not reject it.
        val searchAction = cardActionToUIMapper.mapFrom(cardResponse.data.searchAction.content)

        if (searchAction == null) {
            dynamicContentInvalidParamsStorage.addCardError(
                entryId = cardResponse.id,
                cardType = cardResponse.type,
                sectionId = sectionId,
                throwable = InvalidActionException
            )
            return null
        }

        return MerchantMenuMinimumOrderCardModel(
            id = cardResponse.id,
            content = MerchantMenuMinimumOrderContentModel(
                minimumPrice = cardResponse.data.minimumPrice?.let {
                    MinimumPriceModel(
                        content = it.content,
                        contentDescription = it.contentDescription
                    )
                },
                searchOption = SearchOptionModel(
                    action = searchAction,
                    contentDescription = cardResponse.data.searchAction.contentDescription
                )
            )
        )
    }
}
