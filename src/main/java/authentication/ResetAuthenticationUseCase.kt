/*
 * Implements ResetAuthentication by calling clearAuthenticationData on each invocation.
 */
package authentication

import authentication.repository.AuthenticationRepositoryImpl

/**
 * Depends on the concrete AuthenticationRepositoryImpl rather than the AuthRepository interface
 * that the other use cases in this package take.
 */
class ResetAuthenticationUseCase(private val authenticationRepository: AuthenticationRepositoryImpl) :
    ResetAuthentication {

    override suspend operator fun invoke() {
        authenticationRepository.clearAuthenticationData()
    }
}
