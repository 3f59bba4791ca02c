/*
 * Single-method callback that receives a voucher fetch result and whether it came from a refresh.
 */
package voucher5

import app.result2.Result2
import app.screen2.Voucher
import errors.ErrorModel

fun interface VoucherResultListener {
    fun onResult(
        result: Result2<List<Voucher>, ErrorModel>,
        isRefresh: Boolean
    )
}
