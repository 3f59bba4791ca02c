/*
 * Contract for turning request bodies, response bodies and query strings into loggable text; only
 * the query method accepts and returns null.
 */
package app.network.logging

import java.io.IOException
import okhttp3.RequestBody

interface BodySanitizer {

    @Throws(IOException::class)
    fun sanitizeRequestBody(requestBody: RequestBody): String

    @Throws(IOException::class)
    fun sanitizeResponseBody(responseBody: String): String

    @Throws(IOException::class)
    fun sanitizeQueryParameters(queryParameters: String?): String?
}
