package device.info3

/**
 * Device facts reported with the session: storage sizes (null when they may not be collected or
 * cannot be read), device name, model, OS version and manufacturer.
 */
interface AuthenticationFlow {
    fun getTotalStorage(): Long?

    fun getDeviceName(): String

    fun getAvailableStorage(): Long?

    fun getModel(): String

    fun getOsVersion(): String

    fun getManufacturer(): String
}
