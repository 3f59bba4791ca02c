/*
 * Holds app and device details and flattens them into a string-keyed map under fixed keys, with
 * null fields kept as null values and the custom constraints nested as their own map under custom.
 */
package app.telemetry

class DeviceInfoPayload(
    private val appVersion: String?,
    private val latitude: Double?,
    private val longitude: Double?,
    private val deviceModel: String?,
    private val manufacturer: String?,
    private val systemVersion: String?,
    private val custom: CustomConstraints,
) {
    fun toMap(): Map<String, Any?> = mapOf(
        "appVersion" to appVersion,
        "latitude" to latitude,
        "longitude" to longitude,
        "deviceModel" to deviceModel,
        "manufacturer" to manufacturer,
        "systemVersion" to systemVersion,
        "custom" to custom.toMap(),
    )
}
