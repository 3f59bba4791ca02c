/*
 * Registration failure for certificate Base64 encoding, with optional detail text.
 */
package app.security.keypair

data class CertificateBase64EncodingError(val extra: String?) : RegistrationError()
