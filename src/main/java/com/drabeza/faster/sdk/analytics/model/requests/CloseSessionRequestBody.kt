/*
 * Holds the identifiers and timestamps for closing a session and flattens them through toMap into
 * a string-keyed map, turning the UUID into its string form while leaving both Date values as Date
 * objects.
 */
package com.drabeza.faster.sdk.analytics.model.requests

import java.util.Date
import java.util.UUID

class CloseSessionRequestBody(
        sessionId: UUID,
        localTimestamp: Date,
        ntpLocalTimestamp: Date?) : RequestBody {

    val sessionId: UUID
    val localTimestamp: Date
    val ntpLocalTimestamp: Date?

    init {
        this.sessionId = sessionId
        this.localTimestamp = localTimestamp
        this.ntpLocalTimestamp = ntpLocalTimestamp
    }

    override fun toMap(): Map<String, Any?> {

        return mapOf(
            "sessionId" to sessionId.toString(),
            "localTimestamp" to localTimestamp,
            "ntpLocalTimestamp" to ntpLocalTimestamp
        )
    }
}
