/*
 * Handles the shopping-list-onboarding host, but only for a path of exactly variant/{name}, where
 * variant is matched case-insensitively; that gives a variant-only link with the name. Every other
 * path on this host returns null.
 */
package app.deeplink7

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.UtmParams

/**
 * Handler para deep links do onboarding de shopping list (host=shopping-list-onboarding, variant no path).
 */
class ShoppingListOnboardingLinkHandler : DeepLinkResolver {

    private fun isVariantPath(pathSegments: List<String>): Boolean =
        pathSegments.size == 2 && pathSegments[0].equals("variant", ignoreCase = true)

    override fun resolve(utmParams: UtmParams, uri: Uri?, action: String?, extras: Bundle?): DeepLink? {
        return when (uri?.host) {
            "shopping-list-onboarding" -> {
                // A null URI cannot reach here because the host check above already failed, so
                // orEmpty only guards the type.
                val pathSegments = uri?.pathSegments.orEmpty()
                if (isVariantPath(pathSegments)) {
                    // Example: shopping-list-onboarding/VARIANT/b gives variantName b; /variant
                    // alone returns null.
                    DeepLink.DeepLinkVariantOnly(
                        utm = utmParams,
                        variantName = pathSegments[1],
                    )
                } else null
            }

            else -> null
        }
    }
}
