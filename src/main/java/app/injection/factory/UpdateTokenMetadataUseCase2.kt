/*
 * Routes a token update to the phone-token updater or the main-token updater, depending on the
 * credential type.
 */
package app.injection.factory

import app.screen.CredentialType

internal class UpdateTokenMetadataUseCase2(
    private val updatePhoneTokenMetadataUseCase: UpdatePhoneTokenMetadata,
    private val updateDefaultTokenMetadataUseCase: UpdateDefaultTokenMetadata
) : app.injection.factory.UpdateTokenMetadataUseCase {

    override suspend operator fun invoke(
        token: String,
        tokenProviderType: CredentialType
    ) {
        // Only PHONE selects the phone slot, and every other type, DEFAULT included, writes the
        // main token, as the token reader does.
        when (tokenProviderType) {
            CredentialType.PHONE -> updatePhoneTokenMetadataUseCase(token)
            else -> updateDefaultTokenMetadataUseCase(token)
        }
    }
}
