package app.voucher.repository

import app.screen2.GuidedVoucher

/**
 * Holds the guided voucher kept per merchant id (AppGuidedVoucherRepository keeps it in the local
 * store).
 */
interface GuidedVoucherRepository {
    fun getGuidedVoucher(merchantId: String): GuidedVoucher?

    /**
     * A null voucher clears the one stored for that merchant.
     */
    fun setGuidedVoucher(voucher: GuidedVoucher?, merchantId: String)
}
