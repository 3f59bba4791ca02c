/*
 * Stateful card for out-of-area delivery methods: its title is a fixed constant, its subtitle
 * repeats cardId, its state is content, and it has no action URL.
 */
package outofarea

import app.card.core.StatefulCard

data class GalveTixMethodsOutOfAreaStateCard(
    val cardId: String,
    val content: GalveTixMethodsOutOfAreaStateCardData
) : StatefulCard {
    override val title: String = "MERCHANT_MENU_DELIVERY_METHODS_OUT_OF_AREA_STATE"
    override val state = content
    override val subtitle = cardId
    override val actionUrl: String? = null
}
