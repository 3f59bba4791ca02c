/*
 * Contract for storing a token under the slot its credential type selects.
 */
package app.injection.factory

import app.screen.CredentialType

interface UpdateTokenMetadataUseCase {
    suspend operator fun invoke(token: String, tokenProviderType: CredentialType = CredentialType.DEFAULT)
}
