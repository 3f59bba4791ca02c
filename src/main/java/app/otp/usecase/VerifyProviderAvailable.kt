/*
 * Treats a login method as available when at least one linked identity provider has the same name.
 */
package app.otp.usecase

import auth.otp.LoginMethod
import identity.RemoteIdentityProviderRepository

class VerifyProviderAvailable constructor(
    private val identityProviderRepository: RemoteIdentityProviderRepository,
) : ProviderAvailabilityCheck {

    override suspend fun isProviderAvailable(provider: LoginMethod): Boolean {
        // The match needs exact equality of the two name values, and an empty provider list always
        // gives false.
        return identityProviderRepository.getLinkedIdentityProviders()
            .any { it.name == provider.name }
    }
}
