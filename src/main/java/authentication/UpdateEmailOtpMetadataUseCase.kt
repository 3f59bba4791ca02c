/*
 * Switches the stored metadata to the email flow. It loads the record, sets authFlow to Email,
 * resets authIdentityProvider to Unspecified, and stores the result.
 */
package authentication

import app.result2.Result2
import auth3.AuthState
import auth4.AuthFlow
import auth4.AuthIdentityProvider
import authentication4.AuthRepository

class UpdateEmailOtpMetadataUseCase(private val authenticationRepository: AuthRepository) :
    UpdateEmailOtpMetadata {
    override suspend operator fun invoke(): Result2<Unit, AuthState> {
        // The second let always returns Success, so the trailing elvis fires only when the load
        // returns null.
        return authenticationRepository.loadAuthenticationMetadata()
            ?.let { authentication ->
                authentication.copy(
                    authIdentityProvider = AuthIdentityProvider.Unspecified,
                    authFlow = AuthFlow.Email
                )
            }?.let { updatedAuthentication ->
                authenticationRepository.storeAuthenticationMetadata(updatedAuthentication = updatedAuthentication)
                // The failure state here is Unknown, not the LoggedOut used by the type and
                // precondition updates.
                Result2.Success(Unit)
            } ?: Result2.Failure(AuthState.Unknown)
    }
}
