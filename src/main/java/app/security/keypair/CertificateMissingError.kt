/*
 * Single shared registration failure value for an absent certificate, with no details.
 */
package app.security.keypair

object CertificateMissingError : RegistrationError()
