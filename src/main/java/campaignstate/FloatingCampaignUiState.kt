package campaignstate

import androidx.lifecycle.MutableLiveData
import app.campaign4.GamifiedDiscountUiModel
import app.core.livedata.SingleLiveEvent
import app.navigation7.NavigationRoute
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * State of the floating campaign card: the card's state as a flow (Loading until a campaign is
 * found) and one-shot events such as navigation.
 */
class FloatingCampaignUiState {
    val state: MutableStateFlow<DonationViewState> = MutableStateFlow(DonationViewState.Loading)
    val events: MutableLiveData<DonationViewEvent> = SingleLiveEvent()

    sealed class DonationViewState {
        object Loading : DonationViewState()
        class Loaded(val uiModel: GamifiedDiscountUiModel) : DonationViewState()
        class Refreshed(val uiModel: GamifiedDiscountUiModel) : DonationViewState()
        object Empty : DonationViewState()
    }

    sealed class DonationViewEvent {
        class NavigateTo(val route: NavigationRoute) : DonationViewEvent()
    }
}
