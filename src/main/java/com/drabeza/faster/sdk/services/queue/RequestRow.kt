/*
 * Pairs a queued Request with the row id that remove takes.
 */
package com.drabeza.faster.sdk.services.queue

import com.drabeza.faster.sdk.analytics.model.requests.Request

data class RequestRow(val id: Long, val request: Request)
