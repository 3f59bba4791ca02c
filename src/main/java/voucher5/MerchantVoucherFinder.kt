/*
 * Contract for finding a merchant's guided voucher, null when absent.
 */
package voucher5

import app.screen2.GuidedVoucher

interface MerchantVoucherFinder {
    fun findByMerchantId(merchantId: String): GuidedVoucher?
}
