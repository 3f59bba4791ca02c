/*
 * Turns a URI whose host is share-shopping-list into a shopping-list deep link carrying the UTM
 * data and four query parameters. Any other URI, or a null one, resolves to null, and action and
 * extras are never read.
 */
package app.config5

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.UtmParams

class ShoppingListDeepLinkParser : DeepLinkResolver {
    override fun resolve(
        utm: UtmParams,
        uri: Uri?,
        action: String?,
        extras: Bundle?,
    ): DeepLink? {
        var result: DeepLink.DeepLinkGroceriesShareShoppingList? = null
        // A null uri gives a null host, so the check fails and null is returned.
        if (uri?.host == "share-shopping-list") {
            val merchantId = uri?.getQueryParameter("merchantId")
            val userId = uri?.getQueryParameter("userId")
            val items = uri?.getQueryParameter("items")
            val listName = uri?.getQueryParameter("listName")
            // Absent query parameters stay null here; the handler later turns them into empty
            // values.
            result = DeepLink.DeepLinkGroceriesShareShoppingList(
                utm,
                listName,
                merchantId,
                items,
                userId,
            )
        }
        return result
    }
}
