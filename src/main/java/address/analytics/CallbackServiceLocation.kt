/*
 * Analytics event describing a resolved service location: the address parts, which form fields are
 * required, the place coordinates next to the user's own coordinates, and place metadata. Only
 * success and requestType are non-null; every other value may be null and is still sent. Keys use
 * spaced title case, so consumers must match names like "Zip Code" exactly.
 */
package address.analytics

import app.analytics.events6.AnalyticsEvent

data class CallbackServiceLocation(
    private val success: Boolean,
    private val msg: String?,
    private val country: String?,
    private val state: String?,
    private val city: String?,
    private val street: String?,
    private val neighborhood: String?,
    private val number: String?,
    private val numberRequired: Boolean?,
    private val zipCode: String?,
    private val complementRequired: Boolean?,
    private val referenceRequired: Boolean?,
    private val referenceType: String?,
    private val latitude: Number?,
    private val longitude: Number?,
    private val userLatitude: Number?,
    private val userLongitude: Number?,
    private val placeDescription: String?,
    private val placeType: String?,
    private val requestType: String,
    private val sMsg: String?
) : AnalyticsEvent {
    override val id: String = "callback_service_location"
    /**
     * Exposed as version, so this event always reports 2.
     */
    private val priority: Int = 2

    /**
     * Builds a fresh map on each access from the constructor values.
     */
    override val params: Map<String, Any?> get() = mapOf(
        "Success" to success,
        "Msg" to msg,
        "Country" to country,
        "State" to state,
        "City" to city,
        "Street" to street,
        "Neighborhood" to neighborhood,
        "Number" to number,
        "Number Required" to numberRequired,
        "Zip Code" to zipCode,
        "Complement Required" to complementRequired,
        "Reference Required" to referenceRequired,
        "Reference Type" to referenceType,
        "Latitude" to latitude,
        "Longitude" to longitude,
        "User Latitude" to userLatitude,
        "User Longitude" to userLongitude,
        "Place Description" to placeDescription,
        "Place Type" to placeType,
        "Request Type" to requestType,
        "sMsg" to sMsg,
    )

    override val version: Int get() = priority
}
