/*
 * Implements that contract by returning the repository's account authentication model, with no
 * caching or change.
 */
package account.usecase2

import auth4.AccountAuthenticationModel
import authentication4.AuthRepository

class GetAccountAuthenticationUseCase(private val authenticationRepository: AuthRepository) : GetAccountAuthentication {
    override suspend fun invoke(): AccountAuthenticationModel {
        return authenticationRepository.getAccountAuthentication()
    }
}
