/*
 * Validates a catalog item card response and turns it into an ItemCardModel.WithRating, or returns
 * null after logging why it was rejected. mapToCardModel first maps the action and derives a
 * delivery time range, then checks the action before delivery. Rejections reach ErrorLogger either
 * as card keys or as a failure carrying an exception. Accepted cards get backend image urls,
 * pricing from PricingModelMapper and a fee converted from cents.
 */
package app.pricing.mapper2

import app.action2.NoneAction
import app.contextmessage.DeliveryFeeType
import app.delivery.DeliveryTime
import app.delivery2.InvalidDeliveryInfoException
import app.factory.sync.ErrorLogger
import app.mapping.ActionMapper
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import app.pricing.mapper.PricingModelMapper
import app.ui.model.ItemCardModel
import br.com.miretec.nortalin.data.response.card.data.CatalogItemV2CardDataResponse
import br.com.miretec.nortalin.data.response.card.data.DeliveryInfoResponse
import catalog.card.mapper.IllegalDeliveryTimeRangeException
import util.numeric.fromCents

class CatalogItemCardMapper(
    private val cardActionToUIMapper: ActionMapper,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val pricingResponseToModelMapper: PricingModelMapper
) {

    /**
     * A missing bound is filled from the other with a ten-minute spread. For example, min 30 and
     * max null give 30..40; min null and max 5 give 0..5 because the lower bound is clamped at
     * zero; both null give null.
     */
    private fun buildDeliveryRange(minMinutes: Int?, maxMinutes: Int?): IntRange? {

        val minDefault = maxMinutes?.let { (it - 10).coerceAtLeast(0) }
        val min = minMinutes ?: minDefault

        val maxDefault = minMinutes?.let { it + 10 }
        val max = maxMinutes ?: maxDefault

        return if (min != null && max != null) IntRange(min, max) else null
    }

    /**
     * Records the card id and its raw action, empty when absent, under the card type; used when
     * the action is rejected.
     */
    private fun storeCardParams(response: CatalogItemV2CardDataResponse, cardType: String) {
        dynamicContentInvalidParamsStorage.addCardKey(cardType, response.id)
        dynamicContentInvalidParamsStorage.addCardKey(
            cardType,
            response.action ?: ""
        )
    }


    /**
     * Logs the failure with the unrecognised delivery info wrapped in an exception.
     */
    private fun storeDeliveryCardParams(
        response: CatalogItemV2CardDataResponse,
        cardType: String
    ) {
        dynamicContentInvalidParamsStorage.addCardFailure(
            cardContentKey = cardType,
            id = response.id,
            throwable = InvalidDeliveryInfoException(response.deliveryInfo)
        )
    }

    /**
     * Logs the shared IllegalDeliveryTimeRangeException when neither time bound was available.
     */
    private fun storeDefaultCardParams(response: CatalogItemV2CardDataResponse, cardType: String) {

        dynamicContentInvalidParamsStorage.addCardFailure(
            cardContentKey = cardType,
            id = response.id,
            throwable = IllegalDeliveryTimeRangeException
        )
    }

    /**
     * The timed delivery kinds share one range rule. Scheduling and Unknown give no range here,
     * and the caller tells them apart.
     */
    private fun getDeliveryRange(item: CatalogItemV2CardDataResponse) =
        when (val deliveryInfo = item.deliveryInfo) {
            is DeliveryInfoResponse.Delivery -> buildDeliveryRange(
                deliveryInfo.timeMinMinutes,
                deliveryInfo.timeMaxMinutes
            )
            is DeliveryInfoResponse.Express -> buildDeliveryRange(
                deliveryInfo.timeMinMinutes,
                deliveryInfo.timeMaxMinutes
            )
            is DeliveryInfoResponse.Takeout -> buildDeliveryRange(
                deliveryInfo.timeMinMinutes,
                deliveryInfo.timeMaxMinutes
            )
            is DeliveryInfoResponse.Economic -> buildDeliveryRange(
                deliveryInfo.timeMinMinutes,
                deliveryInfo.timeMaxMinutes
            )
            is DeliveryInfoResponse.Scheduling -> null
            is DeliveryInfoResponse.Unknown -> null
        }

    fun mapToCardModel(
        from: CatalogItemV2CardDataResponse,
        baseImageUrl: String,
        cardType: String,
        contextTitle: String?
    ): ItemCardModel? {

        // A null action skips the mapper and ends up rejected the same way as one the mapper
        // cannot map.
        val cardAction =
            from.action?.let { cardActionToUIMapper.mapFrom(it, contextTitle) }
        val deliveryRange = getDeliveryRange(from)
        // Scheduling items are accepted without a time range and flagged as available for
        // scheduling instead.
        val isDeliveryScheduling = from.deliveryInfo is DeliveryInfoResponse.Scheduling

        // The order matters. A card with both an unusable action and unknown delivery info is
        // logged only as an action problem, because the first matching branch wins.
        return when {
            cardAction == null -> {
                storeCardParams(from, cardType)
                null
            }
            cardAction is NoneAction -> {
                storeCardParams(from, cardType)
                null
            }
            from.deliveryInfo is DeliveryInfoResponse.Unknown -> {
                storeDeliveryCardParams(from, cardType)
                null
            }
            deliveryRange == null && !isDeliveryScheduling -> {
                storeDefaultCardParams(from, cardType)
                null
            }
            else -> {
                // deliveryTime takes the range's first and last values, so 20..30 becomes
                // DeliveryTime(20, 30), and it stays null for scheduled items. The fee is
                // converted from cents only when present, and givesFreeDelivery defaults to false.
                ItemCardModel.WithRating(
                    id = from.id,
                    action = cardAction,
                    available = from.available,
                    availabilityMessage = from.availabilityMessage,
                    currencyCode = from.currency,
                    name = from.name,
                    itemImageUrl = from.itemImageUrl
                        ?.let { ImageUrl(baseImageUrl, ImageUrlType.DefaultUrl(it), "backend") },
                    merchantImageUrl = from.merchantImageUrl
                        ?.let { ImageUrl(baseImageUrl, ImageUrlType.DefaultUrl(it), "backend") },
                    pricingModel = pricingResponseToModelMapper.toPricingModel(
                        currencyCode = from.currency,
                        pricing = from.pricing
                    ),
                    availableForScheduling = isDeliveryScheduling,
                    deliveryTime = deliveryRange?.let { DeliveryTime(it.first, it.last) },
                    deliveryFeeType = DeliveryFeeType.Fixed,
                    deliveryFee = from.deliveryInfo.fee?.fromCents(from.currency),
                    givesFreeDelivery = from.givesFreeDelivery ?: false,
                    averageRating = from.rating
                )
            }
        }
    }
}
