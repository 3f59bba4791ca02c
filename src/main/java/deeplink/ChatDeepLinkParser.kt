/*
 * Builds a DeepLinkCesReview from links whose host is chat, taking the request id from the first
 * path segment and the other fields from query parameters.
 */
package deeplink

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.UtmParams

class ChatDeepLinkParser : DeepLinkResolver {

    override fun resolve(utm: UtmParams, uri: Uri?, action: String?, extras: Bundle?): DeepLink? {
        // A null uri also fails this check, so uri is non-null from here on.
        if (uri?.host != HOST) return null
        val pathSegments = uri?.pathSegments ?: listOf()
        val isNew = uri?.getQueryParameter(IS_NEW)
        // Example: host chat, path /abc, query isNew=TRUE gives requestId abc and isNewChat true.
        // No segment gives an empty id, and any other isNew value gives false.
        return DeepLink.DeepLinkCesReview(
            utm = utm,
            requestId = pathSegments.getOrNull(0) ?: "",
            isNewChat = isNew?.toBoolean() ?: false,
            cesReviewType = uri?.getQueryParameter(CES_REVIEW_TYPE),
            cesReviewTitle = uri?.getQueryParameter(CES_REVIEW_TITLE)
        )
    }

    companion object {
        private const val HOST = "chat"
        private const val IS_NEW = "isNew"
        private const val CES_REVIEW_TYPE = "cesReviewType"
        private const val CES_REVIEW_TITLE = "cesReviewTitle"
    }
}
