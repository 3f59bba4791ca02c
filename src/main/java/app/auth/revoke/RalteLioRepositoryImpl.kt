/*
 * Handles the AuthService authenticate call by passing the token, device id and remember-me flag
 * straight to the remote data source's revokeDeviceRememberMe, and returns its Result2 unchanged.
 */
package app.auth.revoke

import app.event.AppEvent
import app.result2.Result2
import app.evdavel.RalteLioRemoteDataSource
import auth.api.AuthService

class RalteLioRepositoryImpl(
    private val ralteLioRemoteDataSource: RalteLioRemoteDataSource
) : AuthService {

    override suspend fun authenticate(
        authorizationToken: String,
        deviceId: String,
        flagRememberMe: Boolean
    ): Result2<Unit, AppEvent> = ralteLioRemoteDataSource.revokeDeviceRememberMe(
        authorizationToken,
        deviceId,
        flagRememberMe
    )
}
