/*
 * Contract for voucher data: it keeps lists of voucher codes marked as expired, viewed or not
 * viewed. It also fetches vouchers, optionally scoped by coordinates and merchant, and returns
 * either the list or an ErrorModel.
 */
package app.voucher.condition

import app.result2.Result2
import errors.ErrorModel
import app.screen2.Voucher

interface VoucherRepository {

    fun getExpiredVouchers(): List<String>

    fun addExpiredVouchers(voucherCodes: List<String>)

    fun setViewedAvailableVouchers(vouchers: List<String>)

    fun setNotViewedAvailableVouchers(vouchers: List<String>)

    fun getNotViewedAvailableVouchers(): List<String>

    fun getViewedAvailableVouchers(): List<String>

    suspend fun loadVouchers(
        latitude: Double? = null,
        longitude: Double? = null,
        merchantId: String? = null
    ): Result2<List<Voucher>, ErrorModel>

    suspend fun getVouchers(
        latitude: Double?,
        longitude: Double?,
        merchantId: String?
    ): Result2<List<Voucher>, ErrorModel>
}
