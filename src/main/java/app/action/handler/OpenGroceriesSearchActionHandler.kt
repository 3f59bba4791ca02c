/*
 * Opens the groceries search screen for an OpenGroceriesSearchAction, first logging a SEARCH
 * header component event when the merchant flow type marks a quick-commerce flow. The bag origin
 * title comes from the merchant context plus the action's context title, and the delivery context
 * wraps the action's scheduled-delivery flag. As a data class it gets equals, hashCode and
 * toString built from its three dependencies.
 */
package app.action.handler

import analytics5.SplashEventSink
import app.action.CardAction
import app.action2.OpenGroceriesSearchAction
import app.catalog.context.CardStackAttributes
import app.delivery3.DeliveryOption
import app.express.HeaderComponent
import app.groceries.navigation.GroceriesSearchNavigator
import app.singleton.factory.ScreenTitleProvider

data class OpenGroceriesSearchActionHandler(
    private val groceriesSearchNavigator: GroceriesSearchNavigator,
    private val bagOriginFactory: ScreenTitleProvider,
    private val lanviToEventsRouter: SplashEventSink
) : ActionHandler2 {

    override fun handle(action: CardAction, attributes: CardStackAttributes): Boolean {
        return when (action) {
            is OpenGroceriesSearchAction -> {
                // Runs before navigation, so the event is already logged if opening the screen
                // throws.
                validate(action)
                groceriesSearchNavigator.openGroceriesSearchScreen(
                    merchantUuid = action.merchantId,
                    bagOrigin = attributes.merchantContext.let { merchantContext ->
                            bagOriginFactory.resolveTitle(
                                merchantContext.screenName,
                                action.contextTitle,
                                merchantContext.originArea,
                                merchantContext.originFeatureResolution
                            )
                        },
                    deliveryContext = DeliveryOption.DispatchOption(action.supportsScheduledDelivery),
                    isLanviTo = action.merchantFlowType.isLanviToFlow()
                )
                true
            }
            else -> false
        }
    }

    private fun validate(action: OpenGroceriesSearchAction) {
        if (action.merchantFlowType.isLanviToFlow()) {
            lanviToEventsRouter.logComponent(action.merchantId, HeaderComponent.SEARCH)
        }
    }

    /**
     * Same test as in the item-details handler: only the exact string "QUICK_COMMERCE" counts.
     */
    private fun String?.isLanviToFlow(): Boolean {
        return !this.isNullOrEmpty() && this == "QUICK_COMMERCE"
    }
}
