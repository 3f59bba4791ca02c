/*
 * Holds at most one pre-applied voucher under a fixed cache key; setting null deletes it and
 * reading an absent entry returns null.
 */
package app.di.storage2

import app.screen2.PreApplyVoucher

class PreAppliedVoucherCache : PreAppliedVoucherCacheBase() {

    override fun setPreAppliedVoucher(voucher: PreApplyVoucher?) {
        voucher?.let {
            set(PRE_APPLIED_VOUCHER_KEY, it)
        } ?: delete(PRE_APPLIED_VOUCHER_KEY)
    }

    override fun getPreAppliedVoucher(): PreApplyVoucher? {
        val cacheData = get(PRE_APPLIED_VOUCHER_KEY)
        return cacheData?.data
    }

    companion object {
        private const val PRE_APPLIED_VOUCHER_KEY = "PRE_APPLIED_VOUCHER_KEY"
    }
}
