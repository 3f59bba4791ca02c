/*
 * Contract for changing the checkout voucher, where both result callbacks default to no-ops so
 * callers can leave them out.
 */
package app.checkout.voucher2

import app.checkout.usecase2.UpdateCheckoutHandler

interface VoucherUpdater {
    suspend fun updateVoucher(
        updateCheckoutHandler: UpdateCheckoutHandler,
        voucherCode: String?,
        campaignId: String?,
        benefitsToken: String?,
        isGuidedVoucher: Boolean,
        hasAppliedVoucher: Boolean,
        onSuccess: suspend () -> Unit = {},
        onError: suspend (Int, String) -> Unit = { _, _ -> }
    )
}
