/*
 * Matches on the first path segment rather than the host, so any link whose path starts with
 * "validate-auth-code" yields a DeepLinkAuthCode.
 */
package app.deeplink7

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.UtmParams

class AuthCodeResolver : DeepLinkResolver {
    override fun resolve(utm: UtmParams, uri: Uri?, action: String?, extras: Bundle?): DeepLink? {
        return if ((uri?.pathSegments ?: emptyList()).getOrNull(0) == "validate-auth-code") {
            // An absent key or auth_code becomes an empty string, so a matching link never fails
            // because of missing parameters.
            val key = uri?.getQueryParameter("key") ?: ""
            val authCode = uri?.getQueryParameter("auth_code") ?: ""
            DeepLink.DeepLinkAuthCode(utm, key, authCode)
        } else null
    }
}
