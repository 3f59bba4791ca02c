/*
 * Replaces the email on the stored account authentication by reading the current record, copying
 * it with only the email changed, and saving it back.
 */
package account.usecase2

import authentication4.AuthRepository

class UpdateAuthenticationEmailUseCaseImpl(
  private val authenticationRepository: AuthRepository
) : UpdateAuthenticationEmailUseCase {

  override suspend operator fun invoke(email: String) {
    val accountAuthentication = authenticationRepository.getAccountAuthentication()
    authenticationRepository.saveAccountAuthentication(
      accountAuthentication.copy(email = email)
    )
  }

}
