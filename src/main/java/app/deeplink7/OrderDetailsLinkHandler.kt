/*
 * Handles the order-details host, taking the first path segment as the order UUID. A URI with no
 * path still yields an order link, with an empty UUID.
 */
package app.deeplink7

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.UtmParams

/**
 * Handler para deep links de detalhes de pedido (host=order-details, orderId no path segments 0).
 */
class OrderDetailsLinkHandler : DeepLinkResolver {

    override fun resolve(utmParams: UtmParams, uri: Uri?, action: String?, extras: Bundle?): DeepLink? {
        val host = uri?.host

        return when (host) {
            "order-details" -> {
                val pathSegments = uri?.pathSegments.orEmpty()
                // Segments after the first are ignored; this is null only when the path is empty.
                val orderId = pathSegments.getOrNull(0)

                DeepLink.DeepLinkOrder(
                    utm = utmParams,
                    orderUuid = orderId.orEmpty(),
                )
            }

            else -> null
        }
    }
}
