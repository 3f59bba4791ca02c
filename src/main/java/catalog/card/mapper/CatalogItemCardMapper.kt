/*
 * Converts a backend catalog card response into an ItemCardModel.Default, or into null when the
 * card cannot be used. The action is mapped first, then a delivery-time range is derived; a
 * failure in either step is reported to the ErrorLogger under the card type and yields null. On
 * success, image paths, pricing, fee type and fee amount are mapped into the model.
 */
package catalog.card.mapper

import app.contextmessage.DeliveryFeeType
import app.delivery.DeliveryTime
import app.factory.sync.ErrorLogger
import app.mapping.ActionMapper
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import app.pricing.mapper.PricingModelMapper
import app.ui.model.ItemCardModel
import br.com.miretec.nortalin.data.response.card.data.CatalogItemCardDataResponse
import util.numeric.fromCents

class CatalogItemCardMapper(
    private val actionMapper: ActionMapper,
    private val errorLogger: ErrorLogger,
    private val pricingModelMapper: PricingModelMapper
) {

    /**
     * Produces only the Default variant or null; contextTitle is used only for action mapping.
     */
    fun toCardModel(
        from: CatalogItemCardDataResponse,
        baseImageUrl: String,
        cardType: String,
        contextTitle: String? = null
    ): ItemCardModel? {
        val action = from.action?.let { actionMapper.mapFrom(it, contextTitle) }

        // A missing bound is derived from the other one, 10 minutes apart
        val deliveryTime = run {
            // With only max=5, min is max(5-10, 1) = 1, giving 1..5. With only min=20, the range
            // is 20..30. With neither bound, the result is null.
            val min = from.deliveryTimeMinMinutes
                ?: from.deliveryTimeMaxMinutes?.let { (it - 10).coerceAtLeast(1) }

            val max = from.deliveryTimeMaxMinutes ?: from.deliveryTimeMinMinutes?.plus(10)

            if (min != null && max != null) DeliveryTime(min, max) else null
        }

        // The action is checked before the delivery time, so a card failing both is logged only as
        // an action failure. On success, missing scheduling and free-delivery flags become false,
        // and deliveryFee is converted from cents in the response currency only when present.
        return when {
            // Logs the item id and then the raw action text under the card type, with blank text
            // when the response has no action.
            action == null -> {
                errorLogger.addCardKey(cardType, from.id)
                errorLogger.addCardKey(cardType, from.action ?: "")
                null
            }

            // Reached only when the action mapped; the same shared exception object is recorded
            // for every such card.
            deliveryTime == null -> {
                errorLogger.addCardFailure(cardType, from.id, IllegalDeliveryTimeRangeException)
                null
            }

            else -> ItemCardModel.Default(
                id = from.id,
                action = action,
                available = from.available,
                availabilityMessage = from.availabilityMessage,
                currencyCode = from.currency,
                name = from.name,
                itemImageUrl = from.itemImageUrl?.let {
                    // Both images combine baseImageUrl with the raw path and are tagged with
                    // provider "backend"; a null path leaves that image null.
                    ImageUrl(
                        baseUrl = baseImageUrl,
                        imageUrlType = ImageUrlType.DefaultUrl(it),
                        provider = "backend"
                    )
                },
                merchantImageUrl = from.merchantImageUrl?.let {
                    ImageUrl(
                        baseUrl = baseImageUrl,
                        imageUrlType = ImageUrlType.DefaultUrl(it),
                        provider = "backend"
                    )
                },
                pricingModel = pricingModelMapper.toPricingModel(from.pricing, from.currency),
                availableForScheduling = from.availableForScheduling ?: false,
                deliveryTime = deliveryTime,
                deliveryFeeType = DeliveryFeeType.fromString(from.deliveryFeeType),
                deliveryFee = from.deliveryFee?.fromCents(from.currency),
                givesFreeDelivery = from.givesFreeDelivery ?: false,
                description = from.description
            )
        }
    }
}
