/*
 * Declares a suspending lookup that, for a credential type, yields either an identity provider on
 * success or an AuthState on failure.
 */
package authentication

import app.result2.Result2
import app.screen.CredentialType
import auth3.AuthState
import auth4.AuthIdentityProvider

interface TokenProvider {
    suspend fun provideToken(
        tokenProviderType: CredentialType
    ): Result2<AuthIdentityProvider, AuthState>
}
