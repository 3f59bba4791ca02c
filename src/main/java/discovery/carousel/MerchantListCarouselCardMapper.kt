/*
 * Turns one merchant entry of a carousel card response into a MerchantListWithCarouselCardModel,
 * or into null when its action is missing or cannot be mapped. The card-level action gates
 * everything: only after it maps do the private extensions derive the delivery option, fee, mode
 * and logo. The item mapper converts the nested items and drops any it rejects. Rejections and
 * invalid delivery info are reported to the ErrorLogger, keyed by card type and id.
 */
package discovery.carousel

import app.delivery2.DeliveryWindowMapper
import app.delivery2.InvalidDeliveryInfoException
import app.factory.sync.ErrorLogger
import app.imageload.DeliveryMode2
import app.mapping.ActionMapper
import app.model2.DeliveryOption
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import app.ui.model.MerchantListWithCarouselCardModel
import br.com.miretec.nortalin.data.response.card.data.DeliveryInfoResponse
import br.com.miretec.nortalin.data.response.card.data.MerchantListWithCarouselCardData
import elleno.ContextMessageMapper
import discovery.card.ShippingMode
import java.math.BigDecimal
import util.numeric.fromCents

/**
 *  Mapper for MerchantListWithCarouselCardData onto EvdaDorCardModel.
 *
 */
class MerchantListCarouselCardMapper(
    private val itemMapper: MerchantListCarouselItemMapper,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val cardActionToUIMapper: ActionMapper,
    private val deliveryInfoMapper: DeliveryWindowMapper,
    private val contextMessageResponseToModel: ContextMessageMapper
) {

    /**
     * Yields null unless both the fee and the card currency are set; otherwise the fee is passed
     * through fromCents with the card's currency.
     */
    private fun MerchantListWithCarouselCardData.mapDeliveryFee(): BigDecimal? =
        deliveryInfo?.fee?.takeIf { currency != null }?.fromCents(currency!!)

    /**
     * When deliveryInfo is null, or the window mapper returns null for it, a card failure wrapping
     * InvalidDeliveryInfoException is logged under the card type and id, and the delivery option
     * becomes null.
     */
    private fun MerchantListWithCarouselCardData.mapDeliveryInfo(cardType: String): DeliveryOption? =
        (deliveryInfo?.let {
            deliveryInfoMapper.mapToDeliveryInfo(it)
        } ?: run {
            dynamicContentInvalidParamsStorage.addCardFailure(
                cardContentKey = cardType,
                id = this.id,
                throwable = InvalidDeliveryInfoException(deliveryInfo)
            )
            null
        })

    /**
     * Only a Delivery response yields a mode: EXPRESS maps to EXPRESS and any other shipping mode
     * maps to DEFAULT. Other deliveryInfo types, or a null mode, give null.
     */
    private fun MerchantListWithCarouselCardData.mapDeliveryType(): DeliveryMode2? {
        return (deliveryInfo as? DeliveryInfoResponse.Delivery)?.deliveryMode?.let { deliveryMode ->
            when (deliveryMode) {
                ShippingMode.EXPRESS -> DeliveryMode2.EXPRESS
                else -> DeliveryMode2.DEFAULT
            }
        }
    }

    /**
     * A null logo URL gives null; otherwise the URL is wrapped as a default-type ImageUrl on the
     * base image URL, tagged with provider "backend".
     */
    private fun MerchantListWithCarouselCardData.mapLogo(baseImageUrl: String): ImageUrl? =
        logoUrl?.takeIf { logoUrl != null }
            ?.let {
                ImageUrl(
                    baseUrl = baseImageUrl,
                    imageUrlType = ImageUrlType.DefaultUrl(logoUrl!!),
                    provider = "backend"
                )
            }

    /**
     * The action is mapped first, with contextTitle, and only a non-null mapped action leads to
     * building the model.
     */
    fun toModel(
        cardData: MerchantListWithCarouselCardData,
        baseImageUrl: String,
        cardType: String,
        contextTitle: String?
    ) = cardData.action?.let { cardActionToUIMapper.mapFrom(it, contextTitle) }?.let {
        MerchantListWithCarouselCardModel(
            id = cardData.id,
            action = it,
            available = cardData.available,
            currency = cardData.currency,
            distance = cardData.distance,
            deliveryMethod = cardData.mapDeliveryInfo(cardType),
            deliveryFee = cardData.mapDeliveryFee(),
            deliveryModeType = cardData.mapDeliveryType(),
            logoUrl = cardData.mapLogo(baseImageUrl),
            name = cardData.name,
            userRating = cardData.userRating,
            isNew = cardData.isNew,
            isFavorite = cardData.isFavorite,
            isSuperMerchant = cardData.isSuperRestaurant,
            contextMessage = contextMessageResponseToModel.map(cardData.contextMessage, baseImageUrl),
            items = cardData.items.mapNotNull {
                // Items whose own mapping returns null are dropped, so this list can be shorter
                // than the response's items, or empty.
                itemMapper.toModel(
                    item = it,
                    baseImageUrl = baseImageUrl,
                    cardType = cardType
                )
            }
        )
    } ?: run {
        // Reached when the action is absent or does not map. The card id and the raw action are
        // both logged as keys under the card type, with an empty string standing in for a null
        // action.
        dynamicContentInvalidParamsStorage.addCardKey(cardType, cardData.id)
        dynamicContentInvalidParamsStorage.addCardKey(cardType, cardData.action ?: "")
        null
    }
}
