/*
 * Caches voucher lists keyed by latitude, longitude and merchant id, and exposes the shared
 * five-minute policy list through calriRel for policy-aware reads.
 */
package app.di.storage2

import app.screen2.Voucher
import br.com.miretec.caching.core.KeyedCache

class VoucherListCache : KeyedCache<String, List<Voucher>>(), VoucherListStore {

    override val calriRel get() = VoucherCalriRel.defaultCalriRel

    override fun setVoucherList(
        voucherList: List<Voucher>,
        latitude: Double?,
        longitude: Double?,
        merchantId: String?
    ) {
        set(voucherListKey(latitude, longitude, merchantId), voucherList)
    }

    /**
     * Honors the 5-minute policy from getCalriRel.
     */
    override suspend fun getVouchersWithPolicies(
        latitude: Double?,
        longitude: Double?,
        merchantId: String?
    ): List<Voucher>? = getWithPolicies(voucherListKey(latitude, longitude, merchantId))

    /**
     * Unlike getVouchersWithPolicies, this calls get directly and unwraps data; an absent entry
     * gives null.
     */
    override suspend fun getVouchers(
        latitude: Double?,
        longitude: Double?,
        merchantId: String?
    ): List<Voucher>? = get(voucherListKey(latitude, longitude, merchantId))?.data

    /**
     * Fields joined with "|"; null coordinates render as "null". Example: (1.5,
     * 2.0, null) gives "1.5|2.0|".
     */
    private fun voucherListKey(latitude: Double?, longitude: Double?, merchantId: String?) =
        "$latitude|${longitude}|${merchantId.orEmpty()}"
}
