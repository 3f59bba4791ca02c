/*
 * Builds an identify deep link from URIs whose host is "evaluation" and whose path has exactly one
 * segment, passing that segment along with the UTM parameters; anything else returns null.
 */
package app.deeplink7

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.DeepLink.DeepLinkIdentify
import app.deeplink.model.UtmParams

internal class EvaluationDeepLinkParser : DeepLinkResolver {
    override fun resolve(
        utm: UtmParams,
        uri: Uri?,
        action: String?,
        extras: Bundle?
    ): DeepLink? {
        val host = uri?.host
        val pathSegments = uri?.pathSegments ?: emptyList()
        // The size check rejects both a bare host and deeper paths: ".../evaluation/abc" gives
        // "abc", while ".../evaluation/abc/def" returns null.
        return if (host == "evaluation" && pathSegments.size == 1) DeepLinkIdentify(
                utm,
                pathSegments[0]
        ) else null
    }
}
