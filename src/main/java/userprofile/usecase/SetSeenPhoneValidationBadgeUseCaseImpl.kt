/*
 * Marks the phone validation badge as seen by setting prompt visibility to false. It does this
 * only when CanUserAddPhoneCredentialUseCase allows it, and otherwise does nothing.
 */
package userprofile.usecase

import identity.data.IdentityDataSource

internal class SetSeenPhoneValidationBadgeUseCaseImpl(
    private val canUserAddPhoneCredential: CanUserAddPhoneCredentialUseCase,
    private val userProfileRepository: IdentityDataSource,
) : SetSeenPhoneValidationBadgeUseCase {

    override suspend operator fun invoke() {
        if (!canUserAddPhoneCredential()) return
        userProfileRepository.setPromptVisibility(false)
    }
}
