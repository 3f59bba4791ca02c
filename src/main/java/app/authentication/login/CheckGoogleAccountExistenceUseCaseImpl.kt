package app.authentication.login

import app.result2.Result2
import auth3.AuthState
import authentication4.AuthRepository

class CheckGoogleAccountExistenceUseCaseImpl(
    private val authenticationRepository: AuthRepository,
) : CheckGoogleAccountExistenceUseCase {

    /**
     * The repository looks the account up by the token; its result is returned unchanged.
     */
    override suspend operator fun invoke(authToken: String): Result2<Unit, AuthState> =
        authenticationRepository.verifyToken(authToken)

}
