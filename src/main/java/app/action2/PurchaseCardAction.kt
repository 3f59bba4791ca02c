/*
 * A singleton with no payload, so every reference shares one instance typed PurchaseDralaTec.
 */
package app.action2

import app.action.CardAction
import app.deeplink.AppPage

object PurchaseCardAction : CardAction {
	override val actionType: String = AppPage.PurchaseDralaTec.path
}
