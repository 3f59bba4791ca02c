/*
 * For host "purchase_ifood_card" returns a DeepLinkAccessDestination built from the destination
 * and origin query values.
 */
package app.deeplink7

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.UtmParams

class PurchaseGiftCardResolver : DeepLinkResolver {
    override fun resolve(utm: UtmParams, uri: Uri?, action: String?, extras: Bundle?): DeepLink? {
        return if (uri?.host == "purchase_ifood_card") {
            // The query names differ from the field names: destination goes to destinationPath and
            // origin goes to accessPoint. Both stay null when absent.
            DeepLink.DeepLinkAccessDestination(
                utm = utm,
                destinationPath = uri?.getQueryParameter("destination"),
                accessPoint = uri?.getQueryParameter("origin"),
            )
        } else null
    }
}
