/*
 * Contract for fetching processed vouchers, optionally for one merchant; merchantId defaults to
 * null.
 */
package voucher5

import app.result2.Result2
import app.screen2.Voucher
import errors.ErrorModel

interface GetVouchersUseCase {
    suspend operator fun invoke(merchantId: String? = null): Result2<List<Voucher>, ErrorModel>
}
