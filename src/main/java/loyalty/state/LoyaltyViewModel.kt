/*
 * Holds loyalty list state in a StateFlow that starts at Loading and can hold Idle, Failure or
 * Success with a list of cards. A separate events stream carries navigation to a discovery page or
 * to one card's detail with its access point.
 */
package loyalty.state

import app.core.livedata.SingleLiveEvent2
import kotlinx.coroutines.flow.MutableStateFlow
import loyalty.LoyaltyCard

class LoyaltyViewModel {

    val events = SingleLiveEvent2<LoyaltyNavigation>()
    val state = MutableStateFlow<LoyaltyState>(LoyaltyState.Loading)


    sealed class LoyaltyState {
        object Loading : LoyaltyState()
        object Idle : LoyaltyState()
        object Failure : LoyaltyState()
        data class Success(
            val loyaltyCardsList: List<LoyaltyCard>
        ) : LoyaltyState()
    }

    sealed class LoyaltyNavigation {
        data class OpenDiscoveryPage(val listUuid: String) : LoyaltyNavigation()
        data class OpenLoyaltyDetailFragment(
            val loyalty: LoyaltyCard,
            val accessPoint: String
        ): LoyaltyNavigation()
    }
}
