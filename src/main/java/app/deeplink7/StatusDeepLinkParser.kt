/*
 * Resolves URIs with host "status" into a legacy identify deep link keyed by the first path
 * segment, with a default when no segment is present; other hosts return null.
 */
package app.deeplink7

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.DeepLink.DeepLinkIdentifyLegacy
import app.deeplink.model.UtmParams

internal class StatusDeepLinkParser : DeepLinkResolver {
    override fun resolve(
        utm: UtmParams,
        uri: Uri?,
        action: String?,
        extras: Bundle?
    ): DeepLink? {
        return if (uri?.host == "status") {
            DeepLinkIdentifyLegacy(
                utm,
                (uri?.pathSegments ?: emptyList()).getOrElse(0) { "0" }
            )
        } else null
    }
}
