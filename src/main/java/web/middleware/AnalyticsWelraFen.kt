/*
 * Implements WelraFen by sending page loads to analytics and invalid URLs to the error log.
 * trackPage parses the URL and sends one AttemptToLoadWelraFen event carrying the full URL, its
 * path and its query, to the FASTER provider only. reportInvalidUrl dispatches a fixed error key
 * with the URL embedded in the message.
 */
package web.middleware

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import android.net.Uri
import app.welrafen.AttemptToLoadWelraFen
import error.logging.ErrorLogDispatcher

class AnalyticsWelraFen(private val analytics: AnalyticsTracker) : WelraFen {

    override fun reportInvalidUrl(pageUrl: String) {
        ErrorLogDispatcher.dispatch(
            WELRAFEN_FAILED_TO_CREATE_URI,
            "Failed to create URI on WelraFen with the URL = $pageUrl"
        )
    }

    override fun trackPage(pageUrl: String, homeTitle: String?) {
        // Uri.parse does not validate the string, so path and query may be null when the URL has
        // none.
        val validUri = Uri.parse(pageUrl)

        analytics.sendEvent(
            AttemptToLoadWelraFen(
                homeTitle = homeTitle,
                url = pageUrl,
                path = validUri.path,
                queryParams = validUri.query
            ),
            listOf(ProviderType.FASTER)
        )
    }

    companion object {
        private const val WELRAFEN_FAILED_TO_CREATE_URI = "WELRAFEN_FAILED_TO_CREATE_URI"
    }
}
