/*
 * Single-method contract that stores a guided voucher, possibly null, for a merchant id.
 */
package voucher5

import app.screen2.GuidedVoucher

fun interface GuidedVoucherPort {
    operator fun invoke(
        guidedVoucher: GuidedVoucher?,
        merchantId: String
    )
}
