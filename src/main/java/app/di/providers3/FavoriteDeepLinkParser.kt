/*
 * Recognizes URIs whose host is exactly favorites and builds a favorites deep link from the UTM
 * params and the optional id query parameter.
 */
package app.di.providers3

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.UtmParams

class FavoriteDeepLinkParser : DeepLinkResolver {

    /**
     * Yields null for a null URI or any other host. The action and extras arguments are not read.
     */
    override fun resolve(utm: UtmParams, uri: Uri?, action: String?, extras: Bundle?): DeepLink? =
        uri
            ?.takeIf { it.host == "favorites" }
            ?.let { uri -> DeepLink.DeepLinkFavorite(utm, uri.getQueryParameter("id")) }
}
