/*
 * Drives the opening-hours screen. Actions arrive through dispatchViewAction, which loads a
 * merchant's opening hours through the use case inside viewModelScope and writes Loading, Loaded
 * or Error into the shared view state. The state starts as Loading when the view model is built.
 * Retry sets Loading again before it loads, while Load leaves the current state in place until the
 * result arrives.
 */
package app.openinghours2

import androidx.lifecycle.viewModelScope
import app.cache.provider.GetMerchantProfileOpeningHoursUseCase
import app.result2.fold
import app.state3.OpeningHoursMapper
import app.ui.asExhaustive
import kotlinx.coroutines.launch
import openinghours.OpeningHoursViewAction
import validation.BaseViewModel

class OpeningHoursViewModel(
    override val viewState: OpeningHoursViewState,
    private val getMerchantProfileOpeningHours: GetMerchantProfileOpeningHoursUseCase,
    private val openingHoursModelMapper: OpeningHoursMapper
) : BaseViewModel<OpeningHoursViewState, OpeningHoursViewAction>() {

    /**
     * This runs before any action arrives, so the first value observers see is Loading.
     */
    init {
        viewState.state.value = OpeningHoursState.Loading
    }

    override fun dispatchViewAction(viewAction: OpeningHoursViewAction) {
        when(viewAction) {
            is OpeningHoursViewAction.Load -> load(viewAction.merchantId)
            is OpeningHoursViewAction.Retry -> reloadOpeningHours(viewAction.merchantId)
        }.asExhaustive()
    }

    /**
     * Setting Loading first moves the screen out of Error while the retry is in flight.
     */
    private fun reloadOpeningHours(merchantId: String) {
        viewState.state.value = OpeningHoursState.Loading
        load(merchantId)
    }

    private fun load(merchantId: String) {
        viewModelScope.launch {
            // Both branches replace the whole state, and the failure's details are dropped,
            // leaving only Error. The coroutine belongs to viewModelScope, so a pending load is
            // cancelled when the view model is cleared.
            getMerchantProfileOpeningHours.invoke(merchantId).fold(
                success = { openingHours ->
                    viewState.state.value = OpeningHoursState.Loaded(openingHoursModelMapper.format(openingHours))
                },
                failure = {
                    viewState.state.value = OpeningHoursState.Error
                }
            )
        }
    }
}
