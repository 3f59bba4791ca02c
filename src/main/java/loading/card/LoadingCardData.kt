/*
 * Pairs a loading display type with an optional card action.
 */
package loading.card

import app.action.CardAction
import app.card.core.CardData

data class LoadingCardData(
    val state: LoadingType,
    val action: CardAction?
) : CardData
