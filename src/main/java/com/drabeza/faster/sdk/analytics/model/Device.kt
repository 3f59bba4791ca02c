/*
 * Immutable device record: a required UUID, platform, system, system version, app version,
 * timezone and language, with optional identifiers and tokens that default to null and free-form
 * properties that default to an empty map.
 */
package com.drabeza.faster.sdk.analytics.model

import java.util.UUID

data class Device(
    val id: UUID,
    val platform: String,
    val system: String,
    val systemVersion: String,
    val manufacturer: String? = null,
    val deviceModel: String? = null,
    val appVersion: String,
    val sdkVersion: String? = null,
    val vendorId: String? = null,
    val advertisingId: String? = null,
    val pushToken: String? = null,
    val cloudId: String? = null,
    val carrierId: String? = null,
    val timezone: String,
    val language: String,
    val properties: Map<String, Any> = emptyMap(),
) {
    /**
     * Secondary constructor that pairs an id passed in separately with every other field taken
     * from the same-named property of data.
     */
    constructor(id: UUID, data: DeviceData) : this(
        id = id,
        platform = data.platform,
        system = data.system,
        systemVersion = data.systemVersion,
        manufacturer = data.manufacturer,
        deviceModel = data.deviceModel,
        appVersion = data.appVersion,
        sdkVersion = data.sdkVersion,
        vendorId = data.vendorId,
        advertisingId = data.advertisingId,
        pushToken = data.pushToken,
        cloudId = data.cloudId,
        carrierId = data.carrierId,
        timezone = data.timezone,
        language = data.language,
        properties = data.properties,
    )
}
