/*
 * Pairs a queued request with its row id and optional response processor.
 */
package analytics.queue

import com.drabeza.faster.sdk.analytics.model.requests.Request

data class RequestRow(
    val id: Long,
    val request: Request,
    val delegate: RequestProcessor?
)
