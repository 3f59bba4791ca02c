/*
 * Forwards debug events and network captures to one StalkerTracker set by initialize, and does
 * nothing until then because tracker starts null. Each provider-specific send turns its payload
 * into a flat map of strings and tags it with a provider name and the current Date. Network events
 * keep their maps unchanged and go through sendNetwork.
 */
package br.com.miretec.stalker

import java.util.Date
import org.json.JSONObject
import com.appboy.models.outgoing.AppboyProperties

object StalkerDebug {

    private const val PROVIDER_NAME_AMPLITUDE = "Amplitude"
    private const val PROVIDER_NAME_APPSFLYER = "AppsFlyer"
    private const val PROVIDER_NAME_BRAZE = "Braze"
    private const val PROVIDER_NAME_FASTER = "Faster"
    private const val PROVIDER_NAME_FIREBASE = "Firebase"

    private var tracker: StalkerTracker? = null

    /**
     * Arrays and lists are joined with joinToString, so listOf(1, 2) becomes "1, 2". Any other
     * value uses toString, so a null value becomes the text "null".
     */
    private fun getMapValuesToTracker(params: Map<String, Any?>): Map<String, String> {
        return params.mapValues {
            when {
                it.value is Array<*> -> (it.value as? Array<*>)?.joinToString() ?: it.value.toString()
                it.value is List<*> -> (it.value as? List<*>)?.joinToString() ?: it.value.toString()
                else -> it.value.toString()
            }
        }
    }

    /**
     * Copies each JSON key into an insertion-ordered map, storing the toString of its value. A
     * null properties object sends null params.
     */
    fun sendAmplitudeEvent(name: String, properties: JSONObject? = null) {
        tracker?.sendEvent(PROVIDER_NAME_AMPLITUDE, Date(), name, properties?.let { json ->
            val values = LinkedHashMap<String, String>()
            for (key in json.keys()) {
                values[key] = json.get(key).toString()
            }
            values.toMap()
        })
    }

    fun sendAppsFlyerEvent(name: String, params: Map<String, Any?>) {
        val mapValuesToTracker = getMapValuesToTracker(params)
        tracker?.sendEvent(PROVIDER_NAME_APPSFLYER, Date(), name, mapValuesToTracker)
    }

    /**
     * Flattens the JSON from forJsonPut the same way as sendAmplitudeEvent, and sends null params
     * when brazeEvent is null.
     */
    fun sendBrazeEvent(name: String, brazeEvent: AppboyProperties? = null) {
        tracker?.sendEvent(PROVIDER_NAME_BRAZE, Date(), name, brazeEvent?.forJsonPut()?.let { json ->
            val values = LinkedHashMap<String, String>()
            for (key in json.keys()) {
                values[key] = json.get(key).toString()
            }
            values.toMap()
        })
    }

    /**
     * Values go through plain toString without joining, so a list appears in bracketed form, e.g.
     * "[1, 2]".
     */
    fun sendFasterEvent(name: String, params: Map<String, Any?>) {
        tracker?.sendEvent(PROVIDER_NAME_FASTER, Date(), name, params.mapValues { it.value.toString() })
    }

    fun sendFirebaseEvent(name: String, params: Map<String, Any?>) {
        val mapValuesToTracker = getMapValuesToTracker(params)
        tracker?.sendEvent(PROVIDER_NAME_FIREBASE, Date(), name, mapValuesToTracker)
    }

    fun sendNetworkEvent(id: String, request: Map<String, Any?>, response: Map<String, Any?>, metrics: Map<String, Any?>? = null, extras: Map<String, Any?>? = null) {
        tracker?.sendNetwork(id, Date(), request, response, metrics, extras)
    }

    /**
     * Replaces any earlier tracker, and every later send goes to the new one.
     */
    fun initialize(tracker: StalkerTracker) {
        this.tracker = tracker
    }
}
