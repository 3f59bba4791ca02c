/*
 * Decides whether to show the phone validation badge. It returns false unless
 * CanUserAddPhoneCredentialUseCase allows it, and otherwise returns the repository's
 * isAuthenticated answer.
 */
package userprofile.usecase

import identity.data.IdentityDataSource

internal class ShowPhoneValidationBadgeUseCaseImpl(
    private val canUserAddPhoneCredential: CanUserAddPhoneCredentialUseCase,
    private val userProfileRepository: IdentityDataSource,
) : ShowPhoneValidationBadgeUseCase {

    override suspend operator fun invoke(): Boolean {
        if (!canUserAddPhoneCredential()) return false
        return userProfileRepository.isAuthenticated()
    }
}
