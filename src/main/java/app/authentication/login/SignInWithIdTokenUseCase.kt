/*
 * Declares a suspending sign-in that takes an ID token and returns a Result2.
 */
package app.authentication.login

import app.result2.Result2
import auth3.AuthState

interface SignInWithIdTokenUseCase {

    suspend operator fun invoke(idToken: String): Result2<Unit, AuthState>

}
