/*
 * Maps links with host "ifood-alimentacao" and exactly one path segment to a DeepLinkWalletAlt,
 * using that segment as the wallet id.
 */
package app.deeplink7

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.UtmParams

class FoodCategoryResolver : DeepLinkResolver {
    override fun resolve(utm: UtmParams, uri: Uri?, action: String?, extras: Bundle?): DeepLink? {
        val host = uri?.host
        val paths = uri?.pathSegments ?: emptyList()

        // With exactly one segment, getOrNull(0) always returns it. No segment, or more than one,
        // yields null.
        return if (host == "ifood-alimentacao" && paths.size == 1) {
            DeepLink.DeepLinkWalletAlt(
                utm = utm,
                walletId = paths.getOrNull(0).orEmpty()
            )
        } else {
            null
        }
    }
}
