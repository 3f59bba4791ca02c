/*
 * Passes the given model straight to the repository's save call, unchanged, so callers must build
 * the complete model themselves.
 */
package account.usecase2

import auth4.AccountAuthenticationModel
import authentication4.AuthRepository

class SaveAccountAuthenticationUseCase(private val authenticationRepository: AuthRepository) : SaveAccountAuthentication {
    override suspend fun invoke(accountAuthentication: AccountAuthenticationModel) {
        authenticationRepository.saveAccountAuthentication(accountAuthentication)
    }
}
