/*
 * Packages launch context plus battery and disk figures into a tracking event; every field
 * defaults to null, so callers set only what they know.
 */
package app.analytics.events6

data class AppOpened(
    val openedBy: String? = null,
    val deeplink: String? = null,
    val isAuthenticated: Boolean? = null,
    val isLowPowerModeEnabled: Boolean? = null,
    val batteryPercentage: Number? = null,
    val batteryState: String? = null,
    val freeDisk: Number? = null,
    val totalDisk: Number? = null,
    val appPackageSize: Number? = null
) : TrackingEvent {
    /**
     * Each read builds a new map holding all nine keys in declaration order, null values included.
     */
    override val params: Map<String, Any?> get() {
        return mapOf(
            "openedBy" to openedBy,
            "deeplink" to deeplink,
            "isAuthenticated" to isAuthenticated,
            "isLowPowerModeEnabled" to isLowPowerModeEnabled,
            "batteryPercentage" to batteryPercentage,
            "batteryState" to batteryState,
            "freeDisk" to freeDisk,
            "totalDisk" to totalDisk,
            "appPackageSize" to appPackageSize
        )
    }

    /**
     * Declared in the body, so it is left out of the generated equals, hashCode and copy.
     */
    private val eventId = "app_opened"
    override val version = 3

    override val id: String get() = this.eventId
}
