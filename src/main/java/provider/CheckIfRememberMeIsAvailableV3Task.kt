/*
 * Maps the result of the continue-as identity provider use case to a secondary wrapped state,
 * Default for true and Alternate for false, on every fetchNext call.
 */
package provider

import app.auth.usecase.ContinueAsIdentityProviderUseCase
import screenstate.Paginated
import screenstate.ScreenState

class CheckIfRememberMeIsAvailableV3Task(private val getContinueAsIdentityProviderV3UseCase: ContinueAsIdentityProviderUseCase) :
    Paginated<ScreenState> {
    override suspend fun fetchNext(): ScreenState  =
        when (getContinueAsIdentityProviderV3UseCase()) {
        true -> ScreenState.Wrapped.WrappedSecondary.WrappedSecondaryDefault
        false -> ScreenState.Wrapped.WrappedSecondary.WrappedSecondaryAlternate
    }
}
