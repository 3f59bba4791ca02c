/*
 * Two separate eligibility tests of a voucher against an optional merchant: one by tags, one by
 * merchant identity.
 */
package garrevio

import app.screen2.RestaurantVoucherModel
import app.screen2.Voucher

interface VoucherEligibility {
    fun isVoucherTagEligible(
        voucher: Voucher,
        merchant: RestaurantVoucherModel?
    ): Boolean

    fun isVoucherMerchantEligible(
        voucher: Voucher,
        merchant: RestaurantVoucherModel?
    ): Boolean
}
