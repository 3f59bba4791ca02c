/*
 * Loyalty dialog state: a check request with an optional card, then shown or dismissed.
 */
package loyalty.state

import loyalty.LoyaltyCard

sealed class LoyaltyDialogState {
    data class CheckLoyaltyDialogState(val loyalty: LoyaltyCard? = null) : LoyaltyDialogState()
    object DialogShown : LoyaltyDialogState()
    object DialogDismissed : LoyaltyDialogState()
}
