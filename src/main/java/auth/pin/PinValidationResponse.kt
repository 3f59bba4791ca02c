/*
 * Holds the access token and certificate-update flag returned by PIN validation.
 */
package auth.pin

data class PinValidationResponse(
    val accessToken: String,
    val shouldUpdateCertificate: Boolean
)
