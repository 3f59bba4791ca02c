/*
 * Reads the saved authentication metadata and returns the phone token for PHONE credentials, or
 * the main token for any other type; returns null when no metadata is stored.
 */
package app.injection.factory

import app.screen.CredentialType
import authentication4.AuthRepository

class GetTokenMetadataUseCase(
    private val authenticationRepository: AuthRepository
) : GetTokenMetadata {

    override suspend operator fun invoke(tokenProviderType: CredentialType): String? =
        authenticationRepository.loadAuthenticationMetadata()?.let { metadata ->
            when (tokenProviderType) {
                CredentialType.PHONE -> metadata.phoneToken
                else -> metadata.token
            }
        }
}
