/*
 * Records a Facebook sign-in on the stored metadata. It copies the token in and sets both
 * authIdentityProvider and authFlow to Facebook, then stores the copy. The class is internal, so
 * callers outside the module reach it only through the UpdateFacebookAccountMetadata interface.
 */
package authentication

import app.result2.Result2
import auth3.AuthState
import auth4.AuthFlow
import auth4.AuthIdentityProvider
import authentication4.AuthRepository

internal class UpdateFacebookAccountMetadataUseCase(private val authenticationRepository: AuthRepository) :
    UpdateFacebookAccountMetadata {
    override suspend operator fun invoke(facebookToken: String): Result2<Unit, AuthState> {
        // The elvis at the end catches only a null load, because the storing lambda always yields
        // Success. An absent record gives Failure(Unknown) and nothing is written.
        return authenticationRepository.loadAuthenticationMetadata()
            ?.let { authentication ->
                authentication.copy(
                    token = facebookToken,
                    authIdentityProvider = AuthIdentityProvider.Facebook,
                    authFlow = AuthFlow.Facebook
                )
            }?.let { updatedAuthentication ->
                authenticationRepository.storeAuthenticationMetadata(updatedAuthentication = updatedAuthentication)
                Result2.Success(Unit)
            } ?: Result2.Failure(AuthState.Unknown)
    }
}
