/*
 * Finds a merchant's guided voucher by passing the id straight to the repository; the result may
 * be null.
 */
package voucher5

import app.screen2.GuidedVoucher
import app.voucher.repository.GuidedVoucherRepository

class DefaultGuidedVoucherProvider(private val guidedVoucherRepository: GuidedVoucherRepository) :
    MerchantVoucherFinder {
    override fun findByMerchantId(merchantId: String): GuidedVoucher? {
        return guidedVoucherRepository.getGuidedVoucher(merchantId)
    }
}
