/*
 * Builds a dish link only when the host is dish and the path has exactly two segments, read as
 * restaurant UUID and dish code. Partner parameters are extracted from the whole URI; any other
 * host or segment count returns null.
 */
package app.deeplink7

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.UtmParams
import app.deeplink8.DeepLinkParamsExtractor

/**
 * Handler para deep links de pratos (host=dish).
 * Modelo: dish/{restaurantUuid}/{dishCode}
 */
class DishLinkHandler(
    private val partnerSharedLinkMapper: DeepLinkParamsExtractor,
) : DeepLinkResolver {

    override fun resolve(utmParams: UtmParams, uri: Uri?, action: String?, extras: Bundle?): DeepLink? {
        val host = uri?.host.orEmpty()
        val pathSegments = uri?.pathSegments.orEmpty()

        return when {
            // Example: a URI with host dish and path /r1/42 gives restaurantUuid r1 and dishCode
            // 42, while /r1 or /r1/42/x returns null.
            host == "dish" && pathSegments.size == 2 -> {
                DeepLink.DeepLinkDish(
                    utm = utmParams,
                    restaurantUuid = pathSegments.getOrNull(0).orEmpty(),
                    dishCode = pathSegments.getOrNull(1).orEmpty(),
                    partnerSharedLink = partnerSharedLinkMapper.extractParams(uri),
                )
            }

            else -> null
        }
    }
}
