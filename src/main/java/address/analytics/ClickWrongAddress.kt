package address.analytics

import app.analytics.events6.TrackingEvent

/**
 * Evento quando o usuário indica que o endereço está errado.
 *
 * @param latitude Latitude.
 * @param longitude Longitude.
 */
data class ClickWrongAddress(
    val latitude: Number,
    val longitude: Number,
) : TrackingEvent {
    override val id = "click_wrong_address"
    override val version = 0
    /**
     * Both coordinates are non-null Number values, so this map never holds null entries and
     * accepts any numeric type.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "latitude" to latitude,
            "longitude" to longitude,
        )
}
