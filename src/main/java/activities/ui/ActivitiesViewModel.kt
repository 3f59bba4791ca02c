/*
 * Loads a balance header and paged wallet activities from the repository and publishes progress as
 * one-shot ActivitiesState events. A full fetch requests the header and page 0 concurrently and
 * then passes both results to handleResults. Pagination appends a loading placeholder, requests
 * currentPage + 1, and passes only the page result to the same handler. The handler removes the
 * placeholder and appends the new items to the view model's single list. That list, currentPage,
 * isHasMorePages and requestType persist across calls until resetState clears them, and every
 * list-carrying state receives that same list instance.
 */
package activities.ui

import activity.list.ActivityStyle
import androidx.lifecycle.viewModelScope
import app.analytics7.AnalyticsEventLogger
import com.evvedex.movilepaysdk.domain.activities.ActivitiesRepository
import com.evvedex.movilepaysdk.model.EvveDexActivityBalanceHeader
import com.evvedex.movilepaysdk.model.EvveDexActivityItem
import com.evvedex.movilepaysdk.model.EvveDexActivityList
import com.evvedex.movilepaysdk.toolkit.Result
import com.evvedex.movilepaysdk.toolkit.SingleLiveEvent
import com.evvedex.movilepaysdk.toolkit.architecture.BaseEvveDexViewModel
import com.evvedex.movilepaysdk.toolkit.navigation.AccessPoint
import com.evvedex.movilepaysdk.toolkit.navigation.Navigator
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ActivitiesViewModel(
    override val navigator: Navigator,
    private val evveDexEventsUseCases: AnalyticsEventLogger,
    private val activitiesRepository: ActivitiesRepository
    ) : BaseEvveDexViewModel(navigator) {

    /**
     * Replaced only by a successful header whose title, description and accessibility text are all
     * non-empty; otherwise the previous value stays.
     */
    private var balanceHeader: EvveDexActivityBalanceHeader? = null

    /**
     * Set true when a page load starts and back to false once its result is handled or the state
     * is reset.
     */
    var isLoadingInProgress = false
        private set

    /**
     * Page number reported by the last successful response; pagination asks for the page after
     * this one.
     */
    private var currentPage = 0
    var isHasMorePages = true
        private set
    /**
     * Stored by a full fetch so reload and pagination reuse the same type.
     */
    private var requestType = "none"
    private val activities: MutableList<EvveDexActivityItem> = mutableListOf()

    val uiState = SingleLiveEvent<ActivitiesState>()

    /*
    LOADING
     */

    fun fetchBalanceAndActivities(requestType: String, shouldFetchBalance: Boolean = false) = viewModelScope.launch {
        // No request is made on this branch: the cached header and list are re-emitted, and
        // expanded is true only while on page 0. For example, after page 2 has loaded, expanded is
        // false.
        if (shouldFetchBalance) {
            uiState.value = ActivitiesLoaded(
                balanceHeader,
                activities,
                currentPage == 0
            )
        } else {

            this@ActivitiesViewModel.requestType = requestType
            uiState.value = Loading

            // Both requests start before either is awaited, so they run concurrently, and handling
            // waits for the slower of the two.
            val balanceDeferred = viewModelScope.async {
                activitiesRepository.getBalanceHeader(this@ActivitiesViewModel.requestType)
            }

            val activitiesDeferred = viewModelScope.async {
                activitiesRepository.getWalletActivities(this@ActivitiesViewModel.requestType, 0)
            }

            val balanceHeader = balanceDeferred.await()
            val activities = activitiesDeferred.await()

            handleResults(balanceHeader, activities, false)
        }
    }

    /**
     * A null result means that part was not requested; pagination passes null for the header.
     */
    private fun handleResults(
        balanceHeader: Result<EvveDexActivityBalanceHeader>?,
        activities: Result<EvveDexActivityList>?,
        loadingMore: Boolean
    ) {
        // A header error ends all handling: state is reset and Idle is emitted, even if the
        // activities result succeeded.
        when(balanceHeader) {
            null -> {}
            is Result.Error -> {
                resetState()
                uiState.value = Idle
                return
            }
            is Result.Success -> {
                balanceHeader.data.takeIf {
                    it.title.isNotEmpty() && it.description.isNotEmpty() && it.accessibilityText.isNotEmpty()
                }?.let { this.balanceHeader = it }
            }
        }

        when(activities) {
            null -> {}
            is Result.Error -> {
                // After a failed page load, the items already loaded are kept and sent with
                // ActivitiesError. A failed first load instead emits Idle and clears the list.
                when {
                    loadingMore -> {
                        removeLoadingItems()
                        isLoadingInProgress = false
                        uiState.value = ActivitiesError(this.activities)
                    }
                    else -> {
                        uiState.value = Idle
                        resetState()
                    }
                }
            }
            is Result.Success -> {
                // The placeholder is removed before the new items are appended, so it never stays
                // between old and new items.
                removeLoadingItems()
                isLoadingInProgress = false
                with(activities.data) {
                    isHasMorePages = hasMorePages
                    currentPage = page
                    // Items are appended, not replaced; reload clears the list first through
                    // resetState.
                    this@ActivitiesViewModel.activities.addAll(transactions)
                    when {
                        loadingMore -> uiState.value = ActivitiesUpdated(this@ActivitiesViewModel.activities)
                        else -> uiState.value = ActivitiesLoaded(this@ActivitiesViewModel.balanceHeader, this@ActivitiesViewModel.activities)
                    }
                }
            }
        }
    }

    /**
     * Returns paging to its starting values but keeps the cached balanceHeader.
     */
    private fun resetState() {
        isLoadingInProgress = false
        currentPage = 0
        isHasMorePages = true
        activities.clear()
    }

    fun reload() {
        // Clearing first keeps page 0 from being appended onto the old list.
        resetState()
        fetchBalanceAndActivities(requestType)
    }

    override fun onCleared() {
        super.onCleared()
        resetState()
    }

    /*
    PAGINATION
     */
     private fun removeLoadingItems() {
         activities.removeAll { it.identifier == ActivityStyle.LOADING.itemName }
     }

    /**
     * The placeholder is added and emitted before the request, so the UI can show it while the
     * request runs. For example, with currentPage 2, page 3 is requested.
     */
    private fun loadActivities(): Job = viewModelScope.launch {
        activities.add(EvveDexActivityItem(ActivityStyle.LOADING.itemName))
        uiState.value = ActivitiesLoadingMore(activities)
        isLoadingInProgress = true
        val activities = activitiesRepository.getWalletActivities(requestType, currentPage + 1)
        handleResults(null, activities, true)
    }

    fun loadMoreActivities() {
        loadActivities()
    }

    /*
    TRACK
     */

    fun trackAccess(accessPoint: AccessPoint, requestType: String) = evveDexEventsUseCases.trackTransactionsList(accessPoint, requestType)
}
