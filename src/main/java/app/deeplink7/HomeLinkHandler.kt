/*
 * Handles the home host. A path of exactly variant/{name}, with variant matched
 * case-insensitively, gives a variant link carrying the name and the optional page query
 * parameter; every other home path gives a link with UTM data only.
 */
package app.deeplink7

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.UtmParams

/**
 * Handler para deep links do módulo Home (host=home).
 */
class HomeLinkHandler : DeepLinkResolver {

    /**
     * Both conditions are needed: /variant alone or /variant/a/b falls to the UTM-only link.
     */
    private fun isVariantPath(pathSegments: List<String>): Boolean =
        pathSegments.size == 2 && pathSegments[0].equals("variant", ignoreCase = true)

    override fun resolve(utmParams: UtmParams, uri: Uri?, action: String?, extras: Bundle?): DeepLink? {
        return when (uri?.host) {
            "home" -> {
                val pathSegments = uri?.pathSegments.orEmpty()
                if (isVariantPath(pathSegments)) {
                    // Example: home/Variant/blue?page=p1 gives variantName blue and pageId p1;
                    // without page, pageId is null.
                    DeepLink.DeepLinkVariant(
                        utm = utmParams,
                        variantName = pathSegments[1],
                        pageId = uri?.getQueryParameter("page"),
                    )
                } else {
                    DeepLink.DeepLinkUtmOnlyB(utm = utmParams)
                }
            }

            else -> null
        }
    }
}
