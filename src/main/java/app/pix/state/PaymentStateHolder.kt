/*
 * Lists payment states: none, pending, failed and paid as singletons, a bank paired with a
 * non-null Pix code, and a class holding one mutable nullable string.
 */
package app.pix.state

import pix.model.BankPartnerModel

sealed class PaymentStateHolder {
    class PaymentStateValue protected constructor() : PaymentStateHolder() {
        var value: String? = null
    }

    // The bank-selection dialog's actions, as its presenter names them.
    object PixPaymentStateNone : PaymentStateHolder()
    object PixPaymentStatePending : PaymentStateHolder()
    object PixPaymentStateFailed : PaymentStateHolder()
    object PixPaymentStatePaid : PaymentStateHolder()
    data class PixPaymentStateWithBank(val bank: BankPartnerModel, val pixCode: String) : PaymentStateHolder()
}
