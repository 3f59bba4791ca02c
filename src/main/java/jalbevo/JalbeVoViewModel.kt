/*
 * Drives a rewards screen. loadRewards publishes Loading, then Loaded or Failed depending on the
 * repository result, through stateLiveData. Element clicks are always reported to analytics first.
 * Only the opened-reward element then navigates using its action. refreshRewards simply starts
 * another load.
 */
package jalbevo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evvedex.movilepaysdk.domain.rewards.RewardsRepository
import com.evvedex.movilepaysdk.model.Elements
import com.evvedex.movilepaysdk.model.ElementsIdentifier
import com.evvedex.movilepaysdk.model.OpenedRewardElementModel
import com.evvedex.movilepaysdk.toolkit.Result
import com.evvedex.movilepaysdk.toolkit.architecture.BaseEvveDexViewModel
import com.evvedex.movilepaysdk.toolkit.navigation.AccessPoint
import com.evvedex.movilepaysdk.toolkit.navigation.Navigator
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.analytics7.AnalyticsEventLogger

internal class JalbeVoViewModel(
    override val navigator: Navigator,
    private val repository: RewardsRepository,
    private val evveDexEventsUseCases: AnalyticsEventLogger
) : BaseEvveDexViewModel(navigator) {

    val stateLiveData = MutableLiveData<JalbeVoState>()

    fun onElementClicked(item: Elements) {
        trackElement(item)
        // The cast relies on elements with this id being OpenedRewardElementModel. A null action
        // skips navigation.
        if (item.id == ElementsIdentifier.OPENED_REWARD.id) {
            (item as OpenedRewardElementModel).action?.let {
                navigator.navigate(it, AccessPoint.REWARDS_DASHBOARD)
            }
        }
    }

    /**
     * Each call launches a new coroutine in viewModelScope. Earlier loads are not cancelled, so
     * overlapping calls each write their own final state.
     */
    fun loadRewards(): Job =
        viewModelScope.launch {
            stateLiveData.value = JalbeVoState.Loading
            val rewards = repository.getRewards()
            // A result that is neither Success nor Error leaves the state at Loading.
            if (rewards is Result.Success) {
                stateLiveData.value = JalbeVoState.Loaded(rewards.data)
            } else if (rewards is Result.Error) {
                stateLiveData.value = JalbeVoState.Failed
            }
        }

    fun logAccessPoint(accessPoint: AccessPoint, additionalInfo: String?) {
        evveDexEventsUseCases.openQrCodeScan(accessPoint, additionalInfo)
    }

    fun refreshRewards() {
        loadRewards()
    }

    /**
     * Elements with a null id are not tracked.
     */
    private fun trackElement(item: Elements) {
        item.id?.let {
            evveDexEventsUseCases.openDeepLink(it)
        }
    }
}
