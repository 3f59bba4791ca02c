/*
 * Ok delivery-method dialog action; both fields are optional and default to null, letting callers
 * omit them.
 */
package app.action2

import app.action.CardAction
import app.deeplink.AppPage

data class OpenLanviToDeliveryMethodOkDialogAction(val merchantId: String? = null,
                                                         val contextTitle: String? = null) :
	CardAction {
		override val actionType: String = AppPage.LanviToDeliveryMethodOk.path
}
