/*
 * Copies a URI's query parameters into a mutable map and returns it only when the query is
 * non-empty and contains an accessPoint key. Unless accessPoint already equals the partner-share
 * value, it is overwritten with the deep-link analytics label. The whole URI string is then added
 * under fullURI.
 */
package app.deeplink8

import android.net.Uri
import app.common.orFalse
import app.menu.AnalyticsPage
import app.uri.toQueryMap

class DeepLinkParamsExtractorImpl : DeepLinkParamsExtractor {

    private companion object {
        const val ACCESS_POINT_PARAM_KEY = "accessPoint"
        const val PARTNER_SHARE_ACCESS_POINT = "partner-share"
        const val FULL_URI_KEY = "fullURI"
    }

    override fun extractParams(uri: Uri?): Map<String, String>? {

        val hasAccessPoint = uri?.queryParameterNames?.contains(ACCESS_POINT_PARAM_KEY).orFalse()
        val extractedParams = uri?.toQueryMap()
            ?.takeIf { it.isNotEmpty() }
            ?.toMutableMap()

        // Kotlin's nullable equals gives false when the map is null, so a missing map never counts
        // as a share link.
        val isShareDeepLink = extractedParams
            ?.getOrDefault(ACCESS_POINT_PARAM_KEY, "")
            .equals(PARTNER_SHARE_ACCESS_POINT)

        // For example, ?accessPoint=home&x=1 yields {accessPoint=deep-link label, x=1, fullURI=the
        // whole link}, while ?x=1 yields null.
        return if (hasAccessPoint && extractedParams != null) {
            if (!isShareDeepLink) {
                extractedParams[ACCESS_POINT_PARAM_KEY] = AnalyticsPage.DEEP_LINK.label
            }
            extractedParams[FULL_URI_KEY] = uri.toString()
            extractedParams
        } else {
            null
        }
    }
}
