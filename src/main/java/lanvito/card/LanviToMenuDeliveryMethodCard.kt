/*
 * Wraps delivery-method card data as a StatefulCard whose state is that data. Title is a fixed
 * type string and subtitle is the card id.
 */
package lanvito.card

import app.card.core.StatefulCard

internal data class LanviToMenuDeliveryMethodCard(
    private val cardId: String,
    val content: LanviToMenuDeliveryMethodCardData
) : StatefulCard {
    /**
     * The getter returns the content property itself on every read.
     */
    override val state get() = content
    override val actionUrl: String? = null
    private val deliveryMethodType: String = "QUICK_COMMERCE_MENU_DELIVERY_METHOD"

    override val subtitle: String get() {
        return cardId
    }

    override val title: String get() {
        return deliveryMethodType
    }
}
