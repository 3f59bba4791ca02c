/*
 * Declares a suspending authentication of a token for a device, with failures returned as an
 * AppEvent.
 */
package auth.api

import app.event.AppEvent
import app.result2.Result2

interface AuthService {
    suspend fun authenticate(
        authorizationToken: String,
        deviceId: String,
        flagRememberMe: Boolean,
    ): Result2<Unit, AppEvent>
}
