/*
 * Maps a link with host "apply-shopping-list" to a DeepLinkGroceriesApplyShoppingList that holds
 * its listId and merchantId, and returns null for any other link.
 */
package app.deeplink7

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.UtmParams

class ApplyShoppingListResolver : DeepLinkResolver {
    override fun resolve(utm: UtmParams, uri: Uri?, action: String?, extras: Bundle?): DeepLink? {
        // Both parameters are read before the host check, even when the result will be null.
        // Either one stays null when absent, because no default is applied.
        val merchantId = uri?.getQueryParameter("merchantId")
        val listId = uri?.getQueryParameter("listId")

        return if (uri?.host == "apply-shopping-list") {
            DeepLink.DeepLinkGroceriesApplyShoppingList(
                utm = utm,
                listId = listId,
                merchantId = merchantId
            )
        } else null
    }
}
