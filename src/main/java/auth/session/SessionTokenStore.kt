/*
 * A suspending contract that refreshes a session and reports failure as an AppEvent.
 */
package auth.session

import app.event.AppEvent
import app.result2.Result2

interface SessionTokenStore {
    suspend fun refreshSession(
        authorizationToken: String,
        flagRememberMe: Boolean
    ): Result2<Unit, AppEvent>
}
