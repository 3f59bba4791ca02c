package app.authentication.login

import authentication4.AuthRepository

/**
 * Gives back what UpdateAccountMaskedEmail stored on the account authentication.
 */
class GetMaskedEmailUseCase(
    private val authenticationRepository: AuthRepository
) : GetMaskedEmail {
    override suspend fun invoke(): String? =
        authenticationRepository.getAccountAuthentication().maskedEmail
}
