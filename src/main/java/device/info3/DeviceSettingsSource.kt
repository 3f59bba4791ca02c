package device.info3

/**
 * Source of the device configurations/accessibility configs
 *
 * result: a map with some device configurations/accessibility configs
 */
interface DeviceSettingsSource {
    /**
     * Keys are display labels; implementations choose which settings are present.
     */
    fun readSettings(): Map<String, Any>
}
