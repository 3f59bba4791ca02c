/*
 * Fields match the Closed and Ok dialog actions, both defaulting to null; only the DralaFen
 * actionType path differs.
 */
package app.action2

import app.action.CardAction
import app.deeplink.AppPage

data class OpenLanviToDeliveryMethodDralaFenDialogAction(val merchantId: String? = null,
                                                                 val contextTitle: String? = null) :
	CardAction {
		override val actionType: String = AppPage.LanviToDeliveryMethodDralaFen.path
}
