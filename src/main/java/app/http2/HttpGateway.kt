/*
 * Abstracts HTTP access: sends an SDK request against a base URL, or fetches a URL directly.
 */
package app.http2

import app.http.HttpResponse
import com.drabeza.faster.sdk.analytics.model.requests.Request
import okhttp3.HttpUrl

interface HttpGateway {

    fun send(request: Request, baseUrl: String): HttpResponse

    fun get(httpUrl: HttpUrl): HttpResponse
}
