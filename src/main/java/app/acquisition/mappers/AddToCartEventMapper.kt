/*
 * Maps add-to-cart attributes into the analytics add-to-cart payload. One content entry is built
 * from the menu item id and a normalized quantity, and that entry supplies the payload's id, its
 * quantity and its JSON content array. The currency falls back to the flavor's currency code, and
 * the content type is read from the promotions config on each call.
 */
package app.acquisition.mappers

import app.analytics.attributes.AddToCartAttributes
import app.analytics.attributes2.AddToCartEventAttributes
import app.json.converter.JsonConverter
import br.com.miretec.acquisition.domain.model.Content
import config.flavor.FlavorConfig
import java.math.RoundingMode
import promotions.config.PromotionsConfig

class AddToCartEventMapper(
    private val acquisitionRemoteConfigService: PromotionsConfig,
    private val moshiConverter: JsonConverter
) : AddToCartEventMapping {

    /**
     * The price is cut to two decimals with RoundingMode.DOWN, so 12.349 becomes 12.34 and -1.239
     * becomes -1.23, before it is turned into a Double.
     */
    override fun toAddToCartEvent(addToCartEventAttributes: AddToCartEventAttributes): AddToCartAttributes {

        // A null menu item id is passed on as an empty string.
        val content: Content = buildContent(addToCartEventAttributes.menuItemId.orEmpty(), addToCartEventAttributes.quantity)

        return AddToCartAttributes(
            content.id,
            addToCartEventAttributes.unitPrice.setScale(
                2, RoundingMode.DOWN
            ).toDouble(),
            resolveSource(addToCartEventAttributes),
            content.quantity,
            moshiConverter.toJsonArray(listOf(content), Content::class.java),
            getAcquisitionChannel()
        )
    }

    /**
     * The quantity stored in the content is the normalized one, so the payload never carries a
     * quantity below 1.
     */
    private fun buildContent(menuItemId: String, quantity: Int): Content {
        val normalizedQuantity = normalizeQuantity(quantity)
        return Content(menuItemId, normalizedQuantity)
    }

    /**
     * Uses the event's currency when it is set, and otherwise FlavorConfig.currencyCode.
     */
    private fun resolveSource(
        addToCartEventAttributes: AddToCartEventAttributes
    ): String =
        addToCartEventAttributes.currency
            .takeIf { it != null } ?: FlavorConfig.currencyCode

    /**
     * Zero or negative quantities become 1, so 0 and -3 both give 1, while 5 stays 5.
     */
    private fun normalizeQuantity(quantity: Int): Int {
        return if (quantity <= 0) 1 else quantity
    }

    private fun getAcquisitionChannel(): String {
        return acquisitionRemoteConfigService.getEventContentType()
    }
}
