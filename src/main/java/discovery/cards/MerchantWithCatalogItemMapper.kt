/*
 * Maps one merchant entry of a catalog card into MerchantWithCatalogItemsModel. A mappable action
 * is the only hard requirement: without it the entry's keys are logged and null is returned, which
 * MerchantListCardMapper treats as a dropped entry. Delivery info, the context message, the logo
 * and item images are all optional and map to null or an empty list when absent. Every image URL
 * is built from the shared base URL with the "backend" provider.
 */
package discovery.cards

import app.action.CardAction
import app.contextmessage.ContextMessageModel
import app.contextmessage.ContextMessageType
import app.delivery2.DeliveryWindowMapper
import app.delivery2.InvalidDeliveryInfoException
import app.factory.sync.ErrorLogger
import app.mapping.ActionMapper
import app.model2.DeliveryOption
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import app.ui.model.MerchantWithCatalogItemsModel
import br.com.miretec.nortalin.data.response.card.data.ContextMessageResponse
import br.com.miretec.nortalin.data.response.card.data.MerchantWithCatalogItemCardDataResponse
import util.numeric.fromCents

internal class MerchantWithCatalogItemMapper(
    private val cardActionToUIMapper: ActionMapper,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val deliveryInfoMapper: DeliveryWindowMapper
) {

    /**
     * Returns null when there is no message or when fromValue does not recognise its type, so
     * unknown types are dropped without being logged.
     */
    private fun mapContextMessage(from: ContextMessageResponse?, baseImageUrl: String): ContextMessageModel? {
        if (from == null) return null
        val type =  ContextMessageType.fromValue(from.type) ?: return null

        return ContextMessageModel(
            type = type,
            message = from.message,
            icon = from.icon?.let {
                ImageUrl(
                    baseUrl = baseImageUrl,
                    imageUrlType = ImageUrlType.DefaultUrl(it),
                    provider = "backend"
                )
            }
        )
    }

    private fun mapDeliveryInfo(item: MerchantWithCatalogItemCardDataResponse, cardType: String): DeliveryOption? {
        // Null both when the response has no delivery info and when the mapper rejects it.
        val deliveryInfo = item.deliveryInfo?.let {
            deliveryInfoMapper.mapToDeliveryInfo(it)
        }

        // Both cases are logged as a card failure, but the merchant is still built, with
        // deliveryMethod set to null.
        if (deliveryInfo == null) {
            dynamicContentInvalidParamsStorage.addCardFailure(
                cardContentKey = cardType,
                id = item.id,
                throwable = InvalidDeliveryInfoException(item.deliveryInfo)
            )
        }

        return deliveryInfo
    }

    private fun mapImageUrls(item: MerchantWithCatalogItemCardDataResponse, baseUrl: String): List<ImageUrl> {
        // A null list becomes an empty one, so itemUrls in the model is never null.
        return item.itemUrls?.map { url ->
            ImageUrl(
                imageUrlType = ImageUrlType.DefaultUrl(url),
                baseUrl = baseUrl,
                provider = "backend"
            )
        } ?: emptyList()
    }

    fun toUiModel(
        item: MerchantWithCatalogItemCardDataResponse,
        baseImageUrl: String,
        cardType: String
    ): MerchantWithCatalogItemsModel? {
        val navigationAction: CardAction? = item.action?.let { cardActionToUIMapper.mapFrom(it) }

        // Logs two keys, the id and the raw action (an empty string when the action is missing),
        // before the entry is rejected.
        if (navigationAction == null) {
            dynamicContentInvalidParamsStorage.apply {
                addCardKey(cardType, item.id)
                addCardKey(cardType, item.action ?: "")
            }
            return null
        }

        return MerchantWithCatalogItemsModel(
            id = item.id,
            available = item.available,
            currencyCode = item.currency,
            deliveryMethod = mapDeliveryInfo(item, cardType),
            deliveryFee = item.deliveryInfo?.fee?.fromCents(item.currency),
            distance = item.distance,
            logoUrl = item.logoUrl?.let {
                ImageUrl(
                    baseImageUrl,
                    ImageUrlType.DefaultUrl(it),
                    "backend"
                )
            },
            itemUrls = mapImageUrls(item, baseImageUrl),
            name = item.name,
            userRating = item.userRating,
            category = item.category,
            isNew = item.isNew,
            action = navigationAction,
            contextMessage = mapContextMessage(item.contextMessage, baseImageUrl)
        )
    }
}
