/*
 * Lists the actions the voucher wallet screen can handle: init with a context, open voucher
 * history, back and refresh.
 */
package app.support

import app.action.CardAction
import app.voucher.wallet.WellaRiaContext

sealed class WellaRiaAction {
  data class Init(val wellaRiaContext: WellaRiaContext) : WellaRiaAction()
  data class OpenVoucherHistory(val action: CardAction) : WellaRiaAction()
  object Back : WellaRiaAction()
  object Refresh : WellaRiaAction()
}
