package app.action.handler

import app.action.CardAction
import app.action2.LanviToAction
import app.catalog.context.CardStackAttributes
import app.payment.navigation.PaymentNavigator

/**
 * Any LanviToAction opens the quick commerce splash screen, always with false as its
 * argument.
 */
class LanviToActionHandler(
    private val lanviToNavigator: PaymentNavigator
) : ActionHandler2 {

    override fun handle(action: CardAction, attributes: CardStackAttributes): Boolean {
        return when (action) {
            is LanviToAction -> {
                lanviToNavigator.openLanviToSplashScreen(false)
                true
            }
            else -> false
        }
    }
}
