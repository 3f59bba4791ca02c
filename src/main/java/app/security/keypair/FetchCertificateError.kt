/*
 * Registration failure while fetching a certificate, carrying optional detail text.
 */
package app.security.keypair

data class FetchCertificateError(val extra: String?) : RegistrationError()
