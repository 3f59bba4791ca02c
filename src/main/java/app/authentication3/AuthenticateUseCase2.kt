/*
 * Common contract for the auth use cases: an enabled flag and a suspending call returning a JWT or
 * an AuthState.
 */
package app.authentication3

import app.result2.Result2
import auth.JwtToken
import auth3.AuthState

interface AuthenticateUseCase2 {
    val isEnabled: Boolean
    suspend operator fun invoke(publicKey: String, installationId: String): Result2<JwtToken, AuthState>
}
