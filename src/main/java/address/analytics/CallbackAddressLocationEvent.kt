/*
 * Analytics event reporting the result of an address location lookup: success, message, geohash
 * and reverse-geocode settings, result origin, precision and coordinates, each sent under its
 * camelCase key.
 */
package address.analytics

import app.analytics.events6.AnalyticsEvent

class CallbackAddressLocationEvent(
    private val success: Boolean? = null,
    private val msg: String? = null,
    private val geohashEnabled: Boolean? = null,
    private val reverseGeocodeEnabled: Boolean? = null,
    private val resultOrigin: String? = null,
    private val geohashPrecision: Number? = null,
    private val latitude: Number? = null,
    private val longitude: Number? = null,
) : AnalyticsEvent {
    override val id: String = "callback_address_location_search"
    private var priority: Int = 0

    /**
     * Rebuilt on every read; mapOf keeps null values, so constructor defaults left unset are sent
     * as null entries rather than omitted.
     */
    override val params: Map<String, Any?> get() = mapOf(
        "success" to success,
        "msg" to msg,
        "geohashEnabled" to geohashEnabled,
        "reverseGeocodeEnabled" to reverseGeocodeEnabled,
        "resultOrigin" to resultOrigin,
        "geohashPrecision" to geohashPrecision,
        "latitude" to latitude,
        "longitude" to longitude,
    )

    override val version: Int get() = priority
}
