/*
 * Produces a loyalty deep link carrying only the UTM parameters when the URI host is "loyalty";
 * the path, query, action and extras are ignored, and other hosts return null.
 */
package app.deeplink7

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.DeepLink.DeepLinkLoyalty
import app.deeplink.model.UtmParams

internal class LoyaltyDeepLinkParser : DeepLinkResolver {
    override fun resolve(
        utm: UtmParams,
        uri: Uri?,
        action: String?,
        extras: Bundle?
    ): DeepLink? {
        return if (uri?.host == "loyalty") {
            DeepLinkLoyalty(utm)
        } else null
    }
}
