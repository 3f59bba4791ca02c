package account.usecase2

import authentication4.AuthRepository

class UpdateAccountMaskedEmailUseCase(
    private val authenticationRepository: AuthRepository
) : UpdateAccountMaskedEmail {

    override suspend fun invoke(maskedEmail: String) {
        // Default-locale lowercase, unlike the email loader's Locale.ROOT; trim removes
        // surrounding spaces.
        val newAccountAuthentication =
            authenticationRepository.getAccountAuthentication().copy(maskedEmail = maskedEmail.toLowerCase().trim())
        authenticationRepository.saveAccountAuthentication(newAccountAuthentication)
    }
}
