/*
 * Holds one HTTP call's verb, path, optional body and headers; priority defaults to DISPOSABLE,
 * createdAt to construction time.
 */
package com.drabeza.faster.sdk.analytics.model.requests

import java.util.Date

data class Request (
    val method: HttpMethod,
    val path: String,
    val body: Map<String, Any?>? = null,
    val priority: RequestPriority = RequestPriority.DISPOSABLE,
    val createdAt: Date = Date(),
    val headers: List<Pair<String, String>>? = null)
