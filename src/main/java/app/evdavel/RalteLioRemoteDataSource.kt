/*
 * Declares one suspending remote call yielding Unit on success or an AppEvent on failure.
 */
package app.evdavel

import app.event.AppEvent
import app.result2.Result2

interface RalteLioRemoteDataSource {
    suspend fun revokeDeviceRememberMe(authorizationToken: String, deviceId: String, flagRememberMe: Boolean): Result2<Unit, AppEvent>
}
