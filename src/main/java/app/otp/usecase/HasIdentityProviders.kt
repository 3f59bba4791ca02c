/*
 * Reports whether the remote repository lists at least one linked identity provider; an empty list
 * yields false.
 */
package app.otp.usecase

import identity.RemoteIdentityProviderRepository

class HasIdentityProviders constructor(
    private val identityProviderRepository: RemoteIdentityProviderRepository
) : HasIdentityProvidersUseCase {
    override suspend operator fun invoke() =
        identityProviderRepository.getLinkedIdentityProviders().isNotEmpty()
}
