/*
 * Accepts "phone-revalidation" either as the host or as the entire joined path, and returns a
 * DeepLinkPhoneRevalidation.
 */
package app.deeplink7

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.UtmParams

class PhoneRevalidationResolver : DeepLinkResolver {
    override fun resolve(utm: UtmParams, uri: Uri?, action: String?, extras: Bundle?): DeepLink? {
        val path = uri?.pathSegments?.joinToString("/") ?: ""
        val host = uri?.host ?: ""

        // The path must equal the name exactly, so phone-revalidation/extra fails the path check.
        // The host check ignores any path.
        return if (host == "phone-revalidation" || path == "phone-revalidation") {
            DeepLink.DeepLinkPhoneRevalidation(utm = utm)
        } else {
            null
        }
    }
}
