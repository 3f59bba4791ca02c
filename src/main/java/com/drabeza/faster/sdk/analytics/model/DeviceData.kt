/*
 * Holds one device's platform, OS, app build, identifiers and locale as an immutable value that
 * DeviceDataJsonAdapter reads and writes as JSON.
 */
package com.drabeza.faster.sdk.analytics.model

import com.squareup.moshi.JsonClass
import app.device.analytics.Device

/**
 * Fields with defaults may be absent from JSON. buildNumber is nullable but has no default, so
 * Kotlin callers must pass it, while the adapter passes null when the key is missing.
 */
@JsonClass(generateAdapter = true)
data class DeviceData(
    val platform: String,
    val system: String,

    val systemVersion: String,

    val manufacturer: String? = null,

    val deviceModel: String? = null,

    val appVersion: String,

    val buildNumber: String?,

    val sdkVersion: String? = null,

    val vendorId: String? = null,

    val advertisingId: String? = null,

    val pushToken: String? = null,

    val cloudId: String? = null,

    val carrierId: String? = null,

    val timezone: String,
    val language: String,

    val properties: Map<String, Any> = emptyMap()
) {
    /**
     * Copies each Device property into the field of the same name.
     */
    constructor(device: Device) : this(
        platform = device.platform,
        system = device.system,
        systemVersion = device.systemVersion,
        manufacturer = device.manufacturer,
        deviceModel = device.deviceModel,
        appVersion = device.appVersion,
        buildNumber = device.buildNumber,
        sdkVersion = device.sdkVersion,
        vendorId = device.vendorId,
        advertisingId = device.advertisingId,
        pushToken = device.pushToken,
        cloudId = device.cloudId,
        carrierId = device.carrierId,
        timezone = device.timezone,
        language = device.language,
        properties = device.properties,
    )
}
