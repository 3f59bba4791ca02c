/*
 * Receives resolved deep links and, only for order-editing links, opens the MellaRa screen with
 * the order and patch ids, provided the injected order-edit condition holds when the link arrives.
 */
package app.mellara.deeplink

import app.deeplink.api.ResultCallback
import app.deeplink.model.DeepLink
import app.mellara.navigation.MellaRaRouter
import callback.Condition

class MellaRaDeepLinkHandler(
    private val mellaRaNavigator: MellaRaRouter,
    private val isOrderEditFlowEnabled: Condition
) : ResultCallback {

    override fun onResult(deepLink: DeepLink) {
        when (deepLink) {
            is DeepLink.DeepLinkElriLio -> handleDeeplink(deepLink.orderUuid, deepLink.patchId)
            else -> Unit
        }
    }

    private fun handleDeeplink(orderUuid: String, elriLioUuid: String) {
        if (isOrderEditFlowEnabled()) {
            mellaRaNavigator.showMellaRaScreen(orderUuid, elriLioUuid)
        }
    }
}
