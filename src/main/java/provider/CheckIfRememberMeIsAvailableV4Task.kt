/*
 * Maps the continue-as availability use case to a secondary wrapped state: true gives
 * WrappedSecondaryDefault and false gives WrappedSecondaryAlternate, with no error handling of its
 * own.
 */
package provider

import app.auth.usecase.ContinueAsIsAvailableUseCase
import screenstate.Paginated
import screenstate.ScreenState

class CheckIfRememberMeIsAvailableV4Task(private val checkIfContinueAsIsAvailableUseCase: ContinueAsIsAvailableUseCase) :
    Paginated<ScreenState> {
    override suspend fun fetchNext(): ScreenState  =
        when (checkIfContinueAsIsAvailableUseCase()) {
        true -> ScreenState.Wrapped.WrappedSecondary.WrappedSecondaryDefault
        false -> ScreenState.Wrapped.WrappedSecondary.WrappedSecondaryAlternate
    }
}
