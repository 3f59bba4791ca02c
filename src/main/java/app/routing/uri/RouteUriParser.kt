/*
 * Pulls the host, query parameters and path segments out of a route string using Android's Uri.
 */
package app.routing.uri

import android.net.Uri
import app.uri.toQueryMap
import error.logging.ErrorLogDispatcher

class RouteUriParser : UriParser {
    // A scheme is required for Uri to recognise the host part
    private fun prependScheme(uri: String) = when {
        uri.contains("://") -> ""
        else -> "example://"
    } + uri

    override fun parseHost(uri: String): String {
        // With no host, the error is logged and an empty string is returned instead of null.
        return Uri.parse(prependScheme(uri)).host ?: run {
            ErrorLogDispatcher.dispatch("RouteUriParser", "Unable to find host of uri: $uri", null)
            ""
        }
    }

    override fun parseQueryParameters(uri: String): Map<String, String> =
        Uri.parse(uri).let { it.toQueryMap() }

    override fun parsePathSegments(uri: String): List<String> =
        Uri.parse(uri).pathSegments
}
