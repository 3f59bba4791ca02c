/*
 * Backs the store home screen: it fetches the home feed, pages extra sections and cards into a
 * shared card list, routes card taps, and runs the reorder flow. Alias, type, access point,
 * session address and login state are combined into a debounced request, then joined with a reload
 * counter and a deep-link flag. mapLatest turns that request into at most one running fetch. Every
 * load-more and section update reads and rewrites viewState.merchants, and reuses the sessionId
 * and homeId kept from the last successful home load. Nothing is fetched until
 * updateAddressAndLogInStatus has filled both the address and login states.
 */
package app.store

import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import api.request.ViewActionDelegateFactory
import analytics11.ProviderType
import tracking.accesspoint.ListAccessPoint
import app.action.CardAction
import app.action.CardClickListener
import app.action.handler.CardActionDispatcher
import app.address.Address2
import app.address.format.AddressFormatter
import app.bag.ListType
import validation.BaseViewModel
import app.card.core.Card
import app.card.core.CardModel
import app.card.metadata.CardEventSender
import app.card.metadata.CardMetadataProvider
import app.catalog.context.ActionPayload
import app.catalog.context.CardStackAttributes
import app.catalog.context.CardStackDelegate
import app.catalog.context.CardStackScreenContext
import app.catalog.context.CatalogItemContext
import app.catalog.context.FilterDynamicContentContext
import app.catalog.context.MerchantContext
import app.catalog.context.PageOrigin
import app.catalog.context.TitleResolution
import app.deeplink.model.FeatureFlagReader
import app.injection.singleton.DiscoverySectionModel
import app.injection.singleton.DiscoverySectionEditor
import errors.ErrorModel
import app.util.orZero
import favorites2.FavoriteContent
import app.feature.cards.FavoriteSwitcherDelegate
import app.feed.factory.CheckSession
import app.feed.factory.FetchSession
import app.filter.SelectedFilters
import app.filter.dispatch.PririMexViewModel
import app.filter.dispatch.FilterAction
import home.multicategories.config.HomeMulticategoriesFasterForBackEnvVar
import home.multicategories.domain.HomeMultiCategoriesSource
import home.multicategories.domain.MultiCategoriesIntentionNormalizer
import app.home.store.HomeStore
import app.home.usecase.GetHomeSectionGateway
import app.home.usecase.HomeFetcher
import app.home.usecase.HomeScenario
import app.home.usecase.HomeScenarioReporter
import app.home.usecase.HomeUseCase
import home2.HomeError
import home2.HomeFailure
import app.home3.HomeMultiCategoryIntentionModel
import home2.HomeSection
import app.discovery.section.SectionListMapper
import app.homefilter.HomeFilterStore
import loading.card.LoadingType
import app.action2.HomeTabAction
import app.action2.OpenDiscoveryPageAction
import app.action2.AddToBagAction
import app.order.status2.PlaceOrderResult
import app.menu.AnalyticsPage
import reorder.OrderUuidUseCase
import reorder.PerformReOrderUseCase
import reorderevents.ReOrderEventsRouter
import app.resources.R
import app.restaurant.menu2.NavigationOrigin
import app.result2.Result2
import app.ui.UiText
import app.ui.exhaustive
import br.com.miretec.core.domain.model.analytics.TabOrigin
import checkout.items.RefreshCheckoutAction
import checkout.result.MerchantError
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Acts as the screen's view model, the filter host for sections, the card click listener and the
 * card stack delegate, so card actions and filter changes from the list all come back here.
 */
class HomeContentViewModel(
    override val viewState: StoreViewModel,
    private val getHome: HomeUseCase,
    private val getHomeSection: GetHomeSectionGateway,
    private val dynamicContentPresentationService: DiscoverySectionEditor,
    private val isUserLogged: CheckSession,
    private val homeScreenNameProvider: HomeFilterStore,
    private val sendViewHome: HomeScenarioReporter,
    private val loadMoreSections: HomeFetcher,
    private val reOrder: PerformReOrderUseCase,
    private val getSessionAddress: FetchSession,
    private val reOrderEventRouter: ReOrderEventsRouter,
    private val setReorderId: OrderUuidUseCase,
    private val clearCheckoutUseCase: RefreshCheckoutAction,
    private val favoriteSwitcherDelegate: FavoriteSwitcherDelegate,
    private val addressFormatter: AddressFormatter,
    private val homeLoadedStateContainer: VisibilityState,
    private val deepLinkState: FeatureFlagReader,
    private val dynamicContentEventsRouter: CardEventSender,
    private val viewActionDelegateFactory: ViewActionDelegateFactory,
    private val actionHandlerProvider: CardActionDispatcher,
    private val normalizeMultiCategoriesIntentionsUseCase: MultiCategoriesIntentionNormalizer,
    private val homeInternalConfigService: HomeStore,
    private val getHomeMultiCategoriesUseCase: HomeMultiCategoriesSource,
    private val multicategoriesEnvVar: HomeMulticategoriesFasterForBackEnvVar,
    private val discoverySectionModelToUiCardMapper: SectionListMapper
) : BaseViewModel<StoreViewModel, HomeContentAction>(),
    PririMexViewModel,
    CardClickListener,
    CardStackDelegate {

    // Holds the last value read from reloadTrigger. The fetch observer compares each new trigger
    // value against it to tell a user-requested reload from a plain input change.
    private var retryCount: Int = 0
    // Holds the elapsed-realtime stamp of the last successful content update. It is null before
    // the first load and after a home error, which turns off stale refresh and the HomeLoaded
    // event.
    private var lastUpdateTime: Long? = null
    // Holds the id of the last loaded home, which is needed to page more sections and cards. It
    // stays null until a home load succeeds.
    private var sessionId: String? = null

    // Set asynchronously from fetchHasPendingReviews during init, and read by onCardClick to
    // decide whether print-card events go out. It stays false until that call returns.
    private var dynamicContentEnabled = false

    // Built once, on the first dispatch to the action handler. The screen-name label is read at
    // that moment, so later label changes do not reach these contexts.
    private val cardStackAttributes: CardStackAttributes by lazy {
        CardStackAttributes(
            CardStackScreenContext(
                listAccessPoint = ListAccessPoint.HOME,
                tabOrigin = TabOrigin.Home
            ),
            merchantContext = MerchantContext(
                screenName = homeScreenNameProvider.getLabel(),
                originArea = ListType.HOME,
                originFeatureResolution = TitleResolution.CONTEXT_TITLE_IF_EXISTS_OR_SCREEN_NAME,
                origin = null,
                restaurantAccessPoint = AnalyticsPage.HOME
            ),
            catalogItemContext = CatalogItemContext(
                pageId = "Home",
                screenName = homeScreenNameProvider.getLabel(),
                originArea = ListType.HOME,
                originFeatureResolution = TitleResolution.CONTEXT_TITLE_IF_EXISTS_OR_SCREEN_NAME,
                dishAccessPoint = NavigationOrigin.HOME,
                shouldVerifyAddress = true
            ),
            generalContext = ActionPayload(ListAccessPoint.HOME.label),
            filterDynamicContentContext = FilterDynamicContentContext(pageOrigin = PageOrigin.HomeOrigin),
            addressContext = null
        )
    }

    // Together with typeState and accessPointState, this feeds fetchHomeData. Any change re-emits
    // the combined request and, after the debounce, can trigger a new home fetch.
    val aliasState = MutableStateFlow("initialAlias")
    val typeState = MutableStateFlow("")
    val accessPointState = MutableStateFlow("")
    // Starts as null so that fetchHomeData, which filters out nulls, waits for a first session
    // address. The attached collector mirrors only successful addresses into
    // viewState.addressState, and a failure leaves the previous value there.
    private val addressState: MutableStateFlow<Result2<Address2, ErrorModel>?> =
        MutableStateFlow<Result2<Address2, ErrorModel>?>(null).also { stateFlow ->
            stateFlow.onEach {
                // Failures are ignored here on purpose. The failed result still flows into
                // fetchHomeData, which fetches the home without coordinates.
                when (it) {
                    is Result2.Success -> viewState.addressState.postValue(it.value)
                    else -> {
                    }
                }
            }.launchIn(viewModelScope)
        }

    // Starts as null so that no fetch happens before the login check in
    // updateAddressAndLogInStatus has finished.
    private val loggedInState = MutableStateFlow<Boolean?>(null)

    // The first fetch goes out right away, later ones are debounced.
    private val fetchHomeData = combine(
        aliasState,
        typeState,
        accessPointState,
        addressState.filterNotNull(),
        loggedInState.filterNotNull()
    ) { alias, type, accessPoint, address, loggedIn ->
        FetchHomeData(alias, type, accessPoint, address, loggedIn)
    }.debounce { if (firstFetch) 0L else FETCH_DEBOUNCE_MS }

    // Carries a reload counter, and every send re-emits the combined fetch flow. Sending
    // retryCount + 1 marks a forced reload. Sending the current retryCount re-runs the gate
    // without the reload flag, so a fetch happens only if the deep-link flag and canFetchHome
    // allow it.
    private val reloadTrigger = ConflatedBroadcastChannel(0)

    // Takes the home's baseImageUrl after each successful load, and is passed as the home id when
    // section cards are fetched.
    private var homeId: String = ""

    // A single flag shared by load-more-sections and load-more-cards, so while one page load runs,
    // any other page request of either kind returns at once.
    private val loadingMore = AtomicBoolean(false)

    // Cleared by DismissAction and set again by OpenAction. While it is false, only forced reloads
    // get past the fetch gate.
    private var canFetchHome = true
    // Read by the debounce lambda each time a value is emitted. It becomes false only after the
    // first fetchHome returns, so input changes during that first fetch still pass through without
    // delay.
    private var firstFetch = true

    companion object {
        private const val FETCH_DEBOUNCE_MS = 1000L
        /**
         * Content older than 600,000 ms of elapsed realtime is treated as stale by refreshIfStale.
         */
        private const val STALE_CONTENT_TIMEOUT_MS = 600_000L
    }

    // Snapshot of all debounced fetch inputs, passed on to fetchHome together as one value.
    data class FetchHomeData(
        val alias: String,
        val type: String,
        val accessPoint: String,
        val address: Result2<Address2, ErrorModel>,
        val loggedIn: Boolean
    )

    // The order matters: the fetch observer has to be collecting before anything can send to
    // reloadTrigger. The UUID stored in viewState.errorMessage is then passed on as the view
    // reference id to home, section, event and action-handler calls.
    init {
        startFetchHomeObserver()
        checkIfShouldSendPrintCardEvent()
        viewState.errorMessage.value = generateSessionId()
    }

    // A refresh with an alias or a non-blank type changes the fetch inputs, which leads to a
    // debounced, non-forced fetch. Otherwise it bumps the reload counter, and for example
    // retryCount 3 sends 4, so the observer sees a changed count and forces a reload with the
    // loading state shown.
    private fun handleHeaderState(viewAction: HomeContentAction.Refresh) {
        val type = viewAction.type
        if (viewAction.alias != null || !type.isNullOrBlank()) {
            aliasState.value = viewAction.alias.orEmpty()
            typeState.value = type
        } else {
            @Suppress("MagicNumber")
            reloadTrigger.trySend(retryCount + 1).isSuccess
        }
    }

    // Appends the next page of sections after the current cards. A trailing loading animation
    // shows while the request runs. Success appends the mapped cards, and failure replaces the
    // trailing slot with a see-more button so the user can try again.
    private fun handleLoadMoreSections(cursor: String) {
        if (loadingMore.get()) return
        loadingMore.set(true)
        viewModelScope.launch {
            viewState.merchants.value = dynamicContentPresentationService.updateTrailingLoadingState(
                LoadingType.LOADING_ANIMATION,
                viewState.merchants.value ?: emptyList()
            )
            // Uses the coordinates of the current address only when it was loaded successfully. A
            // missing or failed address sends null latitude and longitude.
            val address = addressState.value?.let {
                when (it) {
                    is Result2.Success -> it.value
                    is Result2.Failure -> null
                }
            }
            val loadMoreResult = loadMoreSections.fetchHome(
                sessionId,
                address?.latitude,
                address?.longitude,
                cursor
            )
            when (loadMoreResult) {
                is Result2.Success -> {
                    // The flag is cleared before the list is updated, in both branches, so a later
                    // page request is accepted again.
                    loadingMore.set(false)
                    mergeLoadedSections(loadMoreResult.value)
                }

                is Result2.Failure -> {
                    loadingMore.set(false)
                    addSeeMoreButton()
                }
            }
        }
    }

    // Add-to-bag cards start a reorder through the view-action path, and home-tab cards try to
    // open a multicategory page first. Every other action goes to the shared action handler.
    override fun onCardAction(action: CardAction, cardModel: CardModel?) {
        when (action) {
            is AddToBagAction -> dispatchViewAction(
                HomeContentAction.OrderDetailsClickAction(action.orderId, homeScreenNameProvider.getLabel())
            )

            is HomeTabAction -> handleHomeTabAction(action, cardModel)

            else -> dispatchActionToHandler(action, cardModel)
        }
    }

    // Maps each screen action to its handler. Because of exhaustive, adding a new
    // HomeContentAction subtype fails compilation until it is handled here.
    override fun dispatchViewAction(viewAction: HomeContentAction) {
        when (viewAction) {
            HomeContentAction.BackAction -> onViewScreen()
            HomeContentAction.CloseAction -> onTabReselected()
            is HomeContentAction.Refresh -> handleHeaderState(viewAction)
            is HomeContentAction.ReloadAction -> refreshIfStale()
            is HomeContentAction.TryAgain -> {
                // A TryAgain without a section id reloads the whole home. A TryAgain with a
                // section id puts a placeholder into only that section and fetches it again.
                if (viewAction.sectionId == null) {
                    reloadHome()
                } else {
                    removeSectionCards(viewAction.sectionId)
                }
            }

            is HomeContentAction.LoadMoreCards -> handleLoadMoreCards(
                sectionId = viewAction.sectionId,
                cursor = viewAction.cursor,
                isFromFallbackFilter = viewAction.fromFallback
            )

            is HomeContentAction.LoadMoreSections -> handleLoadMoreSections(viewAction.cursor)
            is HomeContentAction.OrderDetailsClickAction -> doReOrder(
                viewAction.orderUuid,
                viewAction.clickLocation
            )

            is HomeContentAction.OrderClickAction -> clearCheckoutAndReOrder(
                viewAction.orderUuid,
                viewAction.clickLocation
            )

            is HomeContentAction.FavoriteUpdateAction -> handleStateChange(viewAction.favoriteContent)
            is HomeContentAction.OpenAction -> onHomeResumed()
            is HomeContentAction.DismissAction -> disableHomeFetch()
            is HomeContentAction.HomeTab -> showMultiCategory(viewAction)
        }.exhaustive
    }

    // Hands the favorite toggle to the delegate, which updates both the favorites and the card
    // list live data inside viewModelScope.
    private fun handleStateChange(favoriteContent: FavoriteContent) {
        favoriteSwitcherDelegate.switchFavorites(
            coroutineScope = viewModelScope,
            favoriteResultLiveData = viewState.favorites,
            cardsLiveData = viewState.merchants,
            content = favoriteContent
        )
    }

    // Uses postValue, so observers see the navigation on the main thread, even when this runs from
    // a flow collector.
    private fun showMultiCategory(viewAction: HomeContentAction.HomeTab) {
        viewState.multiCategoryState.postValue(MultiCategoryAction.NavigateToAnotherMultiCategory(viewAction.intention))
    }

    private fun disableHomeFetch() {
        canFetchHome = false
    }

    // Re-enables fetching, and when there are no cards yet it re-sends the current counter. That
    // runs the fetch gate again without forcing a reload, so it fetches only if the deep-link flag
    // is also set.
    private fun onHomeResumed() {
        canFetchHome = true
        if (viewState.merchants.value.isNullOrEmpty()) {
            reloadTrigger.trySend(retryCount).isSuccess
        }
    }

    @Suppress("DEPRECATION_ERROR")
    private fun startFetchHomeObserver() {
        // Each emission from the debounced inputs, the reload counter or the deep-link flag
        // re-evaluates the gate. mapLatest cancels a fetch still running when a new request comes
        // in, so only the newest request reaches the screen.
        combine(
            fetchHomeData,
            reloadTrigger.asFlow(),
            deepLinkState.flow
        ) { fetchData, reloadCount, _ ->
            // A changed reload count means the user asked for a refresh.
            val isReload = retryCount != reloadCount
            retryCount = reloadCount
            Pair(fetchData, isReload)
        }.mapLatest { fetchRequest ->
            if (deepLinkState.isEnabled() && canFetchHome || fetchRequest.second) {
                fetchHome(
                    fetchRequest.first.address,
                    fetchRequest.first.alias,
                    fetchRequest.first.type,
                    fetchRequest.first.accessPoint,
                    fetchRequest.second
                )
                firstFetch = false
            }
        }.launchIn(viewModelScope)
    }

    // A forced refresh shows the full-screen loading state. Any other fetch shows content with a
    // single placeholder card and closes the multicategory view, and it also clears any home
    // filter label before the request goes out.
    private suspend fun fetchHome(
        addressResult: Result2<Address2, ErrorModel>,
        alias: String,
        type: String,
        accessPoint: String,
        refresh: Boolean
    ): Result2<HomeSection, HomeError> {
        if (refresh) {
            viewState.uiState.value = ScreenState.Loading
        } else {
            viewState.uiState.value = ScreenState.Content
            viewState.merchants.value = listOf(dynamicContentPresentationService.createPlaceholderCard())
            viewState.multiCategoryState.value = MultiCategoryAction.CloseMultiCategoryAction
        }
        checkForFilters(null)
        val address = when (addressResult) {
            is Result2.Success -> addressResult.value
            is Result2.Failure -> null
        }
        // The UUID kept in viewState.errorMessage goes out as the request's reference id. An empty
        // string is sent if that value is ever null.
        val result = getHome.getHome(
            alias,
            type,
            address?.latitude,
            address?.longitude,
            viewState.errorMessage.value.orEmpty(),
            accessPoint
        )
        when (result) {
            is Result2.Success -> handleHomeSuccess(result.value)
            is Result2.Failure -> handleHomeError(result.value)
        }
        return result
    }

    // Converts the session address result into a plain address, with null on failure, for reorder
    // error messages.
    private suspend fun getAddress(): Address2? {
        return when (val addressResult = getSessionAddress()) {
            is Result2.Success -> addressResult.value
            is Result2.Failure -> null
        }
    }

    // Clearing lastUpdateTime keeps refreshIfStale from firing after an error. The whole list is
    // replaced by one error card that carries the failure detail, when the error is a HomeFailure.
    private fun handleHomeError(error: HomeError) {
        lastUpdateTime = null
        val errorCard = dynamicContentPresentationService.createErrorCard(null, (error as? HomeFailure)?.error)
        viewState.merchants.postValue(listOf(errorCard))
        viewState.uiState.value = ScreenState.Content
        homeLoadedStateContainer.show()
    }

    // The HomeLoaded event is sent only when an earlier load had succeeded and no error came after
    // it, so the first successful load does not send it.
    private fun handleHomeSuccess(home: HomeSection) {
        if (lastUpdateTime != null) {
            sendViewHomeEvent(HomeScenario.HomeLoaded)
        }
        // Sections with no cards are dropped before mapping, and each remaining section can expand
        // into several UI cards.
        val cards = home.sections
            .filter { it.cards.isNotEmpty() }
            .flatMap { discoverySectionModelToUiCardMapper.mapFrom(it) }
        homeId = home.baseImageUrl.orEmpty()
        sessionId = home.id
        viewState.merchants.value = cards
        if (cards.isEmpty()) {
            viewState.uiState.value = ScreenState.Empty
        } else {
            viewState.uiState.value = ScreenState.Content
        }
        // Stamping the time here starts the ten-minute staleness window used by refreshIfStale.
        lastUpdateTime = SystemClock.elapsedRealtime()
        homeLoadedStateContainer.show()
    }

    // For example, with a load stamped at 1,000,000 ms, a ReloadAction at 1,700,000 ms finds
    // 700,000 ≥ 600,000 and re-sends the current counter. That is not a forced reload, so the gate
    // flags still apply. Nothing happens before the first successful load or after an error.
    private fun refreshIfStale() {
        lastUpdateTime?.let { updateTime ->
            if (SystemClock.elapsedRealtime() - updateTime >= STALE_CONTENT_TIMEOUT_MS) {
                reloadTrigger.trySend(retryCount).isSuccess
            }
        }
    }

    // A null or empty filter set resets the screen label. Any selected filter switches it to its
    // filtered form.
    private fun checkForFilters(currentFilters: SelectedFilters?) {
        if (currentFilters != null && !currentFilters.isEmpty()) {
            homeScreenNameProvider.applyFilter()
        } else {
            homeScreenNameProvider.resetFilter()
        }
    }

    // Leaves the current list in place when there is none. Otherwise it inserts an error section
    // for the section that failed, and still refreshes the stamp and the empty/content state.
    private fun handleSectionUpdateError(error: HomeError, sectionId: String) {
        val allCards = viewState.merchants.value ?: return
        val cards = dynamicContentPresentationService.addErrorSection(
            sectionId,
            allCards,
            (error as? HomeFailure)?.error
        )
        viewState.merchants.value = cards
        if (cards.isEmpty()) {
            viewState.uiState.value = ScreenState.Empty
        } else {
            viewState.uiState.value = ScreenState.Content
        }
        lastUpdateTime = SystemClock.elapsedRealtime()
    }

    // Calls updateLoadingState with SEE_MORE_BUTTON when a card page fails. The stamp is updated
    // even when no list exists.
    private fun removeSeeMoreButton(sectionId: String) {
        val allCards = viewState.merchants.value
        if (allCards != null) {
            viewState.merchants.value = dynamicContentPresentationService.updateLoadingState(
                LoadingType.SEE_MORE_BUTTON,
                sectionId,
                allCards
            )
        }
        lastUpdateTime = SystemClock.elapsedRealtime()
    }

    // Re-sends the unchanged counter, so the reload only happens when the deep-link flag and
    // canFetchHome allow it.
    private fun reloadHome() {
        reloadTrigger.trySend(retryCount).isSuccess
    }

    // New sections are filtered and mapped the same way as in handleHomeSuccess, then appended
    // through the presentation service, which also handles the trailing loading slot.
    private fun mergeLoadedSections(homeSection: HomeSection) {
        val allCards = viewState.merchants.value ?: emptyList()
        val newCards = homeSection
            .sections
            .filter { it.cards.isNotEmpty() }
            .flatMap { discoverySectionModelToUiCardMapper.mapFrom(it) }
        val updatedCards = dynamicContentPresentationService.appendCards(allCards, newCards)
        viewState.merchants.value = updatedCards
    }

    private fun addSeeMoreButton() {
        val allCards = viewState.merchants.value ?: emptyList()
        viewState.merchants.value = dynamicContentPresentationService.updateTrailingLoadingState(
            LoadingType.SEE_MORE_BUTTON,
            allCards
        )
    }

    // Replaces one section's display cards in place, then decides between empty and content from
    // the resulting list.
    private fun handleSectionCardsLoaded(section: DiscoverySectionModel) {
        val allCards = viewState.merchants.value ?: return
        val updatedCards = dynamicContentPresentationService.replaceSection(
            section.id,
            section.displayCards,
            allCards
        )
        viewState.merchants.value = updatedCards
        if (updatedCards.isEmpty()) {
            viewState.uiState.value = ScreenState.Empty
        } else {
            viewState.uiState.value = ScreenState.Content
        }
        lastUpdateTime = SystemClock.elapsedRealtime()
    }

    // Fetches the next page of cards for a single section, using the filters that section
    // currently has, or an empty filter set when it has none. The card snapshot is taken before
    // the launch, so the loading animation is applied to that snapshot.
    private fun handleLoadMoreCards(
        sectionId: String,
        cursor: String,
        isFromFallbackFilter: Boolean
    ) {
        if (loadingMore.get()) return
        loadingMore.set(true)
        val currentCards = viewState.merchants.value ?: emptyList()
        val filters = dynamicContentPresentationService.getFilters(sectionId, currentCards)
            ?: SelectedFilters()
        viewModelScope.launch {
            viewState.merchants.value = dynamicContentPresentationService.updateLoadingState(
                LoadingType.LOADING_ANIMATION,
                sectionId,
                currentCards
            )
            val address = addressState.value?.let {
                when (it) {
                    is Result2.Success -> it.value
                    is Result2.Failure -> null
                }
            }
            // Sends alias, session, section, filters, home id, coordinates, cursor, the
            // fallback-filter flag and the reference id. A null sessionId is possible only if no
            // home load has succeeded yet.
            val discoverySectionResult = getHomeSection.fetchHomeSection(
                aliasState.value,
                sessionId,
                sectionId,
                filters,
                homeId,
                address?.latitude,
                address?.longitude,
                cursor,
                isFromFallbackFilter,
                viewState.errorMessage.value.orEmpty()
            )
            when (discoverySectionResult) {
                is Result2.Success -> {
                    loadingMore.set(false)
                    replaceSectionCards(discoverySectionResult.value)
                }

                is Result2.Failure -> {
                    loadingMore.set(false)
                    removeSeeMoreButton(sectionId)
                }
            }
        }
    }

    // Merges a successful card page into its section, forces the content state and refreshes the
    // staleness stamp.
    private fun replaceSectionCards(section: DiscoverySectionModel) {
        val allCards = viewState.merchants.value ?: return
        val updatedCards = dynamicContentPresentationService.replaceSectionContent(
            section.id,
            allCards,
            section.cards
        )
        viewState.merchants.value = updatedCards
        viewState.uiState.value = ScreenState.Content
        lastUpdateTime = SystemClock.elapsedRealtime()
    }

    // Shows a placeholder in the failed section, then goes through updateFilterItems, which sets
    // the list and fetches that section again with its current filters.
    private fun removeSectionCards(sectionId: String) {
        val currentCards = viewState.merchants.value ?: return
        val updatedCards = dynamicContentPresentationService.addPlaceholderSection(sectionId, currentCards)
        updateFilterItems(sectionId, updatedCards)
    }

    private fun onViewScreen() {
        // The home page is shown, so a linked screen that held its fetch back has been left.
        deepLinkState.setEnabled(true)
        // Reloading the address and login state is what fills fetchHomeData the first time, so a
        // fetch on first show depends on this call.
        updateAddressAndLogInStatus()
        sendViewHomeEvent(HomeScenario.ViewScreen)
    }

    private fun onTabReselected() {
        updateAddressAndLogInStatus()
        sendViewHomeEvent(HomeScenario.TabReselected)
    }

    // Used by OrderClickAction and passes fromCheckout = true to the reorder.
    // OrderDetailsClickAction calls doReOrder directly with the default false.
    private fun clearCheckoutAndReOrder(orderUuid: String, origin: String) {
        // Clearing is awaited, so the reorder starts only after the bag is cleared.
        viewModelScope.launch {
            clearCheckoutUseCase()
            doReOrder(orderUuid, origin, true)
        }
    }

    // The session address is read before the reorder, so an invalid-address error can show the
    // formatted current address. The section is tracked before the request, and the result
    // tracking comes after it.
    private fun doReOrder(orderUuid: String, origin: String, fromCheckout: Boolean = false) {
        viewModelScope.launch {
            val address = getAddress()
            reOrderEventRouter.trackSection(origin)
            val result = reOrder(orderUuid, "HOME_CONTENT", fromCheckout)
            handleReOrderResult(result, orderUuid, address, origin)
        }
    }

    // Returns silently while no successful address has been posted. The multicategory source
    // depends on both the environment flag and location being enabled.
    private fun handleHomeTabAction(action: HomeTabAction, cardModel: CardModel?) {
        val address = viewState.addressState.value ?: return
        viewModelScope.launch {
            if (isMultiCategoriesEnabled()) {
                getMultiCategoriesFasterForBack(address, action, cardModel)
            } else {
                getMulticategoryIntentions(address, action, cardModel)
            }
        }
    }

    // Starts a collector in viewModelScope and returns without waiting. Each distinct category
    // list emitted tries again to match action.category, and opens that tab if it matches or the
    // fallback page if it does not. Any upstream exception also falls back to the page.
    private suspend fun getMultiCategoriesFasterForBack(
        address: Address2,
        action: HomeTabAction,
        cardModel: CardModel?
    ) {
        getHomeMultiCategoriesUseCase.fetchCategories(address.latitude, address.longitude)
            .distinctUntilChanged()
            .onEach { intentions ->
                val intention = intentions.map { HomeMultiCategoryIntentionModel(it.title, it.type, it.alias) }
                    .firstOrNull { it.type == action.category }
                if (intention != null) {
                    dispatchViewAction(HomeContentAction.HomeTab(intention, action.pageFallback))
                } else {
                    dispatchTabCard(action, cardModel)
                }
            }
            .catch { dispatchTabCard(action, cardModel) }
            .launchIn(viewModelScope)
    }

    // Does a single fetch of the nearby items, normalizes them into intentions, and matches the
    // first one by category. A miss or a failed fetch opens the fallback discovery page.
    private suspend fun getMulticategoryIntentions(
        address: Address2,
        action: HomeTabAction,
        cardModel: CardModel?
    ) {
        val intentionsResult = homeInternalConfigService.fetchNearbyItems(
            address.latitude.orZero(),
            address.longitude.orZero()
        )
        when (intentionsResult) {
            is Result2.Success -> {
                val intentions = normalizeMultiCategoriesIntentionsUseCase.normalize(
                    intentionsResult.value,
                    address.latitude.orZero(),
                    address.longitude.orZero()
                )
                val intention = intentions.firstOrNull { it.type == action.category }
                if (intention != null) {
                    dispatchViewAction(HomeContentAction.HomeTab(intention, action.pageFallback))
                } else {
                    dispatchTabCard(action, cardModel)
                }
            }

            is Result2.Failure -> dispatchTabCard(action, cardModel)
        }
    }

    // The fallback for tab cards: opens the action's pageFallback as a discovery page through the
    // shared handler.
    internal fun dispatchTabCard(
        tabAction: HomeTabAction,
        cardModel: CardModel?
    ) {
        dispatchActionToHandler(
            OpenDiscoveryPageAction(tabAction.pageFallback, false, null),
            cardModel
        )
    }

    // Sends the current alias, type, access point and reference id with the scenario, from a
    // coroutine, so the caller does not wait for the report.
    private fun sendViewHomeEvent(scenario: HomeScenario) {
        viewModelScope.launch {
            sendViewHome.handleScenario(
                aliasState.value,
                typeState.value,
                scenario,
                viewState.errorMessage.value.orEmpty(),
                accessPointState.value
            )
        }
    }

    // The address is written first and the login state second, in one coroutine. Each write can
    // re-emit fetchHomeData, and the debounce merges the two writes into one request after the
    // first fetch.
    private fun updateAddressAndLogInStatus() {
        viewModelScope.launch {
            addressState.value = getSessionAddress()
            loggedInState.value = isUserLogged()
        }
    }

    // Maps each reorder outcome to one tracked result and one UI effect. Merchant-not-found and
    // any other errors not listed become server-error alerts, with a default message when none is
    // given.
    private fun handleReOrderResult(
        result: Result2<Unit, MerchantError>,
        orderUuid: String,
        address: Address2?,
        origin: String
    ) {
        when (result) {
            is Result2.Success -> onSuccessAddToBag(orderUuid, origin)
            is Result2.Failure -> {
                when (val merchantError = result.value) {
                    is MerchantError.MerchantUnavailableError ->
                        showMerchantClosedError(merchantError, origin)

                    is MerchantError.CheckoutNotEmptyError ->
                        handleBagNotEmpty(merchantError, origin)

                    is MerchantError.ItemsUnavailableError ->
                        showItemsError(origin, merchantError.message)

                    is MerchantError.InvalidAddressError ->
                        showAddressError(merchantError.neighborhood, merchantError.address, address, origin)

                    is MerchantError.GenericServerError ->
                        showServerError(origin, UiText(merchantError.message))

                    is MerchantError.MerchantNotFoundError ->
                        showServerError(origin, UiText(R.string.reorder_merchant_not_found_error))

                    else ->
                        showServerError(origin)
                }
            }
        }
    }

    // On success it tracks the result, stores the order id for later use, and then asks the screen
    // to close.
    private fun onSuccessAddToBag(orderUuid: String, origin: String): Job {
        return viewModelScope.launch {
            reOrderEventRouter.trackResult(PlaceOrderResult.SUCCESS, origin)
            setReorderId(orderUuid)
            viewState.effects.postValue(StoreViewModel.Effect.Close)
        }
    }

    private fun showServerError(
        origin: String,
        message: UiText? = null
    ) {
        reOrderEventRouter.trackResult(PlaceOrderResult.SERVER_ERROR, origin)
        viewState.effects.postValue(StoreViewModel.Effect.ShowAlert(message))
    }

    private fun showMerchantClosedError(
        merchantError: MerchantError.MerchantUnavailableError,
        origin: String
    ) {
        reOrderEventRouter.trackResult(PlaceOrderResult.MERCHANT_CLOSED, origin)
        viewState.effects.postValue(
            StoreViewModel.Effect.ShowClosed(
                merchantError.merchantType,
                merchantError.nextOpeningHour?.time
            )
        )
    }

    private fun showItemsError(origin: String, message: String?) {
        reOrderEventRouter.trackResult(PlaceOrderResult.ITEMS_ERROR, origin)
        viewState.effects.postValue(
            StoreViewModel.Effect.ShowError(message)
        )
    }

    private fun showAddressError(
        neighborhood: String,
        fullAddress: String,
        address: Address2?,
        origin: String
    ) {
        reOrderEventRouter.trackResult(PlaceOrderResult.ADDRESS_ERROR, origin)
        // Falls back to an empty string when the session address could not be loaded.
        val formatted = address?.let { addressFormatter.formatAddressFull(it) } ?: ""
        viewState.effects.postValue(
            StoreViewModel.Effect.OpenAddress(neighborhood, formatted, fullAddress)
        )
    }

    private fun handleBagNotEmpty(merchantError: MerchantError.CheckoutNotEmptyError, origin: String) {
        reOrderEventRouter.trackResult(PlaceOrderResult.BAG_NOT_EMPTY, origin)
        viewState.effects.postValue(
            StoreViewModel.Effect.OpenOrder(
                merchantError.orderUuid,
                merchantError.merchantType,
                origin
            )
        )
    }

    private fun generateSessionId(): String = UUID.randomUUID().toString()

    // Both the environment flag and location must be enabled for the multicategory source to be
    // used.
    private fun isMultiCategoriesEnabled() =
        multicategoriesEnvVar.isEnabled() && homeInternalConfigService.isLocationEnabled()

    private fun checkIfShouldSendPrintCardEvent() {
        viewModelScope.launch {
            dynamicContentEnabled = homeInternalConfigService.fetchHasPendingReviews()
        }
    }

    // Sends print-card events only after the pending-reviews check has set dynamicContentEnabled,
    // and only for cards that carry metadata. Cards of any other kind are ignored.
    override fun onCardClick(card: Card, position: Int) {
        if (dynamicContentEnabled && card is CardMetadataProvider) {
            dynamicContentEventsRouter.sendPrintCardEvent(
                viewState.errorMessage.value.orEmpty(),
                card.subtitle.orEmpty(),
                card.title,
                card.metadata.contentId,
                position,
                card.metadata.contentPosition,
                card.metadata.contentActionScheme,
                ListAccessPoint.HOME.label,
                listOf(ProviderType.FASTER)
            )
        }
    }

    private fun dispatchActionToHandler(
        action: CardAction,
        cardModel: CardModel?
    ) {
        // Passes this view model as the delegate, together with the reference id, the delegate
        // factory and the lazily built stack contexts.
        actionHandlerProvider.dispatch(
            action,
            cardModel,
            this,
            viewState.errorMessage.value.orEmpty(),
            viewActionDelegateFactory,
            cardStackAttributes
        )
    }

    // Filter actions are forwarded to the screen through postValue.
    override fun dispatchAction(filterAction: FilterAction) {
        viewState.searchIntents.postValue(filterAction)
    }

    override val filterItems: List<Card>
        get() = viewState.merchants.value.orEmpty()

    // Shows the given cards at once, updates the screen label from that section's filters, then
    // fetches the section again without a cursor. Success replaces the section's display cards,
    // and failure inserts an error section. The address is read before the launch.
    override fun updateFilterItems(sectionId: String, sectionCards: List<Card>) {
        viewState.merchants.value = sectionCards
        val filters = dynamicContentPresentationService.getFilters(
            sectionId,
            sectionCards
        ) ?: SelectedFilters()
        checkForFilters(filters)
        val address = addressState.value?.let {
            when (it) {
                is Result2.Success -> it.value
                is Result2.Failure -> null
            }
        }
        viewModelScope.launch {
            val discoverySectionResult = getHomeSection.fetchHomeSection(
                aliasState.value,
                sessionId,
                sectionId,
                filters,
                homeId,
                address?.latitude,
                address?.longitude,
                viewReferenceId = viewState.errorMessage.value.orEmpty()
            )
            when (discoverySectionResult) {
                is Result2.Success -> handleSectionCardsLoaded(discoverySectionResult.value)
                is Result2.Failure -> handleSectionUpdateError(discoverySectionResult.value, sectionId)
            }
        }
    }
}
