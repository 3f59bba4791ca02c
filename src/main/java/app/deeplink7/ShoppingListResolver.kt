/*
 * Maps a link with host "shopping-list" to a DeepLinkGroceriesShoppingListComparator that holds
 * its listId and pageId.
 */
package app.deeplink7

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.UtmParams

class ShoppingListResolver : DeepLinkResolver {
  override fun resolve(utm: UtmParams, uri: Uri?, action: String?, extras: Bundle?): DeepLink? {
    return if (uri?.host == "shopping-list") {
      // Both ids default to empty strings when absent, so a matching link never fails on missing
      // parameters.
      DeepLink.DeepLinkGroceriesShoppingListComparator(
          utm = utm,
          listId = uri?.getQueryParameter("listId").orEmpty(),
          pageId = uri?.getQueryParameter("pageId").orEmpty()
      )
    } else {
        null
    }
  }
}
