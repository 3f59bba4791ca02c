/*
 * Contract for loading vouchers, with the merchant filter defaulting to null.
 */
package voucher5

import errors.ErrorModel
import app.result2.Result2
import app.screen2.Voucher

interface LoadVouchersUseCase {
    suspend operator fun invoke(merchantId: String? = null): Result2<List<Voucher>, ErrorModel>
}
