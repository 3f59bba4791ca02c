/*
 * Applies the given Phone2 flow to the stored metadata. It sets authFlow to that flow, resets
 * authPhoneIdentityProvider to Unspecified, and stores the copy.
 */
package authentication

import app.result2.Result2
import auth3.AuthState
import auth4.AuthFlow
import auth4.AuthIdentityProvider
import authentication4.AuthRepository

class UpdatePhoneOtpMetadataUseCase(private val authenticationRepository: AuthRepository) :
    UpdatePhoneOtpMetadata {
    override suspend fun updatePhoneOtpMetadata(phoneFlow: AuthFlow.Phone2): Result2<Unit, AuthState> {
        // A null load skips both lets and ends in Failure(Unknown).
        return authenticationRepository.loadAuthenticationMetadata()
            ?.let { authentication ->
                authentication.copy(
                    authPhoneIdentityProvider = AuthIdentityProvider.Unspecified,
                    authFlow = phoneFlow
                )
            }?.let { updatedAuthentication ->
                authenticationRepository.storeAuthenticationMetadata(updatedAuthentication = updatedAuthentication)
                Result2.Success(Unit)
            } ?: Result2.Failure(AuthState.Unknown)
    }
}
