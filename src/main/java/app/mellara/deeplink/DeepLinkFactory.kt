/*
 * Maps an incoming link to a DeepLink, recognising only the order-editing host and returning null
 * for any other host or a null uri.
 */
package app.mellara.deeplink

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.UtmParams

class DeepLinkFactory : DeepLinkResolver {

    override fun resolve(utm: UtmParams, uri: Uri?, action: String?, extras: Bundle?): DeepLink? {

        return when (uri?.host) {

            "order-editing" -> {
                // Missing segments become empty strings, not null, so a link whose path is /abc
                // passes abc and an empty second id.
                val pathSegments = uri.pathSegments ?: emptyList()
                DeepLink.DeepLinkElriLio(
                    utm,
                    pathSegments.getOrNull(0) ?: "",
                    pathSegments.getOrNull(1) ?: ""
                )
            }

            else -> null
        }
    }
}
