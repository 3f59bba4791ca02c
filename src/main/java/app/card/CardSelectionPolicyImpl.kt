/*
 * A DralaTec type is eligible only when the injected check returns true and the type is PRESENT;
 * the check runs first on every call.
 */
package app.card

import dralatec.navigation.DralaTecType

class CardSelectionPolicyImpl(
    private val isDralaTecCustomSelectionEnabled: BooleanCheck
) : DralaTecSelectionPolicy {

    override fun isEligible(dralaTecType: DralaTecType): Boolean =
        isDralaTecCustomSelectionEnabled() && dralaTecType == DralaTecType.PRESENT
}
