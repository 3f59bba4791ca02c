/*
 * Closed delivery-method dialog action; merchantId and contextTitle default to null, so it can be
 * built with no arguments.
 */
package app.action2

import app.action.CardAction
import app.deeplink.AppPage

data class OpenLanviToDeliveryMethodClosedDialogAction(val merchantId: String? = null,
                                                             val contextTitle: String? = null) :
	CardAction {
		override val actionType: String = AppPage.LanviToDeliveryMethodClosed.path
}
