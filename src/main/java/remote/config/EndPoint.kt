/*
 * Pairs an HTTP method with a request path; equality compares both values.
 */
package remote.config

import app.http2.HttpMethod

data class EndPoint(
    val httpMethod: HttpMethod,
    val path: String
)
