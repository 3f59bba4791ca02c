/*
 * Builds a DeepLinkPostDetails from a link with host "post-details" that names both a post and a
 * merchant.
 */
package app.deeplink7

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.UtmParams

class PostDetailsResolver : DeepLinkResolver {
    override fun resolve(utm: UtmParams, uri: Uri?, action: String?, extras: Bundle?): DeepLink? {
        return if (uri?.host == "post-details") {
            val postId = uri?.getQueryParameter("postId")
            val merchantId = uri?.getQueryParameter("merchantId")

            // postId and merchantId are both required. If either query value is absent, the result
            // is null even though the host matched. An empty value still counts as present.
            if (postId != null && merchantId != null) {
                // The title is optional and defaults to an empty string.
                val title = uri?.getQueryParameter("title").orEmpty()

                DeepLink.DeepLinkPostDetails(
                    utm = utm,
                    title = title,
                    postId = postId,
                    merchantId = merchantId,
                )
            } else {
                null
            }
        } else null
    }
}
