/*
 * Single view action: activate an account for an email and voucher type.
 */
package app.voucher3

import app.payment.VoucherType

sealed class ActivationViewAction {
    class ActivateAccount(
        val email: String,
        val voucherType: VoucherType
    ) : ActivationViewAction()
}
