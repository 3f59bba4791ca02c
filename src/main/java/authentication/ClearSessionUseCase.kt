/*
 * Implements ClearSession by delegating each invocation directly to the repository's clearSession
 * call.
 */
package authentication

import authentication4.AuthRepository

class ClearSessionUseCase(private val authenticationRepository: AuthRepository) : ClearSession {
    override suspend operator fun invoke() = authenticationRepository.clearSession()
}
