/*
 * Recognises inbox links and returns a DeepLinkInbox carrying only the UTM params, or null
 * otherwise.
 */
package deeplink

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.UtmParams

class InboxDeepLinkParser : DeepLinkResolver {

    override fun resolve(utm: UtmParams, uri: Uri?, action: String?, extras: Bundle?): DeepLink? {
        val path = (uri?.pathSegments ?: emptyList()).joinToString("/")

        return when {
            // Matches a host of inbox, or path segments that join to exactly inbox; inbox/x does
            // not match.
            uri?.host == HOST || path == HOST -> {
                DeepLink.DeepLinkInbox(utm)
            }
            else -> null
        }
    }

    companion object {
        private const val HOST = "inbox"
    }
}
