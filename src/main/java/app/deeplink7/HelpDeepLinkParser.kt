/*
 * Produces an account-data-copy deep link when the host is "help" and the first path segment is
 * "account-data-copy"; later segments are ignored, and any other host or first segment returns
 * null.
 */
package app.deeplink7

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.DeepLink.DeepLinkAccountDataCopy
import app.deeplink.model.UtmParams

internal class HelpDeepLinkParser : DeepLinkResolver {
    override fun resolve(
        utm: UtmParams,
        uri: Uri?,
        action: String?,
        extras: Bundle?
    ): DeepLink? {
        // A null URI or empty path makes getOrNull return null, which fails the comparison instead
        // of throwing.
        return if (uri?.host == "help" && (uri?.pathSegments ?: emptyList()).getOrNull(0) == "account-data-copy") {
            DeepLinkAccountDataCopy(utm)
        } else null
    }
}
