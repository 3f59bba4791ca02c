/*
 * Resolves URIs with host "list-photo-exp" into a discovery-list deep link keyed by the first path
 * segment; other hosts, and a null URI, return null.
 */
package app.deeplink7

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.DeepLink.DeepLinkDiscoveryList
import app.deeplink.model.UtmParams

internal class ListPhotoDeepLinkParser : DeepLinkResolver {
    override fun resolve(
        utm: UtmParams,
        uri: Uri?,
        action: String?,
        extras: Bundle?
    ): DeepLink? {
        return if (uri?.host ?: "" == "list-photo-exp") {
            DeepLinkDiscoveryList(
                utm,
                uri?.pathSegments.orEmpty().getOrNull(0) ?: ""
            )
        } else null
    }
}
