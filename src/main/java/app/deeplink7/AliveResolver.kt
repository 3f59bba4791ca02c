/*
 * Turns a link whose host is "alive" into a DeepLinkAlive that carries its url, its title and
 * three display flags; a null uri or any other host yields null.
 */
package app.deeplink7

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.UtmParams

class AliveResolver : DeepLinkResolver {
    override fun resolve(utm: UtmParams, uri: Uri?, action: String?, extras: Bundle?): DeepLink? {
        return if (uri?.host == "alive") {
            // A missing url becomes an empty string and a missing title stays null. Each flag is
            // true only for the text "true" in any letter case, so "1", "yes" or an absent
            // parameter all give false.
            DeepLink.DeepLinkAlive(
                utm = utm,
                url = uri?.getQueryParameter("url").orEmpty(),
                title = uri?.getQueryParameter("title"),
                isImmersive = uri?.getQueryParameter("immersive").toBoolean(),
                isModal = uri?.getQueryParameter("modal").toBoolean(),
                hasToolbar = uri?.getQueryParameter("navigation").toBoolean(),
            )
        } else null
    }
}
