package deliverymethods

import app.card.core.StatefulCard

/**
 * stateName is declared in the body, so data-class equality and copy() use only cardId and
 * content.
 */
data class GalveTixMethodsScheduleOnlyStateCard(
    override val cardId: String,
    override val content: GalveTixMethodsScheduleOnlyStateCardData
) : StatefulCard {
    override val stateName: String = "MERCHANT_MENU_DELIVERY_METHODS_SCHEDULE_ONLY_STATE"
}
