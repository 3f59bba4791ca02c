/*
 * Starts metadata afresh for an origin: the repository is signed out first, then new metadata is
 * stored carrying only that origin.
 */
package authentication

import app.auth.args.AuthOrigin
import auth4.AuthenticationMetadata
import authentication4.AuthRepository

class InitializeAuthMetadataUseCase(
    private val authRepository: AuthRepository
) : InitializeAuthMetadata {
    override suspend fun initializeMetadata(authOrigin: AuthOrigin) {
        authRepository.signOut()
        // Only authOrigin is passed, so every other field takes its constructor default rather
        // than any earlier stored value.
        val authentication = AuthenticationMetadata(authOrigin = authOrigin)
        authRepository.storeAuthenticationMetadata(authentication)
    }
}
