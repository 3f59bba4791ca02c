/*
 * Converts a merchant tile carousel card response into a MerchantTileCarouselCardModel, reporting
 * problems to the injected ErrorLogger instead of throwing. CardDataParser parses each raw content
 * entry into a MerchantTileResponse, and mapMerchant then turns it into a MerchantTileModel.
 * Entries that fail parsing, or whose action is absent or unmappable, are dropped. Delivery info
 * that maps to null is logged but does not drop the merchant. A card is returned only when at
 * least one merchant remains; otherwise an error is logged and null is returned.
 */
package discovery.merchanttile

import app.cards.model.MerchantTileCarouselCardModel
import app.checkout.factory3.CardDataParser
import app.delivery2.DeliveryWindowMapper
import app.delivery2.InvalidDeliveryInfoException
import app.factory.sync.ErrorLogger
import app.factory.sync.Severity
import app.mapping.ActionMapper
import app.model2.DeliveryOption
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import app.ui.model.MerchantTileModel
import br.com.miretec.nortalin.data.response.card.MerchantTileCarouselCardResponse
import br.com.miretec.nortalin.data.response.card.data.MerchantTileResponse
import domain.errors.CardEmptyException
import domain.errors.InvalidContentsException
import app.card.mapping.CardResponseMapper

class MerchantTileCarouselCardMapper(
    private val cardActionToUIMapper: ActionMapper,
    private val cardDataParser: CardDataParser,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val deliveryInfoMapper: DeliveryWindowMapper,
) : CardResponseMapper<MerchantTileCarouselCardResponse> {

    private fun resolveDeliveryInfo(merchant: MerchantTileResponse, cardType: String): DeliveryOption? =
        merchant.deliveryInfo?.let { deliveryInfo ->
            deliveryInfoMapper.mapToDeliveryInfo(deliveryInfo)
        }.also {
            if (it == null) {
                dynamicContentInvalidParamsStorage.addCardFailure(cardType, merchant.id, InvalidDeliveryInfoException(merchant.deliveryInfo))
            }
        }

    private fun mapMerchant(
        merchantResponse: MerchantTileResponse,
        baseImageUrl: String,
        cardType: String
    ): MerchantTileModel? =
        merchantResponse.action?.let { cardActionToUIMapper.mapFrom(it) }?.let { action ->
            MerchantTileModel(
                id = merchantResponse.id,
                action = action,
                name = merchantResponse.name,
                logoUrl = merchantResponse.imageUrl?.let {
                    // The image path from the response is paired with the base image URL that
                    // mapCard passes down.
                    ImageUrl(baseImageUrl, ImageUrlType.DefaultUrl(it), "backend")
                },
                deliveryFee = merchantResponse.deliveryInfo?.fee,
                deliveryMethod = resolveDeliveryInfo(merchantResponse, cardType)
            )
        }.also {
            // On failure the merchant id and its raw action, or an empty string when missing, are
            // logged as keys under the card label.
            if (it == null) {
                dynamicContentInvalidParamsStorage.addCardKey(cardType, merchantResponse.id)
                dynamicContentInvalidParamsStorage.addCardKey(cardType, merchantResponse.action ?: "")
            }
        }

    override fun mapCard(
        cardResponse: MerchantTileCarouselCardResponse,
        baseImageUrl: String,
        sectionId: String
    ): MerchantTileCarouselCardModel? {
        // The card label serves as the card type in every log entry, both while parsing and while
        // mapping. Response order is kept, which later fixes tile positions and analytics indices.
        val merchants = cardResponse.data.contents
            .mapNotNull { cardData ->
                cardDataParser.parseCardData(cardData, MerchantTileResponse::class.java, cardResponse.label)
            }
            .mapNotNull { merchant -> mapMerchant(merchant, baseImageUrl, cardResponse.label) }

        // Example: three entries that all lack an action leave merchants empty while contents is
        // not, so InvalidContentsException is logged. A response with no entries logs
        // CardEmptyException at Info level.
        return if (merchants.isNotEmpty()) {
            MerchantTileCarouselCardModel(cardResponse.id, null, merchants)
        } else {
            if (cardResponse.data.contents.isNotEmpty()) {
                dynamicContentInvalidParamsStorage.addCardError(
                    entryId = cardResponse.id,
                    cardType = cardResponse.label,
                    sectionId = sectionId,
                    throwable = InvalidContentsException,
                )
            } else {
                dynamicContentInvalidParamsStorage.addCardError(
                    entryId = cardResponse.id,
                    cardType = cardResponse.label,
                    sectionId = sectionId,
                    throwable = CardEmptyException,
                    level = Severity.Info,
                )
            }
            null
        }
    }
}
