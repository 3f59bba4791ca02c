/*
 * Handles the list host by turning the first path segment into a discovery id, which is empty when
 * the path has none. Partner parameters come from the whole URI.
 */
package app.deeplink7

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.UtmParams
import app.deeplink8.DeepLinkParamsExtractor

/**
 * Handler para deep links de listas (host=list).
 */
class ListLinkHandler(
    private val partnerSharedLinkMapper: DeepLinkParamsExtractor,
) : DeepLinkResolver {

    override fun resolve(utmParams: UtmParams, uri: Uri?, action: String?, extras: Bundle?): DeepLink? {
        return when (uri?.host) {
            "list" -> {
                val pathSegments = uri?.pathSegments.orEmpty()
                // Segments after the first are ignored, so list/a/b still gives discoveryId a.
                DeepLink.DeepLinkDiscoveryDetail(
                    utm = utmParams,
                    discoveryId = pathSegments.getOrNull(0).orEmpty(),
                    partnerSharedLink = partnerSharedLinkMapper.extractParams(uri),
                )
            }

            else -> null
        }
    }
}
