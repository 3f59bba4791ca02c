/*
 * Links the identity provider through the repository, then checks the email it returns. A success
 * whose value is empty or has no "@" is logged through the error logger and replaced by a failure.
 * Repository failures pass through unchanged.
 */
package app.authentication.login

import app.authentication.AuthenticationError
import app.result2.Result2
import auth3.AuthState
import auth4.AuthIdentityProvider
import authentication4.AuthRepository
import error.logging.ErrorLogger

class ChallengeEmailUseCaseImpl(
    private val authenticationRepository: AuthRepository,
    private val commonErrorLogger: ErrorLogger
) : ChallengeEmailUseCase {

    override suspend operator fun invoke(
        identityProvider: AuthIdentityProvider,
        token: String
    ) = authenticationRepository.linkIdentityProvider(identityProvider, token)
        .let { validateEmailContent(it) }

    private fun validateEmailContent(
        linkResult: Result2<String, AuthState>
    ): Result2<String, AuthState> {
        if (linkResult is Result2.Success) {
            val email = linkResult.value

            // For example, a success value of "user.example" has no "@", so it is logged and
            // rejected, while "a@b" is returned as is.
            if (email.isEmpty() || !email.contains("@") || email.split("@").isEmpty()) {
                commonErrorLogger.log(AuthenticationError.ChallengeEmailApiError(email))
                return Result2.Failure(AuthState.Success)
            }
        }

        return linkResult
    }
}
