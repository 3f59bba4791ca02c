package app.authentication.login

import app.result2.Result2
import auth3.AuthState

/**
 * Succeeds when the Google token belongs to an existing account.
 */
interface CheckGoogleAccountExistenceUseCase {

    suspend operator fun invoke(authToken: String): Result2<Unit, AuthState>

}
