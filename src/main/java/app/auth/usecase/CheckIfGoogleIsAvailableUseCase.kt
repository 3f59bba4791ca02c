/*
 * Reports whether any linked identity provider's name equals LoginMethod.GOOGLE's name; unlike the
 * continue-as check, no account fields are required.
 */
package app.auth.usecase

import auth.otp.LoginMethod
import identity.RemoteIdentityProviderRepository

/**
 * Checks if there's google in the linked identity providers
 */
internal class CheckIfGoogleIsAvailable(
    private val identityProviderRepository: RemoteIdentityProviderRepository
) : GoogleAvailabilityUseCase {
    override suspend operator fun invoke(): Boolean {
        // The list is fetched remotely on every call, and an empty list yields false.
        return identityProviderRepository.getLinkedIdentityProviders().any {
            it.name == LoginMethod.GOOGLE.name
        }
    }
}
