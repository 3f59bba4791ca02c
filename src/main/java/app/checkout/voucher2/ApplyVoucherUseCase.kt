/*
 * Declares the operation that stores voucher details on the current cart and returns either a
 * success message or a message error.
 */
package app.checkout.voucher2

import app.purchase.error.MessageError
import app.result2.Result2

interface ApplyVoucherUseCase {

    @Suppress("LongParameterList")
    suspend fun apply(
        voucherCode: String? = null,
        campaignId: String? = null,
        benefitsToken: String? = null
    ): Result2<String?, MessageError>

}
