/*
 * Resolves URIs with host "feed" into a feed deep link carrying an optional anchor post id and the
 * tab to open, both read from query parameters; other hosts return null.
 */
package app.deeplink7

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.DeepLink.DeepLinkFeed
import app.deeplink.model.DeepLink.DeepLinkFeed.FeedTab
import app.deeplink.model.UtmParams

internal class FeedDeepLinkParser : DeepLinkResolver {

    /**
     * String?.equals with ignoreCase is true only for "following" in any case, so a missing tab or
     * any other value, such as "trending", selects FEED_EXPLORE.
     */
    private fun toFeedTab(tabType: String?): FeedTab {
        return when (tabType.equals("following", ignoreCase = true)) {
            true -> FeedTab.FEED_FOLLOWING
            false -> FeedTab.FEED_EXPLORE
        }
    }

    override fun resolve(
            utm: UtmParams,
            uri: Uri?,
            action: String?,
            extras: Bundle?
    ): DeepLink? {
        val path = uri?.host
        return when (path == "feed") {
            true -> DeepLinkFeed(
                    utm,
                    uri?.getQueryParameter("anchorPostId"),
                    toFeedTab(uri?.getQueryParameter("tab"))
            )
            false -> null
        }
    }
}
