/*
 * Copies the context id and masked challenge from a PreConditionRequired state into a new
 * PreConditionChallenge on the stored account authentication, then saves it.
 */
package account.usecase2

import auth.otp.PreConditionChallenge
import auth3.AuthState
import authentication4.AuthRepository

class UpdatePreconditionChallengeUseCase(
    private val authenticationRepository: AuthRepository
) : UpdatePreconditionChallenge {
    override suspend fun updatePreconditionChallenge(preConditionRequired: AuthState.PreConditionRequired) {
        val accountAuthentication = authenticationRepository.getAccountAuthentication()
        // Any earlier challenge is replaced whole, not merged, and every other account field keeps
        // the value just read.
        val newAccountAuthentication = accountAuthentication.copy(
            preConditionChallenge = PreConditionChallenge(
                authContextId = preConditionRequired.authContextId,
                maskedChallenge = preConditionRequired.maskedChallenge
            )
        )

        authenticationRepository.saveAccountAuthentication(newAccountAuthentication)
    }
}
