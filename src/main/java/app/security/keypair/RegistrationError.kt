/*
 * Base type for registration failures, and itself a TwoFAState, so any failure can be used
 * wherever that type is expected. It is open rather than sealed, which lets the top-level
 * certificate and key-pair errors in this package extend it. Exhaustive matches on it therefore
 * need an else branch. The objects carry no data, while the data classes carry an exception, a
 * network error model or optional detail text.
 */
package app.security.keypair

import auth.twofa.precondition.TwoFAState
import errors.ErrorModel

open class RegistrationError : TwoFAState() {
    data class GenericError(val exception: ErrorModel.NetworkError? = null) : RegistrationError()
    object MissingTokenError : RegistrationError()
    data class GetTokenError(val exception: Exception) : RegistrationError()
    object UnauthorizedError : RegistrationError()
    object ExpiredSessionError : RegistrationError()
    object PendingRegistrationError : RegistrationError()
    object KeyGenerationFailedError : RegistrationError()
    data class InvalidKeyPairWrapperError(val extra: String?) : RegistrationError()
    object KeyStoreUnavailableError : RegistrationError()
    object DeviceNotRegisteredError : RegistrationError()
    object ChallengeExpiredError : RegistrationError()
    object PublicKeyMissingError : RegistrationError()
    object CancelledError : RegistrationError()
    object NetworkError : RegistrationError()
    object UnknownDeviceError : RegistrationError()
    object TokenRejectedError : RegistrationError()
    data class SaveTokenError(val exception: Exception) : RegistrationError()
    object TimeoutError : RegistrationError()
}
