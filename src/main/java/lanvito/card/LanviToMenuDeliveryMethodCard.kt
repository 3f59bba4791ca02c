package lanvito.card

import app.card.core.StatefulCard

internal data class LanviToMenuDeliveryMethodCard(
    private val cardId: String,
    override val content: LanviToMenuDeliveryMethodCardData
) : StatefulCard<LanviToMenuDeliveryMethodCardData> {
    /**
     * The type string is the same for every instance; only cardId tells cards apart.
     */
    private val deliveryMethodType: String = "QUICK_COMMERCE_MENU_DELIVERY_METHOD"

    override fun getId(): String {
        return cardId
    }

    override fun getType(): String {
        return deliveryMethodType
    }
}
