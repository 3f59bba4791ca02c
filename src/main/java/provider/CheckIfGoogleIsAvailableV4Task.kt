/*
 * Reports Google availability as one of two fixed primary wrapped states: WrappedPrimaryDefault
 * when the use case returns true, WrappedPrimaryAlternate when false.
 */
package provider

import app.auth.usecase.GoogleAvailabilityUseCase
import screenstate.Paginated
import screenstate.ScreenState

class CheckIfGoogleIsAvailableV4Task(private val checkIfGoogleIsAvailableUseCase: GoogleAvailabilityUseCase) :
    Paginated<ScreenState> {
    override suspend fun fetchNext(): ScreenState =
        when (checkIfGoogleIsAvailableUseCase()) {
            true -> ScreenState.Wrapped.WrappedPrimary.WrappedPrimaryDefault
            false -> ScreenState.Wrapped.WrappedPrimary.WrappedPrimaryAlternate
        }

}
