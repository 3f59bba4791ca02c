package app.action2

import app.action.CardAction

/**
 * Analytics data of a click on a card's content: which content, in which card and section,
 * at which position, and the action it opens.
 */
data class CardContentClickAction(
    val id: String,
    val cardId: String,
    val sectionId: String,
    val position: Int,
    val action: String,
    val contentDescription: String = "",
    val feature: String = "",
    val cardAdsAnalyticsModel: CardAdsAnalyticsModel? = null
) : CardAction {
    /**
     * An analytics payload opens no page of its own, so it has the default action type.
     */
    override val actionType: String
        get() = "default"
}
