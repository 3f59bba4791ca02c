/*
 * Implements ClearAuthenticationMetadata by handing each invocation to the repository's
 * refreshSession call, with no other work done here.
 */
package authentication

import authentication4.AuthRepository

class ClearAuthenticationMetadataUseCase(
    private val authenticationRepository: AuthRepository
) : ClearAuthenticationMetadata {
    override suspend operator fun invoke() = authenticationRepository.refreshSession()
}
