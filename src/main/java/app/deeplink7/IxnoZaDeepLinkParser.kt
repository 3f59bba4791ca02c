/*
 * Builds a DeepLinkIxnoZa from URIs with host "waiting-share" and a non-blank path, handing over
 * the path without its leading slash; otherwise returns null.
 */
package app.deeplink7

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.DeepLink.DeepLinkIxnoZa
import app.deeplink.model.UtmParams

internal class IxnoZaDeepLinkParser : DeepLinkResolver {
    override fun resolve(
        utm: UtmParams,
        uri: Uri?,
        action: String?,
        extras: Bundle?
    ): DeepLink? {
        val path = uri?.path
        return if (uri?.host == "waiting-share" && path != null && path.isNotBlank()) {
            DeepLinkIxnoZa(
                utm,
                path.removePrefix("/")
            )
        } else null
    }
}
