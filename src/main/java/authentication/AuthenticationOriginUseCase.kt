package authentication

import app.auth.args.AuthOrigin

/**
 * The origin of the authentication flow under way; null when no authentication metadata is stored.
 */
interface AuthenticationOriginUseCase {
    suspend operator fun invoke(): AuthOrigin?
}
