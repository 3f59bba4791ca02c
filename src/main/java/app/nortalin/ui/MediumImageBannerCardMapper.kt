/*
 * Converts a medium image banner response into a banner model when its action can be mapped. If it
 * cannot, the card's id and raw action are recorded in the error logger and null is returned, so
 * the card is not shown.
 */
package app.nortalin.ui

import app.base.ItemSummary
import app.cards.model.MediumImageBannerCardModel
import app.card.mapping.CardResponseMapper
import app.factory.sync.ErrorLogger
import app.mapping.ActionMapper
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import br.com.miretec.nortalin.data.response.card.MediumImageBannerCardResponse

/**
 * Maps [MediumImageBannerCardResponse] into [MediumImageBannerCardModel].
 */
internal class MediumImageBannerCardMapper(
    private val cardActionToUIMapper: ActionMapper,
    private val dynamicContentInvalidParamsStorage: ErrorLogger
) : CardResponseMapper<MediumImageBannerCardResponse> {

    /**
     * Always returns null, so it can end the elvis chain in `mapCard` as the failure result. Both
     * keys are filed under the card's label.
     */
    private fun reportInvalidParams(cardResponse: MediumImageBannerCardResponse): ItemSummary? {
        dynamicContentInvalidParamsStorage.apply {
            addCardKey(cardContentKey = cardResponse.label, id = cardResponse.id)
            addCardKey(cardContentKey = cardResponse.label, id = cardResponse.data.action)
        }
        return null
    }

    override fun mapCard(
        cardResponse: MediumImageBannerCardResponse,
        baseImageUrl: String,
        sectionId: String
    ): ItemSummary? {
        // The action is mapped with no header title. A null from the mapper is the only case that
        // leads to reporting. The image URL is built from `baseImageUrl` with the "backend"
        // provider, as in the carousel items.
        return cardActionToUIMapper.mapFrom(cardResponse.data.action)?.let {
            MediumImageBannerCardModel(
                id = cardResponse.id,
                contentDescription = cardResponse.data.contentDescription,
                imageUrl = ImageUrl(
                    baseUrl = baseImageUrl,
                    imageUrlType = ImageUrlType.DefaultUrl(cardResponse.data.imageUrl),
                    provider = "backend"
                ),
                action = it
            )
        } ?: reportInvalidParams(cardResponse)
    }
}
