/*
 * Card action that removes a voucher from a required cart, typed by the VoucherRemove path.
 */
package voucher.action

import app.action.CardAction
import app.deeplink.AppPage

data class RemoveVoucherAction(val cartId: String) : CardAction {
    override val actionType: String = AppPage.VoucherRemove.path
}
