/*
 * Pairs the out-of-area description with its clickable action for the card.
 */
package outofarea

import app.card.core.CardData

data class GalveTixMethodsOutOfAreaStateCardData(
    val outOfAreaDescription: OutOfAreaDescription,
    val outOfAreaAction: OutOfAreaAction
) : CardData
