/*
 * Holds customer and device data. Document is the only nullable field, so every other value must
 * be supplied.
 */
package brcode.checkout.model

data class CustomerInfoModel(
    val name: String,
    val document: String?,
    val fasterDeviceId: String,
    val appVersion: String,
    val platform: String,
    val lastLocationLatitude: Double,
    val lastLocationLongitude: Double,
    val isTestEnabled: Boolean
)
