/*
 * Caches one guided voucher per merchant in a keyed cache; passing null to setVoucher deletes that
 * merchant's entry.
 */
package app.di.storage2

import app.screen2.GuidedVoucher
import br.com.miretec.caching.core.KeyedCache

class MerchantVoucherCache : KeyedCache<String, GuidedVoucher>(), MerchantVoucherStore {

    override fun setVoucher(voucher: GuidedVoucher?, merchantId: String) {
        voucher?.let {
            set(voucherKey(merchantId), it)
        } ?: delete(voucherKey(merchantId))
    }

    override fun getVoucher(merchantId: String): GuidedVoucher? {
        val cacheData = get(voucherKey(merchantId))
        return cacheData?.data
    }

    /**
     * Plain concatenation, so merchant "42" maps to "GUIDED_VOUCHER_KEY42".
     */
    private fun voucherKey(merchantId: String) = KEY_MERCHANT_VOUCHER + merchantId

    companion object {
        private const val KEY_MERCHANT_VOUCHER = "GUIDED_VOUCHER_KEY"
    }
}
