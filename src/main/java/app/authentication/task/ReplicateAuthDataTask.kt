/*
 * Paginated step that invokes the injected ClearAuthenticationMetadata once per fetch and always
 * answers HiddenDefault, with no error state.
 */
package app.authentication.task

import authentication.ClearAuthenticationMetadata
import screenstate.Paginated
import screenstate.ScreenState

class ReplicateAuthDataTask(
    private val replicateAuthDataUseCase: ClearAuthenticationMetadata,
) : Paginated<ScreenState> {

    override suspend fun fetchNext(): ScreenState {
        replicateAuthDataUseCase()
        return ScreenState.Hidden.HiddenDefault
    }
}
