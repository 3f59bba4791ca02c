/*
 * Turns an incoming URI into a help deep link, keeping the UTM data and the path query value.
 */
package app.deeplink11

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.UtmParams

class DeepLinkParser: DeepLinkResolver {

    override fun resolve(
        utm: UtmParams,
        uri: Uri?,
        action: String?,
        extras: Bundle?
    ): DeepLink? {

        var result: DeepLink? = null

        val host = uri?.host
        val path = uri?.getQueryParameter("path").orEmpty()

        // Any other host, or a null URI, returns null; a missing path query becomes an empty
        // string.
        if (host == "help") {
            result = DeepLink.DeepLinkPath(
                utm = utm,
                path = path
            )
        }

        return result
    }
}
