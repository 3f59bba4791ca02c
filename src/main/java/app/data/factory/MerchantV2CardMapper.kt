/*
 * Converts one merchant entry of a card response into the MerchantItemModel shown in a merchant
 * list. mapCard first maps the entry's action. With no mappable action, the entry is rejected, its
 * id and action key are logged, and null is returned. Otherwise private helpers build the nested
 * parts (ads metadata, context message, delivery mode, layout info and delivery window), each
 * yielding null when its source is absent or incomplete. Every image field is wrapped as an
 * ImageUrl with the given base URL and the backend provider.
 */
package app.data.factory

import ads.CardAdsModel
import app.contextmessage.ContextMessageModel
import app.contextmessage.ContextMessageType
import app.contextmessage.DeliveryFeeType
import app.delivery2.DeliveryWindowMapper
import app.factory.sync.ErrorLogger
import app.imageload.DeliveryMode2
import app.mapping.ActionMapper
import app.model2.LayoutInfoModel
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import app.ui.model.MerchantItemModel
import br.com.miretec.nortalin.data.response.card.data.AdsMetadataResponse
import br.com.miretec.nortalin.data.response.card.data.ContextMessageResponse
import br.com.miretec.nortalin.data.response.card.data.DeliveryInfoResponse
import br.com.miretec.nortalin.data.response.card.data.LayoutInfo
import br.com.miretec.nortalin.data.response.card.data.MerchantV2CardDataResponse
import discovery.card.ShippingMode
import util.numeric.fromCents

class MerchantV2CardMapper(
    private val cardActionToUIMapper: ActionMapper,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val deliveryInfoMapper: DeliveryWindowMapper
) {
    /**
     * Yields an ads model only when both adsId and deciderId are present. For example, an entry
     * with an adsId but no deciderId maps to null, as does a null entry.
     */
    private fun mapAdsMetadata(adsMetadata: AdsMetadataResponse?, merchantId: String) = adsMetadata?.let {
        val adsId = it.adsId
        val deciderId = it.deciderId

        if (adsId != null && deciderId != null) {
            CardAdsModel(merchantId, deciderId, adsId)
        } else {
            null
        }
    }

    /**
     * Returns null when the message is absent or when ContextMessageType.fromValue gives null for
     * its type. The icon is optional and stays null when missing.
     */
    private fun mapContextMessage(from: ContextMessageResponse?, baseImageUrl: String) = from?.let {
        ContextMessageType.fromValue(from.type)?.let { type ->
            ContextMessageModel(
                type = type,
                message = from.message,
                icon = from.icon?.let { icon ->
                    ImageUrl(
                        baseUrl = baseImageUrl,
                        imageUrlType = ImageUrlType.DefaultUrl(icon),
                        provider = "backend"
                    )
                }
            )
        }
    }

    /**
     * Only Delivery-type delivery info carries a mode. Other delivery info, null info, or a
     * Delivery with no mode all give null. EXPRESS maps to EXPRESS, and every other shipping mode
     * collapses to DEFAULT.
     */
    private fun mapDeliveryType(item: MerchantV2CardDataResponse) =
        (item.deliveryInfo as? DeliveryInfoResponse.Delivery)?.let { deliveryInfo ->
            deliveryInfo.deliveryMode?.let { deliveryMode ->
                when (deliveryMode) {
                    ShippingMode.EXPRESS -> DeliveryMode2.EXPRESS
                    else -> DeliveryMode2.DEFAULT
                }
            }
        }

    /**
     * Always builds a model, with a null icon and text color for a null layout. mapCard calls it
     * only when the delivery info has layout info.
     */
    private fun mapLayoutInfo(layoutInfo: LayoutInfo?, baseImageUrl: String) = LayoutInfoModel(
        iconUrl = layoutInfo?.iconUrl?.let { icon ->
            ImageUrl(
                baseUrl = baseImageUrl,
                imageUrlType = ImageUrlType.DefaultUrl(icon),
                provider = "backend"
            )
        },
        textColor = layoutInfo?.textColor
    )

    /**
     * Entries without an action, or whose action the ActionMapper maps to null, are not shown.
     * contextTitle goes to that mapper along with the action.
     */
    fun mapCard(
        item: MerchantV2CardDataResponse,
        baseImageUrl: String,
        cardType: String,
        cardId: String,
        contextTitle: String?
    ): MerchantItemModel? {
        val action = item.action?.let { cardActionToUIMapper.mapFrom(it, contextTitle) }

        return if (action != null) {
            // Missing boolean flags default to false. The delivery, takeout and scheduling flags
            // come from the delivery info subtype, pickup area is always false, and the fee type
            // is always Fixed. deliveryFee is null when the delivery info or its fee is missing;
            // otherwise it goes through fromCents with the item's currency.
            MerchantItemModel(
                id = item.id,
                action = action,
                logoUrl = item.imageUrl?.let {
                    ImageUrl(
                        baseUrl = baseImageUrl,
                        imageUrlType = ImageUrlType.DefaultUrl(it),
                        provider = "backend"
                    )
                },
                name = item.name,
                available = item.available ?: false,
                currencyCode = item.currency,
                mainCategory = item.mainCategory,
                averageRating = item.userRating,
                distance = item.distance,
                contextMessage = mapContextMessage(
                    from = item.contextMessage,
                    baseImageUrl = baseImageUrl
                ),
                deliveryFeeType = DeliveryFeeType.Fixed,
                deliveryFee = item.deliveryInfo?.fee?.fromCents(item.currency),
                isNew = item.isNew ?: false,
                isSuperRestaurant = item.isSuperRestaurant ?: false,
                supportsDelivery = item.deliveryInfo is DeliveryInfoResponse.Delivery,
                supportsTakeout = item.deliveryInfo is DeliveryInfoResponse.Takeout,
                supportsScheduling = item.deliveryInfo is DeliveryInfoResponse.Scheduling,
                supportsTracking = item.supportsTracking ?: false,
                supportsIFoodDelivery = item.isIfoodDelivery ?: false,
                supportsPickupArea = false,
                deliveryMethod = mapDeliveryInfo(item),
                deliveryModeType = mapDeliveryType(item),
                isFavorite = item.isFavorite,
                layoutInfo = item.deliveryInfo?.layoutInfo?.let { mapLayoutInfo(it, baseImageUrl) },
                cardAdsModel = mapAdsMetadata(item.adsMetadata, item.id)
            )
        } else {
            // A rejected entry is recorded twice. The item id is logged as card info under the
            // card type and id, and the raw action value is logged as a card key, using an empty
            // string when the action itself was null.
            dynamicContentInvalidParamsStorage.addCardInfo(
                cardContentKey = cardType,
                cardId = cardId,
                info = item.id
            )
            dynamicContentInvalidParamsStorage.addCardKey(
                cardContentKey = cardType,
                id = item.action ?: ""
            )

            null
        }
    }

    /**
     * Hands non-null delivery info to DeliveryWindowMapper and yields null otherwise.
     */
    private fun mapDeliveryInfo(merchant: MerchantV2CardDataResponse) = with(merchant) {
        deliveryInfo?.let {
            deliveryInfoMapper.mapToDeliveryInfo(it)
        }
    }
}
