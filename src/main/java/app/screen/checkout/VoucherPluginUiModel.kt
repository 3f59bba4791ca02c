/*
 * Holds the voucher row's text, icon, animation and accessibility label; the view applies
 * voucherAnimation and contentDescription only when they are non-null.
 */
package app.screen.checkout

import app.screen2.GuidedVoucherUiModel

data class VoucherPluginUiModel(
    val title: String,
    val description: String,
    val voucherIcon: Int,
    val voucherAnimation: Int?,
    val guidedVoucherUiModel: GuidedVoucherUiModel?,
    val buttonText: String?,
    val contentDescription: String?
) {
    fun hasButtonText(): Boolean {
        return buttonText != null
    }

    fun hasGuidedVoucherUiModel(): Boolean {
        return guidedVoucherUiModel != null
    }
}
