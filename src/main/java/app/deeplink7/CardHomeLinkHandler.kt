package app.deeplink7

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.UtmParams

/**
 * Handler para deep links da home do cartão (acesso via query param 'origin').
 */
class CardHomeLinkHandler : DeepLinkResolver {

    override fun resolve(utmParams: UtmParams, uri: Uri?, action: String?, extras: Bundle?): DeepLink? {
        return when (uri?.host) {
            "ifood-card-home" -> {
                // Null when the query has no "origin"; passed on as is.
                val origin = uri?.getQueryParameter("origin")
                DeepLink.DeepLinkAccessOnly(utm = utmParams, accessPoint = origin)
            }

            else -> null
        }
    }
}
