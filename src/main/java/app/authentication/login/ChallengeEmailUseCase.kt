/*
 * Declares a suspending use case that links an identity provider using a token.
 */
package app.authentication.login

import app.result2.Result2
import auth3.AuthState
import auth4.AuthIdentityProvider

interface ChallengeEmailUseCase {
    suspend operator fun invoke(identityProvider: AuthIdentityProvider, token: String): Result2<String, AuthState>
}
