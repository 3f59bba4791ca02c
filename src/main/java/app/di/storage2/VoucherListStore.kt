/*
 * Contract for a voucher list cache keyed by coordinates and an optional merchant, with plain and
 * policy-aware reads and a full clear.
 */
package app.di.storage2

import app.screen2.Voucher

interface VoucherListStore {

    fun setVoucherList(
        voucherList: List<Voucher>,
        latitude: Double?,
        longitude: Double?,
        merchantId: String?
    )

    suspend fun getVouchersWithPolicies(
        latitude: Double?,
        longitude: Double?,
        merchantId: String?
    ): List<Voucher>?

    suspend fun getVouchers(
        latitude: Double?,
        longitude: Double?,
        merchantId: String?
    ): List<Voucher>?

    fun clear()
}
