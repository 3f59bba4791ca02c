/*
 * Reads and edits the stored analytics device through AnalyticsService.deviceService. Each edit
 * copies the device with changed properties or push token and passes the copy to storeDevice.
 * putProperties merges a map into the existing properties and then goes through updateProperties,
 * which checks value types and replaces the whole property map. onCreate and onUpdate expose
 * device observers as Closeable handles.
 */
package com.drabeza.faster.sdk.analytics

import app.analytics.service.AnalyticsService
import app.device.analytics.Device
import com.drabeza.faster.sdk.util.Log
import java.io.Closeable

class FasterDevice(
    private val analytics: AnalyticsService
) {

    fun get(): Device? {
        return analytics.deviceService.find()
    }

    /**
     * The typed overloads accept only the permitted value kinds, so single writes skip the type
     * check that updateProperties does.
     */
    fun putProperty(key: String, value: Boolean) {
        safelyPutProperty(key, value)
    }

    fun putProperty(key: String, value: Number) {
        safelyPutProperty(key, value)
    }

    fun putProperty(key: String, value: String) {
        safelyPutProperty(key, value)
    }

    fun putProperties(deviceProperties: Map<String, Any>) {
        val device = analytics.deviceService.find()
        if (device != null) {
            // Map.plus lets incoming keys win, so {a=1} plus {a=2, b=true} gives {a=2, b=true};
            // when find returns null nothing is written.
            val map = device.properties.plus(deviceProperties)
            updateProperties(map)
        }
    }

    fun removeProperty(key: String) {
        analytics.deviceService.find { device ->
            val map = device.properties.minus(key)
            val updatedDevice = device.copy(properties = map)
            analytics.deviceService.storeDevice(updatedDevice)

            device
        }
    }

    fun updateProperties(deviceProperties: Map<String, Any>) {
        // True when any distinct value is not a Boolean, Number or String, such as a list; an
        // empty map passes and clears all properties.
        val doNotSave = deviceProperties.values
            .distinct()
            .map { it !is Boolean && it !is Number && it !is String }
            .distinct().contains(true)
        if (!doNotSave) {
            analytics.deviceService.find { device ->
                val updatedDevice = device.copy(properties = deviceProperties)
                analytics.deviceService.storeDevice(updatedDevice)

                device
            }
        } else {
            Log.error("Unsupported device property, only bool, number or string are permitted")
        }
    }

    fun updatePushToken(pushToken: String){
        analytics.deviceService.find { device ->
            val updatedDevice = device.copy(pushToken = pushToken)
            analytics.deviceService.storeDevice(updatedDevice)

            device
        }
    }

    /**
     * Closing the returned handle cancels the observer started by observeCreatedDevices.
     */
    fun onCreate(block: (Device) -> Unit): Closeable = analytics.deviceService.observeCreatedDevices(block).let { job -> Closeable { job.cancel() } }

    fun onUpdate(block: (Device) -> Unit): Closeable = analytics.deviceService.observeUpdatedDevices(block).let { job -> Closeable { job.cancel() } }

    private fun safelyPutProperty(key: String, value: Any) {
        analytics.deviceService.find { device ->
            val map = device.properties.plus(key to value)
            val updatedDevice = device.copy(properties = map)
            analytics.deviceService.storeDevice(updatedDevice)

            device
        }
    }

}
