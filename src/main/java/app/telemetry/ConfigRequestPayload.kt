/*
 * Holds the fields of a config request and flattens them into a string-keyed map, renaming
 * configName to name and configsFallback to fallback, and nesting the device info map under
 * context, or null when context is null.
 */
package app.telemetry

class ConfigRequestPayload(
    private val deviceId: String?,
    private val userId: String?,
    private val configName: String?,
    private val context: DeviceInfoPayload?,
    private val configsFallback: List<String?>?,
    private val lastTimestamp: String?,
) {
    fun toMap(): Map<String, Any?> = mapOf(
        "deviceId" to deviceId,
        "userId" to userId,
        "name" to configName,
        "context" to context?.toMap(),
        "fallback" to configsFallback,
        "lastTimestamp" to lastTimestamp
    )

}
