package outofarea

import app.card.core.StatefulCard

data class GalveTixMethodsOutOfAreaStateCard(
    override val cardId: String,
    override val content: GalveTixMethodsOutOfAreaStateCardData
) : StatefulCard {
    /**
     * Constant title identifies this card type; every instance shares it regardless of cardId.
     */
    override val title: String = "MERCHANT_MENU_DELIVERY_METHODS_OUT_OF_AREA_STATE"
}
