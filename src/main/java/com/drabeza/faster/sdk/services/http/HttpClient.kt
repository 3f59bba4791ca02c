/*
 * Transport the SDK uses to reach its server; both calls may throw IOException.
 */
package com.drabeza.faster.sdk.services.http

import com.drabeza.faster.sdk.analytics.model.requests.Request
import java.io.IOException

interface HttpClient {
    @Throws(IOException::class)
    fun health(): Any

    @Throws(IOException::class)
    fun send(request: Request): HttpResponse
}
