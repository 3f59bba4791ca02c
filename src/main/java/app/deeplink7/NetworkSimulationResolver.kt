/*
 * Collects four optional base URL overrides from a link with host "network-simulation" into a
 * DeepLinkCustomBaseUrls.
 */
package app.deeplink7

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.UtmParams

class NetworkSimulationResolver : DeepLinkResolver {
    override fun resolve(utm: UtmParams, uri: Uri?, action: String?, extras: Bundle?): DeepLink? {
        return if (uri?.host == "network-simulation") {
            // Each override is the raw query value, or null when absent. The query names
            // marketplace, wsv3, office and payin fill the fields listed in the same order. None
            // of the values is checked to be a well-formed URL.
            DeepLink.DeepLinkCustomBaseUrls(
                utm = utm,
                marketplaceCustomBaseUrl = uri?.getQueryParameter("marketplace"),
                wslojaCustomBaseUrl = uri?.getQueryParameter("wsv3"),
                officeCustomBaseUrl = uri?.getQueryParameter("office"),
                paymentCustomBaseUrl = uri?.getQueryParameter("payin"),
            )
        } else null
    }
}
