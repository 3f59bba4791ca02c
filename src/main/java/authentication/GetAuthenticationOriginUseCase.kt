package authentication

import app.auth.args.AuthOrigin

class GetAuthenticationOriginUseCase(
    private val getAuthenticationMetadataUseCase: GetAuthenticationMetadataUseCase
) : AuthenticationOriginUseCase {
    /**
     * Reads the stored metadata and returns its origin, or null when nothing is stored.
     */
    override suspend operator fun invoke(): AuthOrigin? = getAuthenticationMetadataUseCase()?.authOrigin
}
