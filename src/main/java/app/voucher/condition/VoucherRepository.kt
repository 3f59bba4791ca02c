package app.voucher.condition

import errors.ErrorModel
import result.Result
import app.screen2.Voucher

interface VoucherRepository {

    var types: List<String>
    var tags: List<String>
    var paymentsCodes: List<String>

    suspend fun loadVouchers(
        latitude: Double? = null,
        longitude: Double? = null,
        merchantId: String? = null
    ): Result<List<Voucher>, ErrorModel>

    /**
     * Same parameters as loadVouchers, but none has a default, so each must be passed, even as
     * null.
     */
    suspend fun fetchVouchers(
        latitude: Double?,
        longitude: Double?,
        merchantId: String?
    ): Result<List<Voucher>, ErrorModel>
}
