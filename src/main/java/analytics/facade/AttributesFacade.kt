package analytics.facade

import app.analytics.service.AnalyticsService

/**
 * AttributesFacade is the class that controls the attributes of the device
 *
 * @param analytics AnalyticsService for getting the DeviceManager to the Facade through the analytics.deviceManager object
 */
class AttributesFacade(private val analytics: AnalyticsService) {

    /**
     * The main attribute state, as that is where everything related to the attributes is stored
     */
    val state get() = analytics.deviceService.find()

    /**
     * Sets a string attribute with the given key
     */
    fun set(key: String, value: String) {
        // Values are not type-checked here, but only String values reach this path.
        putAttribute(key, value)
    }

    /**
     * Adds the attribute to the device properties and stores the device
     */
    private fun putAttribute(key: String, value: Any) {
        // The lambda returns the device unchanged; the updated copy is only persisted through
        // storeDevice. An existing key is overwritten because map addition keeps the right-hand
        // value.
        analytics.deviceService.find {
            analytics.deviceService.storeDevice(
                it.copy(properties = it.properties + (key to value))
            )
            it
        }
    }

    /**
     * Sets the push token of the device
     */
    fun setPushToken(pushToken: String) {
        analytics.deviceService.find {
            analytics.deviceService.storeDevice(it.copy(pushToken = pushToken))
            it
        }
    }
}
