/*
 * Serves the one pre-applied voucher through PreApplyVoucherRepository by passing reads and writes
 * straight to PreAppliedVoucherCacheBase; unlike the guided store it takes no merchant key, and a
 * null voucher is passed on as is.
 */
package app.voucher.data

import app.di.storage2.PreAppliedVoucherCacheBase
import app.screen2.PreApplyVoucher
import app.voucher.repository.PreApplyVoucherRepository

class AppPreApplyVoucherRepository(
    private val preApplyVoucherLocalDataSource: PreAppliedVoucherCacheBase,
) : PreApplyVoucherRepository {
    override fun getPreAppliedVoucher(): PreApplyVoucher? {
        return preApplyVoucherLocalDataSource.getPreAppliedVoucher()
    }

    override fun setPreAppliedVoucher(voucher: PreApplyVoucher?) {
        preApplyVoucherLocalDataSource.setPreAppliedVoucher(voucher)
    }
}
