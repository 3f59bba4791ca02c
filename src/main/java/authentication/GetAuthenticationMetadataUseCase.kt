package authentication

import auth4.AuthenticationMetadata
import authentication4.AuthRepository

/**
 * Reads the stored authentication metadata; null when none has been stored yet.
 */
class GetAuthenticationMetadataUseCase(private val authenticationRepository: AuthRepository) {
    suspend operator fun invoke(): AuthenticationMetadata? = authenticationRepository.loadAuthenticationMetadata()
}
