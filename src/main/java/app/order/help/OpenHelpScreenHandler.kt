/*
 * Handles OpenHelpScreen by having the help router show the help screen for the action's order
 * from the WAITING entry point.
 */
package app.order.help

import app.help2.HelpEntryPoint
import app.help3.HelpRouter

class OpenHelpScreenHandler(
    private val helpNavigator: HelpRouter
) : ActionHandler<OpenHelpScreen> {
    override val identifier: String = "help"

    override fun handle(action: OpenHelpScreen) {
        helpNavigator.showHelpScreen(HelpEntryPoint.WAITING, action.orderUuid)
    }
}
