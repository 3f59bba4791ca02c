package app.authentication3

import app.result2.Result2
import app.screen.CredentialType
import auth.JwtToken
import auth3.AuthState

/**
 * Authenticates with the token of the given provider type.
 */
interface AuthenticateUseCase3 {
    suspend fun authenticate(tokenProviderType: CredentialType): Result2<JwtToken, AuthState>
}
