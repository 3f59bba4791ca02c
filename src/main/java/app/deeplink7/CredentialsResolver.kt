/*
 * Recognises the credentials link whether "profile/credentials" appears as the full path or as the
 * host followed by the path.
 */
package app.deeplink7

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.UtmParams

class CredentialsResolver : DeepLinkResolver {
    override fun resolve(utm: UtmParams, uri: Uri?, action: String?, extras: Bundle?): DeepLink? {
        val path = (uri?.pathSegments ?: emptyList()).joinToString("/")
        val host = uri?.host ?: ""

        // A host "profile" with the single segment "credentials" matches the second check. Any
        // host with the segments "profile", "credentials" matches the first. Extra segments fail
        // both checks.
        return if (path == "profile/credentials" || "$host/$path" == "profile/credentials") {
            DeepLink.DeepLinkCredentials(utm = utm)
        } else {
            null
        }
    }
}
