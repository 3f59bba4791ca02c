/*
 * Writes the given id into the email field, along with the name and the base64 private key, on the
 * stored account authentication, then saves the updated copy.
 */
package account.usecase2

import authentication4.AuthRepository
import auth4.AccountRememberMeModel

class UpdateAccountRememberMeUseCaseImpl(
  private val authenticationRepository: AuthRepository
) : UpdateAccountRememberMeUseCase {
  override suspend operator fun invoke(id: String, name: String, privateKeyBase64: String) {
    // If a remember-me model exists, it is copied with the new key and keeps its other fields; if
    // it is null, a new model is built from the key alone.
    authenticationRepository.getAccountAuthentication().also { accountAuthentication ->
      accountAuthentication.accountRememberMeModel?.let { accountRememberMeModel ->
        authenticationRepository.saveAccountAuthentication(
          accountAuthentication.copy(
            email = id,
            name = name,
            accountRememberMeModel = accountRememberMeModel.copy(privateKeyBase64 = privateKeyBase64)
          )
        )
      } ?: authenticationRepository.saveAccountAuthentication(
        accountAuthentication.copy(
          email = id,
          name = name,
          accountRememberMeModel = AccountRememberMeModel(privateKeyBase64 = privateKeyBase64)
        )
      )
    }
  }
}
