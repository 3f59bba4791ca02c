/*
 * Triggers a refresh of identity providers in the remote repository and returns nothing; any
 * exception from that call propagates to the caller.
 */
package app.otp.usecase

import identity.RemoteIdentityProviderRepository

class FetchIdentityProviders constructor(
    private val identityProviderRepository: RemoteIdentityProviderRepository,
) : IdentityProvidersUseCase {

    override suspend fun invoke() {
        identityProviderRepository.refreshIdentityProviders()
    }
}
