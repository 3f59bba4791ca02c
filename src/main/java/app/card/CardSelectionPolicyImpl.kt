package app.card

import card.navigation.CardType

class CardSelectionPolicyImpl(
    private val isDralaTecCustomSelectionEnabled: BooleanCheck
) : CardSelectionPolicy {

    /**
     * Eligible only when the check passes and the type is PRESENT; the check runs first and
     * short-circuits.
     */
    override fun isEligible(dralaTecType: CardType): Boolean =
        isDralaTecCustomSelectionEnabled() && dralaTecType == CardType.PRESENT
}
