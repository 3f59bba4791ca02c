/*
 * Holds donation screen state in a StateFlow that starts at Empty, and sends one-off navigation
 * requests through a separate event stream, keeping them apart from state.
 */
package donation.ui

import app.campaign4.GamifiedDiscountUiModel
import app.core.livedata.SingleLiveEvent2
import app.navigation7.NavigationRoute
import kotlinx.coroutines.flow.MutableStateFlow
import validation.ViewModelBase

class DonationViewModel : ViewModelBase() {

    val state: MutableStateFlow<DonationViewState> = MutableStateFlow(value = DonationViewState.Empty)
    val events: SingleLiveEvent2<DonationViewEvent> = SingleLiveEvent2()


    /**
     * Loaded and Refreshed carry the same model type; as plain classes they compare by identity,
     * so each new instance counts as a changed StateFlow value.
     */
    sealed class DonationViewState {
        object Empty : DonationViewState()
        object Loading : DonationViewState()

        class Loaded(
            val uiModel: GamifiedDiscountUiModel
        ) : DonationViewState()

        class Refreshed(
            val uiModel: GamifiedDiscountUiModel
        ) : DonationViewState()

    }

    sealed class DonationViewEvent {
        class NavigateTo(
            val route: NavigationRoute
        ) : DonationViewEvent()
    }
}
