/*
 * Reads and writes per-card data keyed by an extended card; a read may return null.
 */
package cardstack

import app.card.core.CardData
import app.card.core.ExtendedCard

interface CardDataProvider {

    fun getCardData(card: ExtendedCard): CardData?

    fun setCardData(card: ExtendedCard, data: CardData)
}
