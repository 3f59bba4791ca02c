/*
 * Turns one grid item from the backend response into a UI content model, but only when its action
 * can be mapped. Items whose action cannot be mapped become null and are reported to the error
 * logger under the card type and item id.
 */
package discovery.cards.mapper

import app.factory.sync.ErrorLogger
import app.mapping.ActionMapper
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import app.ui.model.ImageGridCardContentModel
import br.com.miretec.nortalin.data.response.card.data.ImageCardGridDataItemResponse

class CardDataItemMapper(
    private val cardActionToUIMapper: ActionMapper,
    private val dynamicContentInvalidParamsStorage: ErrorLogger
) {
    fun mapCard(
        cardResponse: ImageCardGridDataItemResponse,
        baseImageUrl: String,
        cardType: String
    ): ImageGridCardContentModel? {

        // The mapped action decides the outcome: a null result means no model is built, whatever
        // the other fields hold.
        val cardAction = cardActionToUIMapper.mapFrom(cardResponse.action)

        val cardContent = if (cardAction != null) {
            ImageGridCardContentModel(
                id = cardResponse.id,
                contentDescription = cardResponse.contentDescription.orEmpty(),
                imageUrl = ImageUrl(
                    baseUrl = baseImageUrl,
                    imageUrlType = ImageUrlType.DefaultUrl(cardResponse.imageUrl),
                    provider = "backend"
                ),
                action = cardAction
            )
        } else {
            null
        }

        return cardContent.reportIfInvalid(cardResponse.id, cardType)
    }

    /**
     * Logs through addCardKey only when the receiver is null and otherwise returns the receiver
     * unchanged, so callers get null back for invalid items. As a member extension, it can only be
     * called with a mapper in scope.
     */
    fun ImageGridCardContentModel?.reportIfInvalid(
        id: String,
        cardType: String
    ): ImageGridCardContentModel? {
        return when (this != null) {
            true -> this
            false -> {
                dynamicContentInvalidParamsStorage.addCardKey(cardType, id)
                null
            }
        }
    }
}
