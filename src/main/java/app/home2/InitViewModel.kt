/*
 * Drives the home screen's start-up state: badges, voucher fetches and deep-link navigation.
 * Construction configures the image loader, calls the dismiss callback and starts the flow
 * collectors, all on viewModelScope. Deep links are resolved through a MediatorLiveData that a
 * forever observer keeps active. When a resolution finishes, its action is mapped and posted to
 * navigationEvents. Badges come from the count of active orders and from the profile counter,
 * which is read after notifications or chat summaries load. Those profile refreshes wait until the
 * home state is loaded and incrementRefreshCounter has run at least once.
 */
package app.home2

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events3.ContextEventsUseCases
import app.bag.AppDestination
import badge.model.Badge
import app.cache.multicategory.CacheVisibilityState
import app.chat.factory.ChatSummaryLoader
import app.chat.factory.ConnectionInitializer
import app.core.livedata.SingleLiveEvent2
import app.deeplink.api.ResultCallback
import mapping.Mapper as DeepLinkMapper
import app.deeplink.model.DeepLink
import app.deeplink.model.DeepLinkRequest
import app.deeplink.model.MutableDeepLinkState
import app.deeplink5.DeepLinkActionMapper
import app.deeplink.NavigationAction as NavigationAction2
import app.deeplink6.DeepLinkResolver
import app.factory.order.GetFeedNotificationUseCase
import app.faster.ImageLoaderConfigsProvider
import app.feed.factory.ObserveLoggedIn
import app.alvotia.AlvotiaService
import app.livedata.reobserve
import voucher5.SuspendUnitAction
import app.factory3.SessionDataHolder
import listeners.OnDismissListener
import app.navigation9.NavigationAction2 as NavigationAction2Navigation
import br.com.miretec.core.model.Account
import br.com.miretec.order.delivery.commons.domain.model.isOnGoingOrder
import br.com.miretec.order.delivery.commons.domain.model.isWaitingForPaymentOrder
import br.com.miretec.order.details.domain.usecase.GetOrdersFlowUseCase
import br.com.miretec.order.details.domain.usecase.HasLoadedOrdersFlowUseCase
import image.loading.ImageUrlBuilder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import login.SuspendIntSource
import payment.config.PaymentConfig
import address3.SessionRepository2

class InitViewModel(
    private val configurationRepository: PaymentConfig,
    private val sessionDataHolder: SessionDataHolder,
    private val contextEventsUseCases: ContextEventsUseCases,
    private val deepLinkRepository: DeepLinkResolver,
    private val initSendBirdUseCase: ConnectionInitializer,
    sessionRepository: SessionRepository2,
    private val getFeedNotificationUseCase: GetFeedNotificationUseCase,
    private val getTotalNavBarBadgeCounter: SuspendIntSource,
    private val imageLoaderRemoteConfigService: ImageLoaderConfigsProvider,
    networkSimulationTimer: OnDismissListener,
    private val getChatsSummaryUseCase: ChatSummaryLoader,
    private val getOrdersFlow: GetOrdersFlowUseCase,
    private val hasLoadedOrdersFlow: HasLoadedOrdersFlowUseCase,
    private val homeDeepLinkViewActionMapper: DeepLinkActionMapper,
    private val deepLinkMapper: DeepLinkMapper,
    private val mutableDeepLinkState: MutableDeepLinkState,
    private val alvotiaService: AlvotiaService,
    private val homeLoadedStateContainer: CacheVisibilityState,
    private val isUserLoggedFlow: ObserveLoggedIn,
    private val triggerCallbackFetchVoucher: SuspendUnitAction,
    private val deepLinkHandlers: Map<Class<out DeepLink>, @JvmSuppressWildcards ResultCallback>
) : ViewModel() {

    /**
     * Set only from hasLoadedOrdersFlow while it is still false, so once it turns true it stays
     * true. It gates checkUnreadChatMessages.
     */
    private var isUserLogged: Boolean = false
    val account: LiveData<Account?> = sessionRepository.getAccount()
    val userLoggedIn: LiveData<Boolean?> = sessionRepository.getLoginLiveData()

    val deepLinkLoading = MutableLiveData<Boolean>()
    val badge = MutableLiveData<Badge>()
    /**
     * A mediator only passes source values on while it has an active observer, so the deep-link
     * LiveData added here depend on the forever observer registered in init.
     */
    private val navigationTrigger = MediatorLiveData<Unit>()

    private val navObserver = Observer<Unit> {
        onNavigationObserved(it)
    }

    /**
     * Starts at -1 so the combine in startObservers does nothing until the first increment. For
     * example, one call to incrementRefreshCounter gives 0, which passes counter > -1.
     */
    private val refreshCounter = MutableStateFlow(-1)

    init {
        navigationTrigger.observeForever(navObserver)
        configureImageLoader()
        networkSimulationTimer.onDismiss()
        startObservers()
    }

    fun isReferrerWhitelisted(referrerUri: String?): Boolean {
        if (!configurationRepository.isBalanceEnabled)
            return false

        // Returns false whenever balance is disabled; otherwise it is a membership test in
        // excludedApps. A null referrer is compared as the text "null".
        return configurationRepository.excludedApps.contains(referrerUri.toString())
    }

    fun onStart() {
        contextEventsUseCases.trackStart()
        updateAlvotiaAccount()
    }

    /**
     * Waits for the resolution to report finished, then removes the source so the action is posted
     * once. It falls back to OpenHelpCenter when no data came back.
     */
    private fun observeDeepLink(navigationTrigger: MediatorLiveData<Unit>, link: DeepLink) {
        val deepLinkHandle = deepLinkRepository.resolveDeepLink(link)
        navigationTrigger.reobserve(deepLinkHandle) {
            // Null and unfinished intermediate emissions are skipped without detaching.
            if (it == null || it.isFinished.not()) return@reobserve
            navigationTrigger.removeSource(deepLinkHandle)
            val action = it.data ?: NavigationAction2Navigation.OpenHelpCenter
            postDeepLinkAction(action)
        }
    }

    fun handleDeepLink(deepLink: DeepLink?) {
        // With no link, or a UTM-only link, the state is enabled and loading is shown. The URL
        // from secondaryText is then converted and resolved like a direct link. The source is
        // removed first so only one URL is converted.
        if (deepLink == null || deepLink is DeepLink.DeepLinkUtmOnlyA) {
            mutableDeepLinkState.setEnabled(true)
            mutableDeepLinkState.loadingLiveData.value = true
            val link = deepLinkRepository.secondaryText
            navigationTrigger.reobserve(link) { url ->
                navigationTrigger.removeSource(link)
                val link = deepLinkMapper.convert(DeepLinkRequest(url))
                observeDeepLink(navigationTrigger, link)
            }
            return
        }

        // A direct link switches the state off and clears loading before resolving. Handlers are
        // looked up by exact runtime class, so a subclass needs its own map entry.
        mutableDeepLinkState.setEnabled(false)
        mutableDeepLinkState.loadingLiveData.value = false
        observeDeepLink(navigationTrigger, deepLink)
        deepLinkHandlers[deepLink.javaClass]?.onResult(deepLink)
    }

    val navigationEvents = SingleLiveEvent2<NavigationAction2>()

    // Only keeps the mediator's sources active; the emitted value is not used.
    private fun onNavigationObserved(unit: Unit) {}

    private fun updateAlvotiaAccount() {
        account.value?.uuid
            ?.let { alvotiaService.setAccountId(it) }
    }

    private fun configureImageLoader() {
        val config = imageLoaderRemoteConfigService.imageLoaderConfigs

        ImageUrlBuilder.configure(
            currentBaseUrl = config.base_url,
            currentProvider = config.provider
        )
    }

    private fun setBadge(newBadge: Badge) {
        badge.value = newBadge
    }

    /**
     * Does nothing until isUserLogged is true. Otherwise it loads chat summaries before
     * recomputing the profile badge.
     */
    fun checkUnreadChatMessages() = viewModelScope.launch {
        if (isUserLogged) {
            getChatsSummaryUseCase()
            updateProfileBadge()
        }
    }

    private fun updateProfileBadge() {
        viewModelScope.launch {
            // The profile badge takes whatever total this counter returns after the loads that
            // precede it.
            val newValue = getTotalNavBarBadgeCounter()
            setBadge(Badge(newValue, AppDestination.PROFILE))
        }
    }

    private fun updateChatBadgesFromOrders() = viewModelScope.launch {
        // The collection keeps running for the scope's lifetime. After the first true emission,
        // later emissions are ignored.
        hasLoadedOrdersFlow().collect {
            if (isUserLogged.not()) {
                isUserLogged = it
                checkUnreadChatMessages()
            }
        }
    }

    private fun startObservers() {
        // distinctUntilChanged followed by the filter fetches vouchers only on transitions into
        // logged in. For example, false, true, true, false, true triggers two fetches.
        isUserLoggedFlow()
            .distinctUntilChanged()
            .filter { it }
            .onEach {
                triggerCallbackFetchVoucher()
            }
            .launchIn(viewModelScope)

        getOrdersFlow()
            .map {
                // Only ongoing or waiting-for-payment orders count. For example, three orders with
                // two active give an ORDERS badge of 2.
                it.filter { it.isOnGoingOrder() || it.isWaitingForPaymentOrder() }
            }
            .onEach {
                setBadge(Badge(quantity = it.size, AppDestination.ORDERS))
            }
            .launchIn(viewModelScope)

        // Re-runs whenever either the home state or the counter changes. Both conditions must hold
        // before notifications and chat badges refresh.
        homeLoadedStateContainer.state.combine(refreshCounter) { homeLoaded, counter ->
            if (counter > -1 && homeLoaded) {
                checkUserNotifications()
                updateChatBadgesFromOrders()
            }
        }.launchIn(viewModelScope)
    }

    fun incrementRefreshCounter() {
        // Reads the current value and writes it plus one, which changes the StateFlow and
        // re-triggers the combine.
        refreshCounter.value++
    }

    fun clearNavigation() {
        // setValue delivers synchronously and needs the main thread, unlike postValue in
        // openSearch, which can be called from any thread.
        navigationEvents.setValue(NavigationAction2.OpenTracking)
    }

    fun openSearch(query: String) {
        navigationEvents.postValue(
            NavigationAction2.OpenSearchResults(query, 0)
        )
    }

    private fun checkUserNotifications() {
        viewModelScope.launch {
            getFeedNotificationUseCase()
            updateProfileBadge()
        }
    }

    fun parseDeepLink(linkUri: Uri): DeepLink {
        return deepLinkMapper.convert(DeepLinkRequest(linkUri.toString()))
    }

    fun postDeepLinkAction(deepLinkAction: NavigationAction2Navigation) {
        // The mapper also receives deepLinkLoading, so mapping can change the loading state seen
        // by observers.
        navigationEvents.postValue(
            homeDeepLinkViewActionMapper.map(deepLinkAction, deepLinkLoading)
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Removing the forever observer deactivates the mediator, so its deep-link sources stop
        // delivering after the ViewModel is cleared.
        navigationTrigger.removeObserver(navObserver)
    }
}
