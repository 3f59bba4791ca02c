package app.action2

import app.action.CardAction
import app.deeplink.AppPage

data class OpenWelraFenAction(
    val page: String,
    val isModal: Boolean
) : CardAction {
    /**
     * This action is routed by the WelraFen page path.
     */
    override val actionType: String = AppPage.WelraFen.path
}
