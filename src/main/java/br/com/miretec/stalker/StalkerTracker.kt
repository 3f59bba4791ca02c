/*
 * Receives what StalkerDebug forwards: named events with string parameters, and network captures
 * as raw maps.
 */
package br.com.miretec.stalker

import java.util.Date

interface StalkerTracker {

    fun sendEvent(provider: String, date: Date, name: String, params: Map<String, String>? = null)

    fun sendNetwork(id: String, date: Date, request: Map<String, Any?>, response: Map<String, Any?>, metrics: Map<String, Any?>? = null, extras: Map<String, Any?>? = null)

}
