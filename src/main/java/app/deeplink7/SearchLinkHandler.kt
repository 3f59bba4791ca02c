/*
 * Maps the search host to a link that carries only UTM data; path and query are not read.
 */
package app.deeplink7

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.UtmParams

/**
 * Handler para deep links do módulo Search (host=search).
 */
class SearchLinkHandler : DeepLinkResolver {

    override fun resolve(utmParams: UtmParams, uri: Uri?, action: String?, extras: Bundle?): DeepLink? {
        return when (uri?.host) {
            "search" -> DeepLink.DeepLinkUtmOnlyT(utm = utmParams)
            else -> null
        }
    }
}
