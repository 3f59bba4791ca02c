/*
 * Runs a merchant menu screen: view actions arrive through dispatchViewAction, and results are
 * written into the observable fields of StoreViewModel. Two combine pipelines are started in init.
 * The first builds FetchMenuParams from the merchant id, the session address result and a refresh
 * counter, then calls loadMenu. The second sends a campaign event once a merchant id, a Content
 * state and a positive retry count all exist. InitAction must come first, because it sets
 * merchantId and eventParams, fetches the address and starts the delivery method observer. The
 * shouldFetchMenu and pendingRefresh flags decide whether later refreshes load again.
 */
package app.analytics11

import androidx.lifecycle.viewModelScope
import api.request.ViewActionDelegateFactory
import app.action.handler.CardActionDispatcher
import app.action.CardAction
import app.address.Address2
import app.valredex.repository.CampaignMapper
import app.card.core.Card2
import app.card.core.CardModel
import app.catalog.context.CardStackAttributes
import app.catalog.context.CardStackDelegate
import app.catalog.merchantmenu.MerchantMenuLoadError
import app.catalog.merchantmenu.MerchantMenuTracker
import app.core.di3.AttributesFactory
import pg1.EvneVoDialogOutputData
import app.discovery.section.SectionListMapper
import app.di.factories.MerchantMenuAnalyticsTracker
import dish.errors.DishErrorType
import error.logging.ErrorLogger
import errors.ErrorModel
import app.favorite.click.FavoriteClickData
import app.favorite.click.FavoriteViewState
import app.favorite.click.OnFavoriteClick
import app.favorites.FavoriteEnvVarConfig
import app.feed.factory.FetchSession
import app.factory.profile.MenuAction
import app.factory.profile.MenuCategoriesState
import app.factory.profile.StoreEffect
import app.factory.profile.StoreNavigation
import app.factory.profile.StoreViewModel
import app.home.factories.GetMenuUseCase
import app.home.factories.UpdateDeliveryModeUseCase
import app.merchant.flags.MerchantFlags
import app.merchantmenu2.DeliveryMethodInfo
import app.merchantmenu2.MenuItemCategoriesModel
import app.merchantmenu2.MerchantMenuAnalyticsModel
import app.merchantmenu2.MerchantMenuModel
import app.merchantmenu4.MerchantMenuScenario
import app.network.factory.EligibilityCheck
import bag.OpenBagEventBus
import app.mibemex.RestaurantEventTracker
import app.scheduling2.SlotScheduler
import app.showcase.ShowcaseCardstackSource
import app.common.orFalse
import app.ui.asExhaustive
import delivery.DeliveryMethodFetcher
import delivery.DeliveryMethodObserver
import flv.onboarding.FlvOnboardingChecker
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import validation.BaseViewModel
import app.result2.Result2
import outcome.Outcome

/**
 * Also acts as the CardStackDelegate, so card actions are handed to the dispatcher together with
 * this view model and the lazily built attributes.
 */
@Suppress("TooManyFunctions", "LongParameterList")
internal class MerchantMenuViewModel(
    private val viewActionDelegateFactory: ViewActionDelegateFactory,
    private val actionHandlerProvider: CardActionDispatcher,
    private val viewReferenceId: String,
    private val attributesFactory: AttributesFactory,
    private val getMenu: GetMenuUseCase,
    private val discoverySectionModelToUiCardMapper: SectionListMapper,
    private val onFavoriteClick: OnFavoriteClick,
    private val merchantMenuLoadTraceHelper: MerchantMenuTracker,
    private val merchantMenuEventsRouter: MerchantMenuAnalyticsTracker,
    private val updateDeliveryMethodTimeSlot: SlotScheduler,
    private val updateDeliveryMode: UpdateDeliveryModeUseCase,
    private val getSessionAddress: FetchSession,
    private val listenSelectedDeliveryMethod: DeliveryMethodObserver,
    private val restaurantLegacyEventsRouter: RestaurantEventTracker,
    private val commonErrorLogger: ErrorLogger,
    private val tabUiModelMapper: CampaignMapper,
    private val favoriteEnvVarConfigService: FavoriteEnvVarConfig,
    private val merchantRemoteConfigService: MerchantFlags,
    private val isBagEmpty: EligibilityCheck,
    private val clearDeliveryMethodUseCase: DeliveryMethodFetcher,
    private val shouldShowFlvOnboarding: FlvOnboardingChecker,
    private val openBagEventBus: OpenBagEventBus,
    private val merchantMenuRemoteConfigService: ShowcaseCardstackSource
) : BaseViewModel<StoreViewModel, MenuAction>(), CardStackDelegate {
    // Set only in onMerchantViewLoaded. Reading actionHandler before an InitAction throws, while
    // sendMenuEvent checks isInitialized and logs an error instead.
    private lateinit var eventParams: EventAccessPointParams
    override val viewState = StoreViewModel()
    // Passed to the onboarding checker and set to true once the onboarding action has been
    // emitted, so the checker knows it was already shown during this view model's life.
    private var flvShown = false
    // Set to true on each delivery method emission and cleared only when the fetch observer
    // actually calls loadMenu. This lets resumeFlvRefresh replay a refresh that was skipped while
    // fetching was disabled.
    private var pendingRefresh = false
    // Remembers the last alert shown, so a repeated InitAction with the same reason does not show
    // the alert again.
    private var lastMenuBanner: DishErrorType? = null
    private var deliveryMethodsJob: Job? = null
    private var loadMenuJob: Job? = null

    // Latitude and longitude are null when the session address result is not a success.
    data class FetchMenuParams(
        val merchantId: String,
        val latitude: Double?,
        val longitude: Double?
    )

    // Stays null until the first address fetch returns, and filterNotNull keeps the menu from
    // loading before then. A failure result still lets a fetch run, with no coordinates.
    private val fetchMenuResult = MutableStateFlow<Result2<Address2, ErrorModel>?>(null)
    // Only the change matters, because the combine ignores the value. Each increment gives a new
    // value, so the StateFlow emits and the combine runs again with the latest id and address.
    private val refreshCount = MutableStateFlow(0)
    // Is 0 only until the first loadMenu coroutine passes its bag check, so that check clears the
    // delivery method at most once.
    private val fetchAttemptCount = MutableStateFlow(0)
    // The filter for values above zero keeps the analytics pipeline silent until retryMenuLoad has
    // run at least once.
    private val fetchRetryCount = MutableStateFlow(0)
    // The empty start value is removed by isNotBlank, so neither pipeline emits before an
    // InitAction.
    private val merchantId = MutableStateFlow("")
    // Starts as Empty, which filterIsInstance<Content> removes. Both a success and a failure later
    // set a Content value.
    private val menuStatus = MutableStateFlow<MerchantMenuState>(MerchantMenuState.Empty)
    // While false, combine emissions still happen but loadMenu is skipped.
    private var shouldFetchMenu: Boolean = true

    private var merchantName: String = ""

    // Both observers start before any action arrives. Because StateFlows keep their latest value,
    // values set later by InitAction are still seen.
    init {
        startFetchMenuObserver()
        startViewScreenEventObserver()
    }

    override fun onCardAction(
        action: CardAction,
        model: CardModel?
    ) {
        actionHandlerProvider.dispatch(
            action = action,
            cardModel = model,
            viewModel = this,
            viewReferenceId = viewReferenceId,
            actionFactory = viewActionDelegateFactory,
            attributes = actionHandler
        )
    }

    // Built once, on the first card action, from eventParams. A later InitAction with other params
    // does not rebuild it.
    private val actionHandler: CardStackAttributes by lazy {
        attributesFactory.createMenuState(
            bagOrigin = eventParams.bagOrigin,
            restaurantAccessPoint = eventParams.restaurantAccessPoint,
            origin = eventParams.origin
        )
    }

    // asExhaustive makes the when an expression, so a new MenuAction subtype has to be handled
    // here before the code compiles.
    override fun dispatchViewAction(viewAction: MenuAction) {
        when (viewAction) {
            is MenuAction.InitAction -> onMerchantViewLoaded(viewAction)
            is MenuAction.CloseAction -> showEmptyState()

            is MenuAction.OnMenuCategoryClick -> scrollToSection(viewAction)
            is MenuAction.OnMenuCategoryChanged -> selectTab(viewAction)

            is MenuAction.RetryAction -> onFavoriteButtonClicked()
            is MenuAction.BackAction -> incrementRefreshCount()
            is MenuAction.OpenDeliveryModeAction -> showSectionDetails(viewAction)
            is MenuAction.OpenDeliveryTimeSlotAction -> showProductDetail(viewAction)
            is MenuAction.FavoriteButtonClick -> onFavoriteToggled(viewAction.shouldFavorite)
            is MenuAction.UpdateSelectedDeliveryMethodMode -> updateSelectedMode(
                viewAction.evneVoDialogOutputData
            )

            is MenuAction.UpdateSelectedDeliveryMethod -> updateSelectedDeliveryMethod(viewAction)
            is MenuAction.ScrollToTopAction -> retryMenuLoad()
            is MenuAction.ReloadAction -> resumeFlvRefresh()
            is MenuAction.DismissAction -> disableMenuFetch()
        }.asExhaustive
    }

    // Gives NoEffect only when the share message is non-empty and the merchant share flag is on.
    // For example, a message "hi" with the flag off gives ClearEffect. isFavoriteEnabled reads
    // this effect later.
    private fun updateHeaderState(info: DeliveryMethodInfo?) {
        val hasClosesAt = !info?.shareMessage.isNullOrEmpty()
        viewState.effects.value = if (hasClosesAt &&
            merchantRemoteConfigService.isShareMerchantEnabled
        ) {
            StoreEffect.NoEffect
        } else {
            StoreEffect.ClearEffect
        }
    }

    // Keeps the current favorite state but turns its animation off. If no state exists yet, it
    // stays null.
    private fun clearFavoriteFlags() {
        viewState.filterScreens.value = viewState.filterScreens.value?.copy(shouldAnimate = false)
    }

    private fun buildEventParams(viewAction: MenuAction.InitAction) =
        EventAccessPointParams(
            bagOrigin = viewAction.bagOrigin,
            restaurantAccessPoint = viewAction.restaurantAccessPoint,
            origin = viewAction.origin
        )

    // Matches a card by its subtitle. Returns -1 when no categories are set or none match.
    private fun findCardIndex(cardId: String): Int {
        val categories = viewState.categories.value ?: return -1
        return categories.indexOfFirst { it.subtitle == cardId }
    }

    // Only cards that are dismissible and whose actionUrl equals the section id count as section
    // headers.
    private fun findSectionIndex(sectionId: String): Int {
        val categories = viewState.categories.value ?: return -1
        return categories.indexOfFirst { card ->
            card.isDismissible && card.actionUrl == sectionId
        }
    }

    // Turns fetching back on. If delivery methods changed while fetching was off, the counter is
    // bumped so the skipped reload runs now.
    private fun resumeFlvRefresh() {
        shouldFetchMenu = true
        if (pendingRefresh) {
            refreshCount.value += 1
        }
    }

    // eventParams is set here, before any analytics or card action can need it. A blank or null
    // name keeps the previous merchantName.
    private fun onMerchantViewLoaded(viewAction: MenuAction.InitAction) {
        clearFavoriteFlags()
        merchantId.value = viewAction.merchantId
        eventParams = buildEventParams(viewAction)
        viewAction.name?.takeIf { it.isNotBlank() }?.let { merchantName = it }
        updateAddress()
        // Each InitAction starts a new observer in viewModelScope and cancels the earlier one.
        listenDeliveryMethodsUpdate(viewAction.merchantId)
        updateBanner(viewAction.dishAlertReason)
        initFlvValidation(merchantId = viewAction.merchantId)
        observeOpenCartEvent()
    }

    // Cancels the earlier collection first. Each emission bumps refreshCount, which reloads the
    // menu when fetching is allowed.
    private fun listenDeliveryMethodsUpdate(mId: String) {
        deliveryMethodsJob?.cancel()
        deliveryMethodsJob = listenSelectedDeliveryMethod.observeDeliveryMethods(mId)
            .onEach {
                refreshCount.value += 1
                pendingRefresh = true
            }.launchIn(viewModelScope)
    }

    // The earlier job is cancelled, so when refreshes overlap only the latest request can apply
    // its result. For example, a refresh during a load drops the first response.
    private fun loadMenu(params: FetchMenuParams) {
        showLoadingIndicator()
        merchantMenuLoadTraceHelper.start()
        loadMenuJob?.cancel()
        loadMenuJob = viewModelScope.launch {
            // on the first fetch with an empty bag, the selected delivery method is cleared first
            if (isBagEmpty() && fetchAttemptCount.value == 0) {
                clearDeliveryMethodUseCase.refreshDeliveryMethods(merchantId.value, false)
            }
            // Incremented after the bag check, so only the first attempt can clear the delivery
            // method.
            fetchAttemptCount.value++
            val response =
                getMenu(
                    merchantId = params.merchantId,
                    latitude = params.latitude,
                    longitude = params.longitude
                )
            when (response) {
                is Outcome.Success -> {
                    merchantMenuLoadTraceHelper.reportInvalidParams()
                    applyMenuState(response.value)
                }

                is Outcome.Failure -> {
                    merchantMenuLoadTraceHelper.reportGetContentError(
                        error = response.error,
                        getContentErrorCode = MerchantMenuLoadError.GetMenuContentCode
                    )
                    // Does not clear the cards already shown. It only resets navigation and
                    // records a Content state with no analytics model.
                    resetMenuState()
                }
            }
            // Runs after both success and failure, so every completed fetch finishes its trace.
            merchantMenuLoadTraceHelper.finish()
        }
    }

    // Drops sections with no cards, then flattens the cards mapped from the remaining sections.
    // For example, three sections with one empty give the cards of two.
    private fun filterNonEmptySections(menu: MerchantMenuModel): List<Card2> =
        menu.sections
            .filter { it.cards.isNotEmpty() }
            .flatMap { discoverySectionModelToUiCardMapper.mapFrom(it) }

    // Does nothing when the open-bag flag is off. Otherwise each true event on the bus sets the
    // Refresh action, and false events are ignored.
    private fun observeOpenCartEvent() {
        if (!merchantRemoteConfigService.isOpenBagOnItemAddedEnabled) return
        openBagEventBus
            .events()
            .onEach {
                if (it) viewState.actions.value =
                    StoreViewModel.ViewAction.Refresh
            }.launchIn(viewModelScope)
    }

    // Looks up the tab whose tag equals the section id. It returns when there is no tab list and
    // ignores a missing match (-1).
    private fun selectTab(action: MenuAction.OnMenuCategoryChanged) {
        val categories = viewState.openEvents.value?.tabList
        val categoryTabIndex = categories?.indexOfFirst { it.tag == action.sectionId } ?: return
        if (categoryTabIndex >= 0) {
            viewState.actions.value =
                StoreViewModel.ViewAction.ScrollToMenuCategorySection(categoryTabIndex)
        }
    }

    // A section id with no matching dismissible card gives -1, and nothing is emitted.
    private fun scrollToSection(action: MenuAction.OnMenuCategoryClick) {
        val index = findSectionIndex(action.sectionId)
        if (index >= 0) {
            viewState.actions.value = StoreViewModel.ViewAction.ScrollToSection(index)
        }
    }

    // Runs only while the header effect is NoEffect. The share action needs a non-empty message,
    // but the showcase event is tracked whether or not a message exists.
    private fun onFavoriteButtonClicked() {
        if (isFavoriteEnabled()) {
            viewState.dialogs.value?.merchantMenuShareModel?.shareMessage.let {
                if (!it.isNullOrEmpty()) {
                    viewState.actions.value = StoreViewModel.ViewAction.OpenShare(it)
                }
            }
            merchantMenuEventsRouter.trackShowcaseView(merchantName)
        }
    }

    private fun showSectionDetails(action: MenuAction.OpenDeliveryModeAction) {
        viewState.actions.value =
            StoreViewModel.ViewAction.OpenDeliveryMode(action.evneVoDialogInputData)
    }

    // The remote flag decides whether the time slot screen loads its data remotely.
    private fun showProductDetail(action: MenuAction.OpenDeliveryTimeSlotAction) {
        viewState.actions.value =
            StoreViewModel.ViewAction.OpenDeliveryTimeSlot(
                deliveryMethodInputData = action.deliveryMethodInputData,
                isGroceriesExpressDelivery = action.isGroceriesExpressDelivery,
                openWithRemoteData = merchantMenuRemoteConfigService.isDeliveryMethodsForceLoad()
            )
    }

    // Each call raises the counter, and because every new value passes distinctUntilChanged, the
    // campaign event is sent again with the current content.
    private fun retryMenuLoad() {
        merchantMenuEventsRouter.trackMenuViewed(viewReferenceId)
        fetchRetryCount.value++
    }

    // The merchant id from the analytics pipeline is passed as the campaign id.
    private fun sendMenuEvent(campaignName: String, analyticsModel: MerchantMenuAnalyticsModel?) {
        if (::eventParams.isInitialized) {
            restaurantLegacyEventsRouter.trackCampaignClick(
                orderContext = analyticsModel,
                accessPoint = eventParams.restaurantAccessPoint,
                fromList = eventParams.origin,
                bagOrigin = eventParams.bagOrigin,
                campaignId = campaignName
            )
        } else {
            commonErrorLogger.log(MerchantMenuScenario.SendEventError)
        }
    }

    // A null reason never replaces the stored one. Only a reason different from the last one shown
    // emits an alert.
    private fun updateBanner(alertReason: DishErrorType?) {
        if (alertReason != null && alertReason != lastMenuBanner) {
            lastMenuBanner = alertReason
            viewState.actions.value = StoreViewModel.ViewAction.ShowDishAlert(alertReason)
        }
    }

    // Categories must be set before updateSectionTabs, because findCardIndex looks up the display
    // index in them. dialogs is posted rather than set, so its value can appear after this method
    // returns.
    private fun applyMenuState(menu: MerchantMenuModel) {
        viewState.categories.value = filterNonEmptySections(menu)
        viewState.dialogs.postValue(menu.merchantMenuHeaderContentModel)
        viewState.navigation.value = StoreNavigation.NavigateBack

        // Replaces any name taken from InitAction, and becomes empty when the header has no name.
        merchantName = menu.merchantMenuHeaderContentModel.merchantName ?: ""
        menuStatus.value = MerchantMenuState.Content(menu.merchantMenuAnalyticsModel)

        updateFavoriteState(menu.merchantMenuHeaderContentModel.isFavorite)
        updateHeaderState(menu.merchantMenuHeaderContentModel.merchantMenuShareModel)
        updateSectionTabs(menu.menuItemCategories)
        showMessage(message = menu.merchantMenuAnalyticsModel?.cuisine.orEmpty())
    }

    private fun resetMenuState() {
        viewState.navigation.value = StoreNavigation.NavigateNone
        menuStatus.value = MerchantMenuState.Content(null)
    }

    // combine waits until all three sources have emitted. For example, InitAction sets "m1", and
    // the address result then causes the first fetch. A later delivery method change bumps
    // refreshCount to 1 and fetches again with the same coordinates.
    private fun startFetchMenuObserver() {
        combine(
            merchantId.filter { it.isNotBlank() }
                .distinctUntilChanged(),
            fetchMenuResult.filterNotNull()
                .distinctUntilChanged(),
            refreshCount
        ) { id, result, _ ->
            val data = (result as? Result2.Success)?.value
            FetchMenuParams(
                merchantId = id,
                latitude = data?.latitude,
                longitude = data?.longitude
            )
        }.onEach {
            if (shouldFetchMenu) {
                loadMenu(it)
                pendingRefresh = false
            }
        }
            .launchIn(viewModelScope)
    }

    private fun showLoadingIndicator() {
        viewState.navigation.value = StoreNavigation.NavigateToCheckout
    }

    private fun showEmptyState() {
        viewState.actions.value = StoreViewModel.ViewAction.Dismiss
    }

    // Emits only after a merchant id, a Content state and a retry count above zero all exist.
    // After that, a change in any of them sends the event again.
    private fun startViewScreenEventObserver() {
        combine(
            merchantId.filter { it.isNotBlank() }.distinctUntilChanged(),
            menuStatus.filterIsInstance<MerchantMenuState.Content>().distinctUntilChanged(),
            fetchRetryCount.filter { it > 0 }.distinctUntilChanged()
        ) { mId, content, _ ->
            sendMenuEvent(mId, content.merchantMenuAnalyticsModel)
        }.launchIn(viewModelScope)
    }

    // A null isFavorite becomes false.
    private fun updateFavoriteState(isFavorite: Boolean?) {
        viewState.filterScreens.value =
            FavoriteViewState(
                isFavorite.orFalse(),
                false,
                favoriteEnvVarConfigService.isFavoritesEnabled(true)
            )
    }

    // Maps each category to a tab. The display index is -1 when the target card is not among the
    // current categories.
    private fun updateSectionTabs(categories: MenuItemCategoriesModel) {
        val displayIndex = findCardIndex(categories.cardIdFromWhichItShouldBeDisplayed)
        val tabs = categories.content.map {
            tabUiModelMapper.map(it)
        }
        viewState.openEvents.value = MenuCategoriesState(tabs, displayIndex)
    }

    // Reads merchantId when called, so it is empty if no InitAction has arrived yet.
    private fun updateSelectedDeliveryMethod(action: MenuAction.UpdateSelectedDeliveryMethod) {
        val input = action.result
        viewModelScope.launch {
            updateDeliveryMethodTimeSlot.scheduleSlot(
                merchantId.value,
                slotId = input.selectedSlotId,
                methodId = input.selectedDeliveryOptionId,
                schedulingTime = input.selectedSchedulingTime
            )
        }
    }

    private fun updateSelectedMode(outputData: EvneVoDialogOutputData) {
        viewModelScope.launch {
            updateDeliveryMode(
                merchantUuid = merchantId.value,
                mode = outputData.mode,
                id = outputData.id,
                shouldClearDeliveryMethodWhenUpdated = outputData.shouldClearDeliveryMethodWhenSelected
            )
        }
    }

    // The checker gets the current flvShown value, and the Retry action emitted here is what shows
    // the onboarding.
    private fun initFlvValidation(merchantId: String) {
        viewModelScope.launch {
            val showFlvOnboarding = shouldShowFlvOnboarding.shouldShowOnboarding(merchantId, flvShown)
            if (showFlvOnboarding) {
                viewState.actions.value = StoreViewModel.ViewAction.Retry
                flvShown = true
            }
        }
    }

    private fun showMessage(message: String) {
        viewState.actions.value =
            StoreViewModel.ViewAction.InitializePrivoNex(message)
    }

    // Passes the live favorite state and error holders, so the use case can write its results
    // straight into the view state.
    private fun onFavoriteToggled(shouldFavorite: Boolean) {
        viewModelScope.launch {
            val favoriteClickData =
                FavoriteClickData(
                    shouldFavorite = shouldFavorite,
                    favoriteViewState = viewState.filterScreens,
                    favoriteErrorAction = viewState.filterActions,
                    merchantId = merchantId.value,
                    merchantName = merchantName,
                    accessPoint = "Merchant Catalog"
                )
            onFavoriteClick.execute(favoriteClickData)
        }
    }

    private fun isFavoriteEnabled() =
        viewState.effects.value is StoreEffect.NoEffect

    // Fetched again on every InitAction. An equal result is removed by distinctUntilChanged in the
    // fetch pipeline, so it does not cause a second load.
    private fun updateAddress() {
        viewModelScope.launch {
            fetchMenuResult.value = getSessionAddress()
        }
    }

    private fun incrementRefreshCount() {
        refreshCount.value += 1
    }

    private fun disableMenuFetch() {
        shouldFetchMenu = false
    }
}
