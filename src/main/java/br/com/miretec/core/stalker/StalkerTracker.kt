/*
 * Receives debug analytics events tagged with a provider name and a time.
 */
package br.com.miretec.core.stalker

import java.util.Date

interface StalkerTracker {
    fun sendEvent(
        providerName: String,
        date: Date,
        eventName: String,
        params: Map<String, String>? = null
    )
}
