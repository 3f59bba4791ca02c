package app.voucher.repository

import app.screen2.PreApplyVoucher

/**
 * Holds the single pre-applied voucher (AppPreApplyVoucherRepository keeps it in the local cache).
 */
interface PreApplyVoucherRepository {
    fun getPreAppliedVoucher(): PreApplyVoucher?

    /**
     * A null voucher clears the stored one.
     */
    fun setPreAppliedVoucher(voucher: PreApplyVoucher?)
}
