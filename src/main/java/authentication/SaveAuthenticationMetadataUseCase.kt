/*
 * Implements AuthenticationMetadataSaver by passing the given metadata straight to the
 * repository's store call, with no loading or merging of existing values.
 */
package authentication

import auth4.AuthenticationMetadata
import authentication4.AuthRepository

class SaveAuthenticationMetadataUseCase(private val authenticationRepository: AuthRepository) :
    AuthenticationMetadataSaver {
    override suspend fun save(authenticationMetadata: AuthenticationMetadata) =
        authenticationRepository.storeAuthenticationMetadata(authenticationMetadata)
}
