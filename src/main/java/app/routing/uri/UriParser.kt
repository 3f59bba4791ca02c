/*
 * Contract for splitting a route string into host, query parameters and path segments.
 */
package app.routing.uri

interface UriParser {
    fun parseQueryParameters(uri: String): Map<String, String>
    fun parseHost(uri: String): String?
    fun parsePathSegments(uri: String): List<String>
}
