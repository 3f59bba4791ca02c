/*
 * Exposes guided vouchers per merchant through GuidedVoucherRepository by passing each read and
 * write straight to MerchantVoucherStore, keyed by merchant id; a null voucher is handed to the
 * store unchanged.
 */
package app.voucher.data

import app.di.storage2.MerchantVoucherStore
import app.screen2.GuidedVoucher
import app.voucher.repository.GuidedVoucherRepository

class AppGuidedVoucherRepository(
    private val guidedVoucherLocalDataSource: MerchantVoucherStore,
) : GuidedVoucherRepository {

    override fun getGuidedVoucher(merchantId: String): GuidedVoucher? {
        return guidedVoucherLocalDataSource.getVoucher(merchantId)
    }

    override fun setGuidedVoucher(voucher: GuidedVoucher?, merchantId: String) {
        guidedVoucherLocalDataSource.setVoucher(voucher, merchantId)
    }
}
