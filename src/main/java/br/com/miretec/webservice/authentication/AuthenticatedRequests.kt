package br.com.miretec.webservice.authentication

import okhttp3.HttpUrl
import okhttp3.Request

/**
 * Authenticated Requests
 * Stores every endpoint with the annotation [Authenticated], and check if the request is
 * authenticated or not.
 */
object AuthenticatedRequests {

    /**
     * Encoded paths only, so query strings and hosts are ignored and duplicates collapse.
     */
    private val values = mutableSetOf<String>()

    @Synchronized
    fun add(request: Request) {
        values.add(request.url.encodedPath)
    }

    @Synchronized
    fun isAuthenticated(request: Request): Boolean {
        return isAuthenticated(request.url)
    }

    @Synchronized
    fun isAuthenticated(url: HttpUrl): Boolean {
        if (values.isEmpty()) return false
        // Exact match: a stored path "/v1/orders/list" matches only the request path
        // "/v1/orders/list".
        return values.contains(url.encodedPath)
    }

    /**
     * Any path containing "surveys" selects the underscore login token.
     */
    fun useUnderscoreLoginToken(path: String): Boolean = path.contains("surveys")
}
