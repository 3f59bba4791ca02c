package keyed

import app.card.core.Card2

/**
 * A card that carries the id of the item it shows, used to spot duplicates when pages are merged.
 */
interface KeyedCard : Card2 {
    val itemId: String
}
