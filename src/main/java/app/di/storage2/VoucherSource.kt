package app.di.storage2

import app.result2.Result2
import app.screen2.Voucher
import errors.ErrorModel

/**
 * Fetches the available vouchers for a location and an optional merchant.
 */
interface VoucherSource {

    /**
     * Any argument may be null; the result carries either the vouchers or an ErrorModel.
     */
    suspend fun getVouchers(
        latitude: Double?,
        longitude: Double?,
        distanceInKm: Long?,
        merchantId: String?
    ): Result2<List<Voucher>, ErrorModel>
}
