/*
 * Produces a device UUID by hashing the vendor id joined with the advertising id, or a random one
 * when no usable vendor id exists. getDeviceUuid validates both ids and substitutes
 * VendorIdProvider.randomId() for a missing advertising id before handing the pair to buildUuid.
 */
package app.analytics.service

import android.content.Context
import app.deviceinfo.AdvertisingIdProvider
import app.deviceinfo.VendorIdProvider
import java.nio.charset.Charset
import java.util.UUID

/**
 * Derives a name-based device UUID from the vendor and advertising ids; falls back to a
 * random UUID when no valid vendor id is available.
 */
internal object DeviceIdGenerator {

    fun getDeviceUuid(context: Context): UUID {
        var deviceId: String? = VendorIdProvider.vendorId(context)
        if (!isValidId(deviceId)) {
            deviceId = null
        }
        var antiCollisionId: String? = AdvertisingIdProvider.advertisingId(context)
        if (!isValidId(antiCollisionId)) {
            antiCollisionId = null
        }
        if (antiCollisionId == null) {
            antiCollisionId = VendorIdProvider.randomId()
        }
        return if (deviceId == null || antiCollisionId == null) {
            UUID.randomUUID()
        } else buildUuid(deviceId, antiCollisionId)
    }

    /**
     * nameUUIDFromBytes yields a name-based UUID, so the same two ids in the same order always
     * give the same UUID.
     */
    private fun buildUuid(deviceId: String, antCollisionId: String): UUID {
        val combined = deviceId + "-" + antCollisionId
        val hash = combined.toByteArray(Charset.forName("utf-8"))
        return UUID.nameUUIDFromBytes(hash)
    }

    private fun isValidId(deviceId: String?): Boolean {
        // Ids made up only of zeros and dashes count as absent, so "0-0" is rejected while "0a-0"
        // is kept.
        return deviceId != null && deviceId.filterNot { it == '0' || it == '-' }.isNotEmpty()
    }
}
