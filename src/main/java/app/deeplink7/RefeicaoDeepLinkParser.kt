/*
 * Builds a wallet deep link from URIs with host "ifood-refeicao" and exactly one path segment,
 * passing that segment; missing or extra segments, other hosts or a null URI return null.
 */
package app.deeplink7

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.DeepLink.DeepLinkWallet
import app.deeplink.model.UtmParams

internal class RefeicaoDeepLinkParser : DeepLinkResolver {
    override fun resolve(
        utm: UtmParams,
        uri: Uri?,
        action: String?,
        extras: Bundle?
    ): DeepLink? {
        val path = uri?.host
        val pathSegments = uri?.pathSegments ?: emptyList()
        // The size check means ".../ifood-refeicao/x" passes "x", while ".../ifood-refeicao" and
        // ".../ifood-refeicao/x/y" both return null.
        return if (path == "ifood-refeicao" && pathSegments.size == 1) DeepLinkWallet(
                utm,
                pathSegments.getOrNull(0) ?: ""
        ) else null
    }
}
