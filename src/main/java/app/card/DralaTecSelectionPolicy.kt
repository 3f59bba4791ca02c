package app.card

import dralatec.navigation.DralaTecType

/**
 * Decides whether a card type qualifies for the custom selection.
 */
interface DralaTecSelectionPolicy {
    fun isEligible(dralaTecType: DralaTecType): Boolean
}
