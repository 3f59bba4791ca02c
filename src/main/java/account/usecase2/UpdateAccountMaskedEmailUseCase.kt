/*
 * Updates only the masked email on the stored account authentication by reading, copying and
 * saving it.
 */
package account.usecase2

import authentication4.AuthRepository
import java.util.Locale

class UpdateAccountMaskedEmailUseCase(
    private val authenticationRepository: AuthRepository
) : UpdateAccountMaskedEmail {

    override suspend fun invoke(maskedEmail: String) {
        // Lowercased with the default locale, then trimmed, so " Ab@X " is stored as "ab@x".
        val newAccountAuthentication =
            authenticationRepository.getAccountAuthentication().copy(maskedEmail = maskedEmail.lowercase(Locale.getDefault()).trim())
        authenticationRepository.saveAccountAuthentication(newAccountAuthentication)
    }
}
