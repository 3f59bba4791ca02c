package app.payment

/**
 * Holds information about the user's device.
 */
data class QrCodeCheckoutContextParamModel(
    val appVersion: String,
    val platform: String,
    val latitude: Double,
    val longitude: Double,
)
