/*
 * Forwards only shared-shopping-list deep links to the injected listener's trackEvent, replacing
 * each missing field with an empty value.
 */
package app.config5

import app.deeplink.api.ResultCallback
import app.deeplink.model.DeepLink
import app.tracking3.TrackingListener

class ShoppingListDeepLinkHandler(
    private val shoppingListNavigator: TrackingListener,
) : ResultCallback {
    override fun onResult(deepLink: DeepLink) {
        if (deepLink is DeepLink.DeepLinkGroceriesShareShoppingList) {
            // A null items value becomes an empty list, but an empty string splits into a list
            // holding one empty string.
            shoppingListNavigator.trackEvent(
                deepLink.listName.orEmpty(),
                deepLink.merchantId.orEmpty(),
                deepLink.items?.split(",").orEmpty(),
                deepLink.userId.orEmpty(),
            )
        }
    }
}
