/*
 * Builds the analytics purchase payload from a purchase event. One pass over the purchased items
 * fills parallel lists of ids, prices and quantities and builds a content attribute per item,
 * which is then serialized to JSON. The shift is the period the delivery rule provider assigns to
 * the clock's current time. The maximum number of ids and the content type come from the
 * promotions config and are read on each mapping.
 */
package app.acquisition.mappers

import app.analytics.attributes.toContentAttributeMaps
import app.analytics.attributes2.PurchaseEventAttributes
import app.analytics.events11.PurchaseAttributes
import app.mealtime.DeliveryRuleProvider
import app.json.converter.JsonConverter
import app.ui.Clock2
import br.com.miretec.acquisition.domain.model.AppsFlyerPurchaseContentAttribute
import java.math.BigDecimal
import promotions.config.PromotionsConfig

class PurchaseEventMapper(
    private val getDayPeriod: DeliveryRuleProvider,
    private val acquisitionRemoteConfigService: PromotionsConfig,
    private val moshiConverter: JsonConverter,
    private val dateProvider: Clock2
) : PurchaseEventMapping {

    /**
     * The three lists are filled in item order, so index i in each of them refers to the same
     * purchased item.
     */
    override fun toPurchaseEvent(purchaseEventAttributes: PurchaseEventAttributes): PurchaseAttributes {
        val unitPrices = mutableListOf<Number>()
        val purchasedItemQuantities = mutableListOf<Number>()
        val purchaseIds = mutableListOf<String>()

        // The map both builds the content attributes and appends to the three lists as a side
        // effect, and each item's quantity is turned into an Int for its content attribute.
        val attributesContentAttributes: List<AppsFlyerPurchaseContentAttribute> =
            purchaseEventAttributes.purchasedItems.map {
                purchaseIds.add(it.id)
                unitPrices.add(it.price)
                purchasedItemQuantities.add(it.quantity)

                // Price is converted to Double here, while unitPrices keeps the original value.
                return@map AppsFlyerPurchaseContentAttribute(it.id, it.price.toDouble(), it.quantity.toInt())
            }

        // Only the id list is cut to the configured maximum. Prices and quantities keep one entry
        // per item.
        return PurchaseAttributes(
            currencyCode = purchaseEventAttributes.currency.currencyCode.toString(),
            totalOrder = purchaseEventAttributes.totalOrder,
            prices = unitPrices,
            orderNumber = purchaseEventAttributes.orderNumber.toString(),
            itemsQuantity = purchasedItemQuantities,
            itemsId = limitIds(purchaseIds),
            orderId = purchaseEventAttributes.orderId,
            shift = getDayPeriod.classify(dateProvider.getNow()).name,
            items = serializeContents(attributesContentAttributes.toContentAttributeMaps()),
            contentType = getAcquisitionChannel()
        )
    }

    /**
     * The converter's result is declared nullable and is passed on as it is.
     */
    private fun serializeContents(items: List<Map<String, Any?>>): String? =
        moshiConverter.toJsonArray(items, Map::class.java)

    /**
     * With a maximum of 3 and five ids, the first three are kept as a subList view. With three or
     * fewer, the list is returned as it is.
     */
    private fun limitIds(ids: List<String>): List<String> =
        with(getMaxProductIds()) { if (ids.size > this) ids.subList(0, this) else ids }

    private fun getAcquisitionChannel(): String {
        return acquisitionRemoteConfigService.getEventContentType()
    }

    private fun getMaxProductIds(): Int {
        return acquisitionRemoteConfigService.getMaxAcceptedItems()
    }
}
