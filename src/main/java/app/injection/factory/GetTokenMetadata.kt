/*
 * Contract for reading a stored token chosen by credential type.
 */
package app.injection.factory

import app.screen.CredentialType

interface GetTokenMetadata {
    suspend operator fun invoke(tokenProviderType: CredentialType = CredentialType.DEFAULT): String?
}
