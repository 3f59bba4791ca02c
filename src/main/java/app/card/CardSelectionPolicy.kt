package app.card

import dralatec.navigation.DralaTecType

/**
 * Decides whether a card type qualifies for the custom selection.
 */
interface CardSelectionPolicy {
    fun isEligible(dralaTecType: DralaTecType): Boolean
}
