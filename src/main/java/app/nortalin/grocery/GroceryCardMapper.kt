/*
 * Converts one merchant grocery card response into a MerchantGroceryItemModel, or drops it.
 * mapCard maps the card action first, and without a mapped action nothing else is built: the card
 * id and action are recorded with the error logger and null is returned. Otherwise, fields are
 * copied with nullable flags defaulted to false, and image paths are joined to the base image URL.
 * The private helpers map the delivery info, context message and layout info, and missing or
 * unmappable delivery info is also reported to the logger.
 */
package app.nortalin.grocery

import app.common.orFalse
import app.contextmessage.ContextMessageModel
import app.contextmessage.ContextMessageType
import app.contextmessage.DeliveryFeeType
import app.delivery2.DeliveryWindowMapper
import app.delivery2.InvalidDeliveryInfoException
import app.factory.sync.ErrorLogger
import app.mapping.ActionMapper
import app.model2.DeliveryOption
import app.model2.LayoutInfoModel
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import app.ui.model.MerchantGroceryItemModel
import br.com.miretec.nortalin.data.response.card.data.ContextMessageResponse
import br.com.miretec.nortalin.data.response.card.data.DeliveryInfoResponse
import br.com.miretec.nortalin.data.response.card.data.LayoutInfo
import br.com.miretec.nortalin.data.response.card.data.MerchantGroceryCardDataResponse
import util.numeric.fromCents

class GroceryCardMapper(
    private val cardActionToUIMapper: ActionMapper,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val deliveryInfoMapper: DeliveryWindowMapper,
) {
    /**
     * Returns null when the response is null or when ContextMessageType does not recognise its
     * type, so an unknown type drops the whole message. A missing icon path only leaves the icon
     * null.
     */
    private fun ContextMessageResponse?.mapContextMessage(baseImageUrl: String): ContextMessageModel? {
        return this
            ?.let { contextMsg ->
                ContextMessageType.fromValue(contextMsg.type)
                    ?.let { type ->
                        ContextMessageModel(
                            type = type,
                            message = contextMsg.message,
                            icon = contextMsg.icon?.let { path -> ImageUrl(baseImageUrl, ImageUrlType.DefaultUrl(path), "backend") },
                        )
                    }
            }
    }

    /**
     * A card failure is reported when the response has no delivery info or the window mapper
     * returns null. The null is still returned, so the card is built without a delivery method.
     * This runs only for cards whose action mapped.
     */
    private fun mapDeliveryInfo(merchant: MerchantGroceryCardDataResponse, cardType: String): DeliveryOption? {
        val deliveryInfo = merchant.deliveryInfo?.let { deliveryInfoMapper.mapToDeliveryInfo(it) }

        if (deliveryInfo == null) {
            dynamicContentInvalidParamsStorage.addCardFailure(cardType, merchant.id, InvalidDeliveryInfoException(merchant.deliveryInfo))
        }

        return deliveryInfo
    }

    /**
     * A null input gives null, and a null icon path gives a null icon URL while the text colour is
     * still kept.
     */
    private fun LayoutInfo?.mapLayoutInfo(baseImageUrl: String): LayoutInfoModel? {
        return this?.let {
            LayoutInfoModel(
                iconUrl = it.iconUrl?.let { path -> ImageUrl(baseImageUrl, ImageUrlType.DefaultUrl(path), "backend") },
                textColor = it.textColor,
            )
        }
    }

    fun mapCard(
        item: MerchantGroceryCardDataResponse,
        baseImageUrl: String,
        cardType: String,
        contextTitle: String?,
    ): MerchantGroceryItemModel? {
        // The action gates the whole card: a missing action, or one the mapper cannot convert,
        // makes mapCard return null.
        val action = item.action?.let { cardActionToUIMapper.mapFrom(it, contextTitle) }

        return if (action != null) {
            // The fee type is always Fixed here. The fee is read in cents from deliveryInfo and
            // converted with the card currency. The single isIfoodDelivery flag fills both
            // supportsIFoodDelivery and isIfoodDelivery, and layout info comes from deliveryInfo
            // rather than the card root.
            return MerchantGroceryItemModel(
                id = item.id,
                action = action,
                imageUrl = item.imageUrl?.let { ImageUrl(baseImageUrl, ImageUrlType.DefaultUrl(it), "backend") },
                name = item.name,
                available = item.available.orFalse(),
                userRating = item.userRating,
                currency = item.currency,
                isSuperRestaurant = item.isSuperRestaurant.orFalse(),
                supportsTracking = item.supportsTracking.orFalse(),
                deliveryFeeType = DeliveryFeeType.Fixed,
                deliveryFee = item.deliveryInfo?.fee?.let { fee ->
                    fee.fromCents(item.currency)
                },
                contextMessage = item.contextMessage.mapContextMessage(baseImageUrl),
                deliveryMethod = mapDeliveryInfo(item, cardType),
                isNew = item.isNew.orFalse(),
                supportsIFoodDelivery = item.isIfoodDelivery.orFalse(),
                isFavorite = item.isFavorite,
                isIfoodDelivery = item.isIfoodDelivery.orFalse(),
                layoutInfo = item.deliveryInfo?.layoutInfo?.mapLayoutInfo(baseImageUrl),
            )
        } else {
            // The card id and the action value are both logged under the card type before the card
            // is dropped.
            dynamicContentInvalidParamsStorage.addCardKey(cardType, item.id)
            dynamicContentInvalidParamsStorage.addCardKey(cardType, item.action ?: "")
            null
        }
    }
}
