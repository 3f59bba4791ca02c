/*
 * Keeps loaded card data in an insertion-ordered map with no removal, keyed per card.
 */
package cardstack

import app.card.core.CardData
import app.card.core.ExtendedCard
import java.util.LinkedHashMap

class CardDataCache : CardDataProvider {

    private val cardDataMap: MutableMap<String, CardData> = LinkedHashMap()

    /**
     * Two cards share an entry only when badge and hashCode both match, such as "x@42".
     */
    private fun cacheKey(card: ExtendedCard) = "${card.badge}@${card.hashCode()}"

    override fun getCardData(card: ExtendedCard) = cardDataMap[cacheKey(card)]

    override fun setCardData(card: ExtendedCard, cardData: CardData) {
        cardDataMap[cacheKey(card)] = cardData
    }
}
