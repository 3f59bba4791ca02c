/*
 * Action handler that opens voucher detail for a VoucherDetailAction, parsing its accessPoint
 * string into a VoucherAccessPoint; it returns false for any other action, leaving it unhandled.
 */
package app.factory.model

import app.action.CardAction
import app.action.handler.ActionHandler2
import app.catalog.context.CardStackAttributes
import app.voucher.VoucherNavigator
import app.voucher.wallet.VoucherAccessPoint
import voucher.action.VoucherDetailAction

class WellaRiaNavigationHandler(private val wellaRiaNavigator: VoucherNavigator) : ActionHandler2 {

    override fun handle(action: CardAction, attributes: CardStackAttributes): Boolean {
        if (action is VoucherDetailAction) {
            wellaRiaNavigator.openVoucherDetail(VoucherAccessPoint.parse(action.accessPoint), action.voucherId)
            return true
        }
        return false
    }
}
