/*
 * Contract for suspending HTTP middleware: a handler reads the chain's request and context, and
 * may call proceed with that request or a new one to get the downstream response.
 */
package app.middleware

import app.middleware.context.MiddlewareContext
import app.middleware.http.HttpRequest
import app.middleware.http.HttpResponse

interface Middleware {
    suspend fun handle(chain: Chain): HttpResponse
    interface Chain {
        val request: HttpRequest
        val context: MiddlewareContext
        suspend fun proceed(request: HttpRequest): HttpResponse
    }
}
