/*
 * Forwards analytics events from several providers to one StalkerTracker. Each event is stamped
 * with the current Date and a provider label, and its parameters are turned into a
 * String-to-String map. initialize must run first: until a tracker is set, every send call does
 * nothing because tracker access is null-safe. The tracker lives in a process-wide object, so a
 * later initialize replaces it for all callers.
 */
package br.com.miretec.core.stalker

import com.appboy.models.outgoing.AppboyProperties
import java.util.Date
import org.json.JSONObject

object StalkerDebug {

    private const val PROVIDER_NAME_LOCALYTICS = "Localytics"
    private const val PROVIDER_NAME_AMPLITUDE = "Amplitude"
    private const val PROVIDER_NAME_FASTER = "Faster"

    private var tracker: StalkerTracker? = null

    fun initialize(tracker: StalkerTracker) {
        this.tracker = tracker
    }

    fun sendLocalyticsEvent(name: String, params: Map<String, String>) {
        tracker?.sendEvent(PROVIDER_NAME_LOCALYTICS, Date(), name, params)
    }

    fun sendAmplitudeEvent(name: String, params: JSONObject? = null) {
        tracker?.run {
            // Each JSON value is turned into text with toString, so nested objects become their
            // JSON text; a null params gives a null map, not an empty one.
            val parsedParams = params?.let { json ->
                json
                    .keys()
                    .asSequence()
                    .associate { it to json.get(it).toString() }
            }
            sendEvent(PROVIDER_NAME_AMPLITUDE, Date(), name, parsedParams)
        }
    }

    fun sendFasterEvent(name: String, params: Map<String, Any?>) {
        tracker?.run {
            // Null values become the string "null" through Kotlin's nullable toString.
            val parsedParams = params.mapValues { it.value.toString() }
            sendEvent(PROVIDER_NAME_FASTER, Date(), name, parsedParams)
        }
    }

    fun sendBrazeEvent(name: String, params: AppboyProperties? = null) {
        tracker?.run {

            val properties = params?.forJsonPut()

            val parsedParams = properties?.run {
                properties
                    .keys()
                    .asSequence()
                    .associate { it to properties.get(it).toString() }
            }
            sendEvent(PROVIDER_NAME_AMPLITUDE, Date(), name, parsedParams)
        }
    }
}
