/*
 * Snapshot of device and app attributes, built either field by field or from a DeviceData plus an
 * id and a new-install flag. The secondary constructor copies each DeviceData field under the same
 * name, so a new field needs adding in both constructors. Optional attributes are nullable, while
 * platform, system, versions, timezone and language are required.
 */
package app.device.analytics

import com.drabeza.faster.sdk.analytics.model.DeviceData
import java.util.UUID

data class Device(
    val id: UUID,
    val platform: String,
    val system: String,
    val systemVersion: String,
    val manufacturer: String?,
    val deviceModel: String?,
    val appVersion: String,
    val buildNumber: String?,
    val sdkVersion: String?,
    val vendorId: String?,
    val advertisingId: String?,
    val pushToken: String?,
    val cloudId: String?,
    val carrierId: String?,
    val timezone: String,
    val language: String,
    val isNewInstall: Boolean,
    val properties: Map<String, Any>,
) {
    /**
     * Takes id and isNewInstall as separate arguments and reads every other field from data,
     * passing the properties map by reference.
     */
    constructor(id: UUID, data: DeviceData, isNewInstall: Boolean) : this(
        id = id,
        platform = data.platform,
        system = data.system,
        systemVersion = data.systemVersion,
        manufacturer = data.manufacturer,
        deviceModel = data.deviceModel,
        appVersion = data.appVersion,
        buildNumber = data.buildNumber,
        sdkVersion = data.sdkVersion,
        vendorId = data.vendorId,
        advertisingId = data.advertisingId,
        pushToken = data.pushToken,
        cloudId = data.cloudId,
        carrierId = data.carrierId,
        timezone = data.timezone,
        language = data.language,
        isNewInstall = isNewInstall,
        properties = data.properties,
    )
}
