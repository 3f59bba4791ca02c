/*
 * Carries no data; its actionType is the path of AppPage.LanviTo.
 */
package app.action2

import app.action.CardAction
import app.deeplink.AppPage

class LanviToAction : CardAction {
	override val actionType: String = AppPage.LanviTo.path
}
