/*
 * Mirrors those states, but here the bank state allows a null Pix code and, being a plain class,
 * compares by identity.
 */
package app.pix.state

import pix.model.BankPartnerModel

sealed class PixPaymentState {
    object PixPaymentStatePending : PixPaymentState()
    object PixPaymentStateNone : PixPaymentState()
    class PixPaymentStateWithBank(val bank: BankPartnerModel, val pixCode: String?) : PixPaymentState()
    object PixPaymentStatePaid : PixPaymentState()
    object PixPaymentStateFailed : PixPaymentState()
}
