/*
 * Declares the suspendable account-link call: it takes a trace parent and a link hash and gives
 * Unit or an ErrorModel.
 */
package voucher.usecase

import errors.ErrorModel
import app.result2.Result2

interface PerformVoucherAccountLinkUseCase {
    suspend operator fun invoke(
        traceParent: String,
        hash: String,
    ): Result2<Unit, ErrorModel>
}
