/*
 * Signs in by passing the ID token straight to the repository and returning its Result2 unchanged,
 * with no extra checks.
 */
package app.authentication.login

import app.result2.Result2
import auth3.AuthState
import authentication4.AuthRepository

class SignInWithIdTokenUseCaseImpl(
    private val authenticationRepository: AuthRepository,
) : SignInWithIdTokenUseCase {

    override suspend operator fun invoke(idToken: String): Result2<Unit, AuthState> =
        authenticationRepository.authenticateWithIdToken(idToken)

}
