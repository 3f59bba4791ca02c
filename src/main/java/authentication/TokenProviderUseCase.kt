package authentication

import app.result2.Result2
import app.screen.CredentialType
import auth3.AuthState
import auth4.AuthIdentityProvider
import authentication4.AuthRepository

/**
 * Reads the identity provider stored for a credential type: PHONE reads the phone provider, every
 * other type the main one. Fails when no metadata is stored or no provider was set.
 */
class TokenProviderUseCase(private val authenticationRepository: AuthRepository) : TokenProvider {

    override suspend fun provideToken(tokenProviderType: CredentialType): Result2<AuthIdentityProvider, AuthState> {
        val metadata = authenticationRepository.loadAuthenticationMetadata()
            ?: return Result2.Failure(AuthState.Unknown)
        val identityProvider = when (tokenProviderType) {
            CredentialType.PHONE -> metadata.authPhoneIdentityProvider
            else -> metadata.authIdentityProvider
        }
        return if (identityProvider == AuthIdentityProvider.NotDefined) {
            Result2.Failure(AuthState.Unknown)
        } else {
            Result2.Success(identityProvider)
        }
    }
}
