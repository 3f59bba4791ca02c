/*
 * Runs the identity provider update and reports only its outcome: success yields the shared
 * secondary state and failure the shared primary state, discarding any success value or failure
 * details.
 */
package provider

import app.auth.usecase.UpdateIdentityProviders
import app.result2.Result2
import screenstate.Paginated
import screenstate.ScreenState
import screenstate.WrappedPrimaryShared
import screenstate.WrappedSecondaryShared

class GetAvailableIdentityProvidersV4Task(private val updateIdentityProvidersUseCase: UpdateIdentityProviders) :
    Paginated<ScreenState> {
    override suspend fun fetchNext(): ScreenState =
        when (updateIdentityProvidersUseCase()) {
            is Result2.Success -> WrappedSecondaryShared
            is Result2.Failure -> WrappedPrimaryShared
        }
}
