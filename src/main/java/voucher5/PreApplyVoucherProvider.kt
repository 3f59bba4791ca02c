/*
 * Contract for fetching the pre-applied voucher; omitting the merchant requests it unfiltered.
 */
package voucher5

import app.screen2.PreApplyVoucher

interface PreApplyVoucherProvider {
    suspend operator fun invoke(merchantUuid: String? = null): PreApplyVoucher?
}
