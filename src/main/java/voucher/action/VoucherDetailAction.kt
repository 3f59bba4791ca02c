package voucher.action

import app.action.CardAction
import app.deeplink.AppPage

/**
 * Opens a voucher's detail; accessPoint is the raw deep-link value, parsed by the handler.
 */
data class VoucherDetailAction(
    val voucherId: String,
    val accessPoint: String
) : CardAction {
    override val actionType: String = AppPage.VoucherDetail.path
}
