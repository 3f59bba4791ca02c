/*
 * Runs the injected token-metadata use case first. It then copies the stored account with the
 * Google email and user id, and with a first and last name taken from fullName by the firstName
 * and lastName extensions. Finally it saves that account.
 */
package app.authentication.login

import app.injection.factory.UpdateTokenMetadataUseCase
import authentication4.AuthRepository
import br.com.miretec.core.model.firstName
import br.com.miretec.core.model.lastName

class UpdateGoogleAccountUseCaseImpl(
    private val updateTokenMetadataUseCase: UpdateTokenMetadataUseCase,
    private val authenticationRepository: AuthRepository,
) : UpdateGoogleAccountUseCase {

    override suspend fun invoke(
        googleToken: String,
        userId: String,
        googleEmail: String,
        fullName: String,
    ) {
        updateTokenMetadataUseCase(googleToken)
        // Fields other than email, name, lastName and googleUserId keep their stored values
        // through the copy.
        authenticationRepository.getAccountAuthentication().copy(
            email = googleEmail,
            name = fullName.firstName(),
            lastName = fullName.lastName(),
            googleUserId = userId
        ).also { account ->
            authenticationRepository.saveAccountAuthentication(account)
        }
    }
}
