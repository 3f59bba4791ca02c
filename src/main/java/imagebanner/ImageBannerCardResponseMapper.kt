/*
 * Maps an image banner response into an ImageBannerCardModel, first turning the response's raw
 * action into a UI action through ActionMapper. If that action cannot be mapped, no model is
 * built. Instead, the card's keys go to ErrorLogger and the card is dropped from the result.
 */
package imagebanner

import app.base.ItemSummary
import app.cards.model.ImageBannerCardModel
import app.factory.sync.ErrorLogger
import app.mapping.ActionMapper
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import br.com.miretec.nortalin.data.response.card.ImageBannerCardResponse
import app.card.mapping.CardResponseMapper

internal class ImageBannerCardResponseMapper(
    private val cardActionToUIMapper: ActionMapper,
    private val dynamicContentInvalidParamsStorage: ErrorLogger
) : CardResponseMapper<ImageBannerCardResponse> {

    override fun mapCard(cardResponse: ImageBannerCardResponse, baseImageUrl: String, sectionId: String): ItemSummary? {
        val imageBannerAction = cardActionToUIMapper.mapFrom(cardResponse.data.action)

        // This is the only path that returns null; every response with a mappable action produces
        // a model.
        if (imageBannerAction == null) {
            return recordInvalidParams(cardResponse)
        }
        return ImageBannerCardModel(
            id = cardResponse.id,
            contentDescription = cardResponse.data.contentDescription,
            action = imageBannerAction,
            imageUrl = ImageUrl(
                baseImageUrl,
                ImageUrlType.DefaultUrl(cardResponse.data.imageUrl),
                "backend"
            )
        )
    }

    // Stores the card's invalid params and drops the card.
    private fun recordInvalidParams(cardResponse: ImageBannerCardResponse): ItemSummary? {
        // Two keys are recorded under the same card type, first the card id and then the raw
        // action value.
        dynamicContentInvalidParamsStorage.addCardKey(
            cardResponse.cardType,
            cardResponse.id
        )
        dynamicContentInvalidParamsStorage.addCardKey(
            cardResponse.cardType,
            cardResponse.data.action
        )
        return null
    }
}
