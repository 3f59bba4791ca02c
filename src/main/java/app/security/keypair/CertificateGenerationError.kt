/*
 * Registration failure in certificate generation, carrying optional detail text.
 */
package app.security.keypair

data class CertificateGenerationError(val extra: String?) : RegistrationError()
