/*
 * Maps the order-list host to a link that carries only UTM data, ignoring path and query.
 */
package app.deeplink7

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.UtmParams

/**
 * Handler para deep links da lista de pedidos (host=order-list).
 */
class OrderListLinkHandler : DeepLinkResolver {

    override fun resolve(utmParams: UtmParams, uri: Uri?, action: String?, extras: Bundle?): DeepLink? {
        return when (uri?.host) {
            "order-list" -> DeepLink.DeepLinkUtmOnlyD(utm = utmParams)
            else -> null
        }
    }
}
