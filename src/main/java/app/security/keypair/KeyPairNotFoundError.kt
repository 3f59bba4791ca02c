/*
 * Single shared registration failure value for a missing key pair, with no details.
 */
package app.security.keypair

object KeyPairNotFoundError : RegistrationError()
