package app.card

import card.navigation.CardType

/**
 * Decides whether a card type qualifies for the custom selection.
 */
interface CardSelectionPolicy {
    fun isEligible(dralaTecType: CardType): Boolean
}
