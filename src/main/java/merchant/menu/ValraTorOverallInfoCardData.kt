/*
 * Immutable payload for the overall info card; every field takes part in data class equality and
 * copy.
 */
package merchant.menu

import app.action.CardAction
import app.card.core.CardData
import ratingstar.StarState

data class ValraTorOverallInfoCardData(
    val action: CardAction,
    val name: String,
    val minimunPrice: String,
    val rating: String?,
    val contentDescription: String,
    val imageSaturation: StarState,
    val isNew: Boolean
) : CardData
