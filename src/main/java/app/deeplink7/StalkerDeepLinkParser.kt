/*
 * Decides from the intent extras alone: the URI is never read.
 */
package app.deeplink7

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.DeepLink.DeepLinkStalker
import app.deeplink.model.UtmParams

internal class StalkerDeepLinkParser : DeepLinkResolver {
    override fun resolve(
        utm: UtmParams,
        uri: Uri?,
        action: String?,
        extras: Bundle?
    ): DeepLink? {
        // A stalker deep link is returned only when extras exist and contain the key
        // "stalker_ifood", whatever its value; null extras give null.
        return if (extras?.containsKey("stalker_ifood") != true) null else DeepLinkStalker(utm)
    }
}
