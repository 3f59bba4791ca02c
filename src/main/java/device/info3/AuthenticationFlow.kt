package device.info3

/**
 * Facts about the device: storage sizes (null when they may not be collected or cannot be read),
 * device name, model, OS version and manufacturer. DeviceInfo implements it.
 */
interface AuthenticationFlow {
    fun getTotalStorage(): Long?

    fun getDeviceName(): String

    fun getAvailableStorage(): Long?

    fun getModel(): String

    fun getOsVersion(): String

    fun getManufacturer(): String
}
