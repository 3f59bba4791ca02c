/*
 * Turns a link with host "welrafen" into a DeepLinkPage built from its page and isModal query
 * values.
 */
package app.deeplink7

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.UtmParams

class WelraFenResolver : DeepLinkResolver {
    override fun resolve(utm: UtmParams, uri: Uri?, action: String?, extras: Bundle?): DeepLink? {
        return if (uri?.host == "welrafen") {
            // A missing page becomes an empty string. isModal is true only for the text "true" in
            // any letter case, and false when absent.
            DeepLink.DeepLinkPage(
                utm = utm,
                pageUrl = uri?.getQueryParameter("page").orEmpty(),
                isModal = uri?.getQueryParameter("isModal").toBoolean()
            )
        } else null
    }
}
