/*
 * Card action that applies a voucher, typed by the VoucherApply page path, where every field may
 * be null.
 */
package voucher.action

import app.action.CardAction
import app.deeplink.AppPage

data class ApplyVoucherAction(
    val voucherCode: String?,
    val campaignId: String?,
    val benefitsToken: String?
) : CardAction {
    override val actionType: String = AppPage.VoucherApply.path
}
