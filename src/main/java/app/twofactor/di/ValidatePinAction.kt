/*
 * Actions the PIN screen sends: dismiss, or validate a PIN with an optional auth context id.
 */
package app.twofactor.di

sealed class ValidatePinAction {

    object Dismiss: ValidatePinAction()

    data class ValidatePin(val pin: String, val authContextId: String? = null): ValidatePinAction()
}
