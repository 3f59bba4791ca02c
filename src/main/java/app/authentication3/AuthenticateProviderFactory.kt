package app.authentication3

import app.result2.Result2
import app.screen.CredentialType
import auth3.AuthState
import auth4.AuthFlow
import auth4.AuthIdentityProvider

/**
 * Picks the authentication use case for a flow and identity provider.
 */
interface AuthenticateProviderFactory {
    fun create(
        authFlow: AuthFlow,
        authIdentityProvider: AuthIdentityProvider,
        tokenProviderType: CredentialType
    ): Result2<AuthenticateUseCase2, AuthState>
}
