/*
 * Handles the office host, taking the first path segment as the employee id, or an empty string
 * when the path is empty.
 */
package app.deeplink7

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.UtmParams

/**
 * Handler para deep links do módulo Office (host=office).
 */
class OfficeLinkHandler : DeepLinkResolver {

    override fun resolve(utmParams: UtmParams, uri: Uri?, action: String?, extras: Bundle?): DeepLink? {
        return when (uri?.host) {
            "office" -> {
                val pathSegments = uri?.pathSegments.orEmpty()
                // Extra segments are ignored: office/e1/x gives employeeId e1.
                DeepLink.DeepLinkEmployee(
                    utm = utmParams,
                    employeeId = pathSegments.getOrNull(0).orEmpty(),
                )
            }

            else -> null
        }
    }
}
