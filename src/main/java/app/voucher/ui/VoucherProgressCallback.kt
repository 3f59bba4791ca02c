/*
 * Callback for voucher updates, whose action may be null, and for dismissal.
 */
package app.voucher.ui

import app.screen2.GuidedVoucherAction

interface VoucherProgressCallback {
    fun onVoucherUpdated(action: GuidedVoucherAction?)
    fun onVoucherDismissed()
}
