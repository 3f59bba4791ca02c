/*
 * HTTP verbs; OkHttpGateway passes a constant's name as the request method.
 */
package app.http2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class HttpMethod {
    GET,
    PUT,
    POST,
    DELETE
}
