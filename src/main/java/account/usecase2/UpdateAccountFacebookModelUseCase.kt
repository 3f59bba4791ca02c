/*
 * Records a Facebook sign-in in two repository writes: the token into authentication metadata,
 * then email, split name and user id into the account authentication model.
 */
package account.usecase2

import authentication4.AuthRepository
import br.com.miretec.core.model.firstName
import br.com.miretec.core.model.lastName

class UpdateAccountFacebookModelUseCase(
    private val authenticationRepository: AuthRepository
) : UpdateAccountFacebookModel {

    override suspend fun updateFacebookAccount(facebookToken: String, userId: String, facebookEmail: String, fullName: String) {
        val authModel = authenticationRepository.loadAuthenticationMetadata()?.copy(
            token = facebookToken
        )

        // With no stored metadata the token is not saved at all, but the account fields below are
        // still written.
        if (authModel != null) {
            authenticationRepository.storeAuthenticationMetadata(authModel)
        }

        val newAccountAuthentication = authenticationRepository.getAccountAuthentication().copy(
            email = facebookEmail,
            name = fullName.firstName(),
            lastName = fullName.lastName(),
            facebookUserId = userId
        )

        authenticationRepository.saveAccountAuthentication(newAccountAuthentication)
    }
}
