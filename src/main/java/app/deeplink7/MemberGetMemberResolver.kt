/*
 * Handles every link with host "member-get-member" and chooses between two results by looking at
 * the first path segment.
 */
package app.deeplink7

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.UtmParams

class MemberGetMemberResolver : DeepLinkResolver {

    override fun resolve(utm: UtmParams, uri: Uri?, action: String?, extras: Bundle?): DeepLink? {
        val path = uri?.host
        val paths = uri?.pathSegments ?: emptyList()
        // The host is the only key here. Every other host, including null, falls to the else
        // branch and returns null.
        return when (path) {
            "member-get-member" -> {
                // When the first segment is "referred-inapp-dialog", the result is a DeepLinkMgm
                // carrying mgm_code, which may be null. Any other path, or no path at all, gives
                // DeepLinkMemberGetMember.
                if (isReferredInAppDialog(paths)) {
                    DeepLink.DeepLinkMgm(
                        utm = utm,
                        mgmCode = uri?.getQueryParameter("mgm_code")
                    )
                } else DeepLink.DeepLinkMemberGetMember(
                    utm = utm
                )
            }
            else -> null
        }
    }

    private fun isReferredInAppDialog(paths: List<String>): Boolean =
        paths.getOrNull(0) == "referred-inapp-dialog"
}
