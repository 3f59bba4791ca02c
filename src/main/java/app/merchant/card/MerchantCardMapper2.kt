/*
 * Turns one merchant card response into a MerchantItemModel for the UI, or into null. toCardModel
 * first asks the action mapper to map the card's action URL together with the context title. Only
 * when that gives an action does it build the model, using the private helpers for the context
 * message and the delivery option. When the mapping gives null, the card type, item id and card id
 * go to the error logger and the caller gets null.
 */
package app.merchant.card

import app.contextmessage.ContextMessageModel
import app.contextmessage.ContextMessageType
import app.contextmessage.DeliveryFeeType
import app.date.asISO8601DateTime
import app.date.toCalendar
import app.factory.sync.ErrorLogger
import app.mapping.ActionMapper
import app.model2.DeliveryOption
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import app.ui.model.MerchantItemModel
import br.com.miretec.nortalin.data.response.card.data.ContextMessageResponse
import br.com.miretec.nortalin.data.response.card.data.MerchantCardDataResponse
import config.flavor.FlavorConfig
import util.numeric.fromCents

class MerchantCardMapper2(
    private val cardActionToUIMapper: ActionMapper,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val babel: FlavorConfig
) {

    /**
     * Both bounds are needed: 20 and 40 give 20..40, but a missing max gives null, so no delivery
     * option is built; a min above the max gives an empty range, not null.
     */
    private fun createTimeRange(minMinutes: Int?, maxMinutes: Int?): IntRange? {
        return if (minMinutes != null && maxMinutes != null) {
            IntRange(minMinutes, maxMinutes)
        } else {
            null
        }
    }

    private fun mapContextMessage(
        from: ContextMessageResponse?,
        baseImageUrl: String
    ): ContextMessageModel? {

        // A null response, or a type that fromValue does not resolve, gives null and so no
        // message; a missing icon still gives a message, just with a null icon.
        return from?.let {
            ContextMessageType.fromValue(it.type)?.let { type ->
                val message = it.message
                val image = it.icon?.let { icon ->
                    ImageUrl(
                        baseImageUrl = baseImageUrl,
                        imageUrlType = ImageUrlType.DefaultUrl(icon),
                        origin = "backend"
                    )
                }

                ContextMessageModel(
                    type = type,
                    message = message,
                    icon = image
                )
            }
        }
    }

    /**
     * Scheduling is chosen only when the merchant is unavailable and isScheduled is exactly true,
     * so null counts as not scheduled. Each time is parsed from ISO 8601 and stays null when
     * absent. Otherwise an available merchant with 30 and 45 minutes maps to Delivery2(30..45).
     */
    private fun mapAvailability(merchant: MerchantCardDataResponse): DeliveryOption? {
        return if (!merchant.isAvailable && merchant.isScheduled == true) {
            val startTime = merchant.startTime?.asISO8601DateTime()?.toCalendar()
            val endTime = merchant.endTime?.asISO8601DateTime()?.toCalendar()
            DeliveryOption.Scheduling(startTime, endTime)
        } else {
            createTimeRange(
                merchant.minMinutes,
                merchant.maxMinutes
            )?.let { DeliveryOption.Delivery2(it) }
        }
    }

    /**
     * The logger's return value is thrown away by let { null }, so the elvis branch always ends as
     * null after logging.
     */
    fun toCardModel(
        item: MerchantCardDataResponse,
        baseImageUrl: String,
        cardType: String,
        cardId: String,
        contextTitle: String?,
    ): MerchantItemModel? = cardActionToUIMapper.mapFrom(item.actionUrl, contextTitle)?.let { action ->
        val currency = item.currencyCode ?: babel.currencyCode
        // Each nullable support or tag flag from the response falls back to false when absent, and
        // deliveryTime is always left null here.
        MerchantItemModel(
            id = item.id,
            action = action,
            merchantName = item.name,
            isOpen = item.isAvailable,

            currency = currency,

            // NEW TAG
            isNew = item.isNew ?: false,

            // SUPER RESTAURANT
            isSuperRestaurant = item.isSuperRestaurant ?: false,

            supportsIFoodDelivery = item.supportsDelivery ?: false,
            supportsTakeout = item.supportsTakeout ?: false,
            supportsScheduling = item.supportsScheduling ?: false,
            supportsTracking = item.supportsTracking ?: false,
            supportsIFoodGrocery = item.supportsIFoodDelivery ?: false,
            supportsPickupArea = item.supportsPickupArea ?: false,

            // CONTEXT MESSAGE
            contextMessage = mapContextMessage(item.contextMessage, baseImageUrl),

            // LOGO
            logoUrl = item.logoUrl?.let { url ->
                ImageUrl(
                    baseImageUrl = baseImageUrl,
                    imageUrlType = ImageUrlType.DefaultUrl(url),
                    origin = "backend"
                )
            },

            distance = item.distance,
            deliveryTime = null,
            category = item.mainCategory,
            averageRating = item.averageRating,
            deliveryFeeType = DeliveryFeeType.fromValue(item.deliveryFeeType),
            deliveryFeeAmount = item.deliveryFee?.fromCents(currency),
            deliveryOption = mapAvailability(item),
            favoriteButtonState = item.isFavorite,
        )
    } ?: dynamicContentInvalidParamsStorage.addCardInfo(cardType, item.id, cardId).let { null }
}
