package authentication

import authentication4.AuthRepository

class UpdateAuthenticationHasToCreateCredentialUseCase(
    private val authenticationRepository: AuthRepository
) : UpdateAuthenticationHasToCreateCredential {
    /**
     * Keeps every other field of the stored account authentication and swaps only the flag that
     * the OTP flow reads as hasToSaveCredential.
     */
    override suspend fun updateHasToCreateCredential(hasToCreateCredential: Boolean) {
        val accountAuthentication = authenticationRepository.getAccountAuthentication()
        authenticationRepository.saveAccountAuthentication(
            accountAuthentication.copy(hasToSaveCredential = hasToCreateCredential)
        )
    }
}
