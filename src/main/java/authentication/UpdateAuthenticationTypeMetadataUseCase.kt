/*
 * Loads the stored metadata, replaces only its authentication type through copy, and writes it
 * back. Every other field, the precondition included, is kept unchanged.
 */
package authentication

import app.result2.Result2
import auth3.AuthState
import auth4.AuthFlow2
import authentication4.AuthRepository

class UpdateAuthenticationTypeMetadataUseCase(private val authenticationRepository: AuthRepository) :
    UpdateAuthenticationTypeMetadata {
    override suspend fun updateAuthenticationType(authenticationType: AuthFlow2): Result2<Unit, AuthState> {
        // A null load returns Failure(LoggedOut) before any store, so this call never creates
        // metadata from nothing.
        val authentication =
            authenticationRepository.loadAuthenticationMetadata()
                ?: return Result2.Failure(AuthState.LoggedOut)

        val updatedAuthentication =
            authentication.copy(authenticationType = authenticationType)

        authenticationRepository.storeAuthenticationMetadata(updatedAuthentication)
        return Result2.Success(Unit)
    }
}
