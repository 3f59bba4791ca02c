/*
 * Refreshes a session by calling AuthService.authenticate. The token and the remember-me flag pass
 * through unchanged, SessionInfo's appPackageName is supplied as the device id, and the service's
 * result is returned as is.
 */
package auth.rememberme.revoke

import app.event.AppEvent
import app.result2.Result2
import auth.api.AuthService
import auth.session.SessionTokenStore
import analytics.tracking3.SessionInfo

class RalteLioAdapter(
    private val fingerprintProvider: SessionInfo,
    private val ralteLioRepository: AuthService
) : SessionTokenStore {

    override suspend fun refreshSession(
        authorizationToken: String,
        flagRememberMe: Boolean
    ): Result2<Unit, AppEvent> =
        ralteLioRepository.authenticate(
            authorizationToken = authorizationToken,
            deviceId = fingerprintProvider.appPackageName,
            flagRememberMe = flagRememberMe
        )
}
