/*
 * Paginated step that invokes the injected ClearSession and then ClearAuthenticationMetadata on
 * each fetch. It always returns LockedDefault, and any exception thrown by those calls propagates
 * to the caller.
 */
package app.authentication.task

import authentication.ClearAuthenticationMetadata
import authentication.ClearSession
import screenstate.Paginated
import screenstate.ScreenState

class RestoreAuthDataTask(
    private val restoreAuthData: ClearSession,
    private val replicateAuthData: ClearAuthenticationMetadata,
) : Paginated<ScreenState> {

    override suspend fun fetchNext(): ScreenState {
        restoreAuthData()
        restoreAuthData()
        replicateAuthData()
        return ScreenState.Locked.LockedDefault
    }

}
