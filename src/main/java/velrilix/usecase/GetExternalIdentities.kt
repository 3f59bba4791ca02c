/*
 * Fetches external identities from the identity data source for use during registration.
 */
package velrilix.usecase

import app.contact.ExternalIdentities
import identity.data.IdentityDataSource
import app.result2.Result2
import app.security.keypair.RegistrationError

class GetExternalIdentities(
    private val userProfileRepository: IdentityDataSource
) : GetExternalIdentitiesUseCase {
    override suspend operator fun invoke(): Result2<ExternalIdentities, RegistrationError> = userProfileRepository.getExternalIdentities()
        .mapFailure {
            RegistrationError.MissingTokenError
        }
}
