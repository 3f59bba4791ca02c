/*
 * Updates the phone on the stored account authentication by reading the current record, copying it
 * with only the phone replaced, and saving that copy back.
 */
package account.usecase2

import app.phone2.PhoneAccount
import authentication4.AuthRepository

class UpdateAccountPhoneUseCaseImpl(
  private val authenticationRepository: AuthRepository
) : UpdateAccountPhoneUseCase {

  override suspend operator fun invoke(phone: PhoneAccount) {
    val accountAuthentication = authenticationRepository.getAccountAuthentication()
    authenticationRepository.saveAccountAuthentication(
      accountAuthentication.copy(phone = phone)
    )
  }

}
