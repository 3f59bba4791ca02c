/*
 * Tooltip action carrying title, subtitle and button text, all required non-null strings.
 */
package app.action2

import app.action.CardAction
import app.deeplink.AppPage

data class OpenTooltipAction(val title: String,
                             val subtitle: String,
                             val buttonText: String) :
	CardAction {
		override val actionType: String = AppPage.OpenTooltip.path
}
