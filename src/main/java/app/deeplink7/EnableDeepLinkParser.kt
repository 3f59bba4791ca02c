/*
 * Turns URIs with host "enable" into a feature deep link whose feature is chosen from the first
 * path segment; any other host, or a null URI, returns null.
 */
package app.deeplink7

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.DeepLink.DeepLinkFeature
import app.deeplink.model.DeepLink.DeepLinkFeature.Feature
import app.deeplink.model.UtmParams

internal class EnableDeepLinkParser : DeepLinkResolver {

    /**
     * Compares the first segment to each Feature's featureName with exact, case-sensitive
     * equality; no segment or no match gives UNKNOWN, e.g. "/enable" with no segments yields
     * UNKNOWN.
     */
    private fun findEnableType(pathSegments: List<String>): Feature =
            (pathSegments.getOrNull(0)?.let { name ->
                Feature.values().find {
                    it.featureName == name
                }
            } ?: Feature.UNKNOWN)

    override fun resolve(
        utm: UtmParams,
        uri: Uri?,
        action: String?,
        extras: Bundle?
    ): DeepLink? {
        val host = uri?.host ?: ""
        val pathSegments = uri?.pathSegments ?: emptyList()
        // A matching host always produces a link, even when the feature is UNKNOWN.
        return if (host == "enable") DeepLinkFeature(utm, findEnableType(pathSegments)) else null
    }
}
