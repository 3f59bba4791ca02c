package home.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.address.Address2
import app.common.orFalse
import app.feed.factory.ObserveSession
import app.home.HomeEntryPoint
import app.home.store.HomeStore
import app.home.usecase.GetSelvoNorUseCase
import app.home.usecase.NotificationCounter
import app.home.usecase.ShouldShowAppUpdate
import app.home.usecase.ShouldShowNotificationBadge
import app.home3.HomeMultiCategoryModel
import app.result2.Result2
import app.store.VisibilityState
import coachmark.CoachMarkView
import home.multicategories.domain.HomeMultiCategoriesSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import tip.TipDialogAction
import validation.BaseViewModel

class HomeViewModel(
    getSessionAddressFlow: ObserveSession,
    private val getSelvoNor: GetSelvoNorUseCase,
    private val getDialogDisplayableTip: TipDialogAction,
    private val shouldShowAppUpdate: ShouldShowAppUpdate,
    private val getHomeMultiCategories: HomeMultiCategoriesSource,
    private val homeInternalConfigService: HomeStore,
    private val lanviToCoachMarkVisibility: CoachMarkView,
    private val homeLoadedState: VisibilityState,
    private val getNotViewedNotificationCounter: NotificationCounter,
    private val shouldShowNotificationBadge: ShouldShowNotificationBadge
) : BaseViewModel<HomeViewState, HomeFeatureConfig>() {

    private val homeState = MutableStateFlow<HomeState>(HomeState.Idle)

    /**
     * updateAddress runs only while something collects this flow, that is, while uiState.address
     * has an active observer.
     */
    private val addressFlow: Flow<Address2> = getSessionAddressFlow()
        .filterNotNull()
        .distinctUntilChanged()
        .onEach { updateAddress(it) }

    private val addressState = MutableStateFlow<Address2?>(null)
    private var initialDelayPending: Boolean = true

    val uiState = HomeViewState(
        addressFlow.asLiveData(),
        homeState.asLiveData(timeoutInMs = 10000L),
        homeActionButton = getActionButtonState()
    )

    override val viewState: HomeViewState get() = uiState

    private var multiCategoriesJob: Job? = null
    private var alertDisplayed = false

    /**
     * Each call starts another collector on homeLoadedState.state, and every emission of true with
     * hideFeatures false re-runs all three checks below.
     */
    private fun configureHomeFeatures(hideFeatures: Boolean) {
        homeLoadedState.state.onEach { isLoaded ->
            if (isLoaded && !hideFeatures) {
                displaySelvoNorIfNeeded()
                displayAlertIfNeeded()
                loadUnreadNotificationCounter()
            }
        }.launchIn(viewModelScope)

    }

    private fun displayAlertIfNeeded() {
        if (alertDisplayed) return
        viewModelScope.launch {
            // A failed update check counts as false, so the tip may still be shown.
            val shouldDisplayUpdate = when (val result = shouldShowAppUpdate()) {
                is Result2.Success -> result.value
                is Result2.Failure -> null
            }.orFalse()

            // A pending app update takes priority, and the tip is not requested in the same pass.
            if (shouldDisplayUpdate) {
                uiState.selvoNorVisibility.postValue(true)
                alertDisplayed = true
                return@launch
            }

            getDialogDisplayableTip()?.let {
                uiState.dialogTip.postValue(it)
                alertDisplayed = true
            }
        }
    }

    private fun loadMultiCategories(address: Address2?) {
        // Cancelling first stops results for an earlier address from overwriting the state for the
        // new one. A null address only cancels, leaving the current state as it is.
        multiCategoriesJob?.cancel()
        if (address != null) {
            // Resets to Idle so observers do not keep showing categories for the previous address
            // while the new fetch runs.
            homeState.value = HomeState.Idle

            multiCategoriesJob = viewModelScope.launch {
                getHomeMultiCategories.fetchCategories(
                    latitude = address.latitude,
                    longitude = address.longitude
                ).collect { onGetMultiCategoriesFinished(it) }
            }
        }
    }

    private fun updateAddress(address: Address2?) {
        // Skips reloading when the address equals the one already loaded.
        if (address != null && address != addressState.value) {
            addressState.value = address
            loadMultiCategories(address)
        }
    }

    private suspend fun onGetMultiCategoriesFinished(multiCategories: List<HomeMultiCategoryModel>) {
        // Every result after the first one waits a second before it is published
        val shouldDelay = !initialDelayPending
        // The flag is per ViewModel, not per address, so only the very first result is immediate.
        // For example, the first emission is published at once and a later address change is
        // published after 1000 ms. If the job is cancelled during the delay, that result is
        // dropped.
        initialDelayPending = false
        if (shouldDelay) {
            delay(1000L)
        }
        homeState.value = HomeState.Ready(multiCategories)
    }

    private fun getActionButtonState(): LiveData<HomeLoadState?> {
        // Read once when the ViewModel is built: Loading when logged out, null when logged in.
        val homeLoadState = if (!homeInternalConfigService.isLoggedIn()) {
            HomeLoadState.Loading
        } else null
        return MutableLiveData(homeLoadState)
    }

    private fun showNewsfeedAction() {
        val newsfeedKey = HomeEntryPoint.NEWSFEED.name
        val showNewsfeed =
            if (homeInternalConfigService.isLoggedIn()) {
                // The match ignores case by upper-casing the id against the enum name. Null
                // headerButtons counts as no match.
                homeInternalConfigService.getHeaderButtons().any { headerButton ->
                    headerButton.type.uppercase() == newsfeedKey
                } ?: false
            } else false

        if (showNewsfeed) {
            uiState.actions.postValue(HomeAction.Empty)
        }
    }

    override fun dispatchViewAction(viewAction: HomeFeatureConfig) {
        when (viewAction) {
            is HomeFeatureConfig.ConfigureHomeFeatures -> {
                configureHomeFeatures(viewAction.hideFeatures)
            }

            is HomeFeatureConfig.Default -> {
                showNewsfeedAction()
            }
        }
    }

    private fun displaySelvoNorIfNeeded() = viewModelScope.launch {
        // The floating card is not fetched while the coach mark is showing.
        if (!isCoachMarkVisible()) {
            val selvoNor = getSelvoNor.execute()
            uiState.multiCategoriesState.postValue(selvoNor)
        }
    }

    private fun loadUnreadNotificationCounter() = viewModelScope.launch {
        // The counter is fetched only when the badge should be shown, so unreadCount otherwise
        // never emits.
        if (shouldShowNotificationBadge()) {
            val counter = getNotViewedNotificationCounter()
            uiState.unreadCount.postValue(counter)
        }
    }

    private fun isCoachMarkVisible() = lanviToCoachMarkVisibility.isVisible()

}
