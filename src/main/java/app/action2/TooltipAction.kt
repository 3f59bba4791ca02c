package app.action2

import app.action.CardAction
import app.deeplink.AppPage

data class TooltipAction(
    val title: String,
    val subtitle: String,
    val buttonText: String
) : CardAction {
    override val actionType: String
        get() = AppPage.OpenTooltip.path
}
