/*
 * Drives a promotion screen. It loads a promotion (by an alias read from remote config) and its
 * sections into `viewState.cards`, using the session address's coordinates when that lookup
 * succeeded. `startFetchObserver` combines the address, login and page-index flows, and each
 * combined emission runs a full fetch. The section-level paths (load more cards, load more
 * sections, filter updates) patch the existing card list through
 * `dynamicContentPresentationService` instead. They depend on `homePageId` and `sectionTitle`,
 * which are captured from the last successful full fetch. Nothing is fetched until
 * `updateAddressAndLogInStatus` has filled both the address and login flows.
 */
package app.factory.checkout3

import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import tracking.accesspoint.ListAccessPoint
import accesspointtracking.AccessPointReporter
import api.request.ViewActionDelegateFactory
import app.action.CardAction
import app.action.handler.CardActionDispatcher
import app.address.Address2
import app.card.core.Card2
import app.card.core.CardModel
import app.catalog.context.CardStackDelegate
import app.discovery.section.SectionListMapper
import app.factories.items.GetPromotionSectionUseCase
import app.factories.items.HomeSectionUseCase
import app.factories.items.PromotionByAliasUseCase
import app.factory.checkout3.PromotionViewAction.LoadMoreCards
import app.factory.checkout3.PromotionViewAction.LoadMoreSections
import app.factory.checkout3.PromotionViewAction.LoadNextPage
import app.factory.checkout3.PromotionViewAction.OnPromotionEntered
import app.factory.checkout3.PromotionViewAction.RefreshAddress
import app.factory.checkout3.PromotionViewAction.RefreshSection
import app.factory.checkout3.PromotionViewAction.ReloadIfStale
import app.feed.factory.FetchSession
import app.feed.factory.CheckSession
import app.filter.SelectedFilters
import app.filter.dispatch.PririMexViewModel
import app.filter.dispatch.FilterAction
import app.injection.singleton.DiscoverySectionEditor
import app.result2.Result2
import app.ui.asExhaustive
import app.ui.model.DiscoverySectionModel
import app.session.ArgsProvider
import app.config.RemoteConfigService
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import errors.ErrorModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import loading.card.LoadingType
import home2.HomeSection
import promotion.PromotionError
import promotion.PromotionErrorWithCode
import validation.BaseViewModel
import viewstate.PromotionFooterState
import viewstate.PromotionStatus
import viewstate.PromotionViewState
import java.util.concurrent.atomic.AtomicBoolean

class PromotionViewModel internal constructor(
    override val viewState: PromotionViewState,
    private val getPromotionContent: PromotionByAliasUseCase,
    private val getPromotionSection: GetPromotionSectionUseCase,
    private val discoverySectionModelToUiCardMapper: SectionListMapper,
    private val viewAnalyticsEventsRouter: AccessPointReporter,
    private val loadMoreSections: HomeSectionUseCase,
    private val dynamicContentPresentationService: DiscoverySectionEditor,
    private val getSessionAddress: FetchSession,
    private val isUserLogged: CheckSession,
    private val remoteConfigService: RemoteConfigService,
    private val viewReferenceId: String,
    private val attributesFactory: ArgsProvider,
    private val viewActionDelegateFactory: ViewActionDelegateFactory,
    private val actionHandlerProvider: CardActionDispatcher
) : BaseViewModel<PromotionViewState, PromotionViewAction>(),
    PririMexViewModel,
    CardStackDelegate {
    companion object {
        /**
         * Measured in milliseconds against `SystemClock.elapsedRealtime`, so 600,000 ms is ten
         * minutes.
         */
        private const val DATA_FRESHNESS_TIME = 600_000L
    }

    /**
     * Last page index consumed by the combine in `startFetchObserver`. A new emission is compared
     * against it to tell a page change from a plain re-trigger.
     */
    private var currentUserPageIndex: Int = 0
    /**
     * Set from `record.baseImageUrl` on each successful full fetch and passed as the `homePageId`
     * argument of section requests. It stays empty until the first success.
     */
    private var homePageId: String = ""
    private var sectionTitle: String = ""
    /**
     * Null before the first load and after a failed full fetch. In those states `reloadIfStale`
     * does nothing.
     */
    private var lastSectionsUpdatedTime: Long? = null
    /**
     * Shared by `handleLoadMoreCards` and `handleLoadMoreSections`, so a second load-more request
     * is dropped while one is in flight. Both success and failure branches clear it.
     */
    private val isUpdatingSections = AtomicBoolean(false)

    /**
     * Both flows start as null and are read through `filterNotNull` in the combine. This keeps the
     * first fetch from running until each has a real value.
     */
    private val addressResultFlow = MutableStateFlow<Result2<Address2, ErrorModel>?>(null)
    private val isUserLoggedInFlow = MutableStateFlow<Boolean?>(null)
    /**
     * Seeded with 0 so the combine has a page value from the start. With `replay = 1` and
     * `DROP_OLDEST`, `tryEmit` never fails. Unlike a `StateFlow`, a shared flow re-delivers an
     * equal value, so re-emitting the current index still triggers a fetch.
     */
    private val userTriggeredPageIndexFlow =
        MutableSharedFlow<Int>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST).apply { tryEmit(0) }

    init {
        startFetchObserver()
    }

    /**
     * Example: last update at 1,000,000, now 1,600,000. The difference of 600,000 meets the
     * threshold, so the current index is re-emitted. The page has not changed, so `fetchContents`
     * takes its non-refresh path.
     */
    private fun reloadIfStale() {
        lastSectionsUpdatedTime?.let { lastUpdateTime ->
            if (SystemClock.elapsedRealtime() - lastUpdateTime >= DATA_FRESHNESS_TIME) {
                userTriggeredPageIndexFlow.tryEmit(currentUserPageIndex)
            }
        }
    }

    /**
     * With `isRefresh` true, the existing cards stay visible under a Loading status. Otherwise the
     * list is replaced by a single placeholder card and the footer is hidden. The promotion alias
     * is re-read from remote config on each call.
     */
    private suspend fun fetchContents(addressResult: Result2<Address2, ErrorModel>, isRefresh: Boolean) {
        if (isRefresh) {
            viewState.status.value = PromotionStatus.Loading
        } else {
            viewState.status.value = PromotionStatus.Loaded
            viewState.cards.value = listOf(dynamicContentPresentationService.createPlaceholderCard())
            viewState.footerState.value = PromotionFooterState.Hidden
        }

        val promotionId: String = remoteConfigService.promotionId

        // A failed address lookup does not stop the fetch. The promotion is requested with null
        // latitude and longitude.
        val address = when (addressResult) {
            is Result2.Success -> addressResult.value
            is Result2.Failure -> null
        }

        val loadResult = getPromotionContent(
            alias = promotionId,
            latitude = address?.latitude,
            longitude = address?.longitude
        )

        when (loadResult) {
            is Result2.Success -> handleFetchSuccess(loadResult.value)
            is Result2.Failure -> handleFetchError(loadResult.value)
        }
    }

    private fun refreshSection(sectionId: String) {
        // Returns without change when the card value is null or not a list. Otherwise a
        // placeholder section is inserted, and `updateFilterItems` then reloads that section.
        val cards = viewState.cards.value as? List<Card2> ?: return
        updateFilterItems(
            sectionId,
            dynamicContentPresentationService.addPlaceholderSection(sectionId, cards)
        )
    }

    /**
     * The filters are read from the current cards for this section, falling back to an empty
     * `SelectedFilters`. The section shows a loading animation while the request runs.
     */
    private fun handleLoadMoreCards(sectionId: String, sectionName: String, mLoadingUpdate: Boolean) {
        if (isUpdatingSections.get()) return
        isUpdatingSections.set(true)

        // This snapshot is taken before launching. The loading state is applied to it, not to
        // whatever the list holds when the coroutine starts.
        val existingCards = viewState.cards.value as? List<Card2> ?: emptyList()
        val filters = dynamicContentPresentationService.getFilters(sectionId, existingCards) ?: SelectedFilters()

        viewModelScope.launch {
            viewState.cards.value = dynamicContentPresentationService.updateLoadingState(
                LoadingType.LOADING_ANIMATION, sectionId, existingCards
            )
            // Read at request time, so a null or failed address yields a request without
            // coordinates.
            val addressResult = addressResultFlow.value
            val address = when (addressResult) {
                is Result2.Success -> addressResult.value
                is Result2.Failure -> null
                null -> null
            }
            val response = getPromotionSection(
                sectionTitle, sectionId, filters, homePageId, latitude = address?.latitude, longitude = address?.longitude
            )
            when (response) {
                is Result2.Success -> {
                    isUpdatingSections.set(false)
                    mergeSectionCards(response.value)
                }
                is Result2.Failure -> {
                    isUpdatingSections.set(false)
                    // On failure, the section's loading state is set to the see-more button rather
                    // than showing an error card.
                    setSeeMoreLoading(sectionId)
                }
            }
        }
    }

    /**
     * Appends whole sections after the current list. A trailing loading animation is shown during
     * the request, and on failure it is turned back into a see-more button.
     */
    private fun handleLoadMoreSections(sectionId: String) {
        if (isUpdatingSections.get()) return
        isUpdatingSections.set(true)

        viewModelScope.launch {
            val cards = viewState.cards.value as? List<Card2> ?: emptyList()
            viewState.cards.value = dynamicContentPresentationService.updateTrailingLoadingState(
                LoadingType.LOADING_ANIMATION, cards
            )
            val addressResult = addressResultFlow.value
            val address = when (addressResult) {
                is Result2.Success -> addressResult.value
                is Result2.Failure -> null
                null -> null
            }
            val response = loadMoreSections(
                sectionTitle, address?.latitude, address?.longitude, sectionId
            )
            when (response) {
                is Result2.Success -> {
                    isUpdatingSections.set(false)
                    mergeSectionsResponse(response.value)
                }
                is Result2.Failure -> {
                    isUpdatingSections.set(false)
                    showSeeMoreButton()
                }
            }
        }
    }

    private fun handleFetchError(error: PromotionError) {
        // Clearing the timestamp stops `reloadIfStale` from retrying until a new full fetch
        // succeeds.
        lastSectionsUpdatedTime = null
        // The whole list becomes one error card with no section id. An error model is attached
        // only when the error is a `PromotionErrorWithCode`.
        viewState.cards.postValue(
            listOf(
                dynamicContentPresentationService.createErrorCard(
                    sectionId = null,
                    error = (error as? PromotionErrorWithCode)?.errorModel
                )
            )
        )
        viewState.status.value = PromotionStatus.Loaded
    }

    /**
     * Sections with no cards are dropped before mapping, and each remaining section expands into
     * its list of UI cards. Status becomes Empty only when nothing survives. Either way, the
     * freshness timestamp is reset.
     */
    private fun handleFetchSuccess(record: HomeSection) {
        homePageId = record.baseImageUrl.orEmpty()
        sectionTitle = record.id

        viewState.cards.value = record.sections.filterNot {
            it.cards.isEmpty()
        }.flatMap {
            discoverySectionModelToUiCardMapper.mapFrom(it)
        }

        lastSectionsUpdatedTime = SystemClock.elapsedRealtime()
        if (viewState.cards.value.orEmpty().isEmpty()) {
            viewState.status.value = PromotionStatus.Empty
        } else {
            viewState.status.value = PromotionStatus.Loaded
        }
    }

    /**
     * Uses the same empty-section filtering as a full fetch, but adds the result to the end of the
     * current list. Status and the freshness timestamp are left unchanged.
     */
    private fun mergeSectionsResponse(response: HomeSection) {
        val currentCards = viewState.cards.value as? List<Card2> ?: emptyList()
        val additionalCards: List<Card2> = response.sections.filterNot {
            it.cards.isEmpty()
        }.flatMap {
            discoverySectionModelToUiCardMapper.mapFrom(it)
        }

        viewState.cards.value = dynamicContentPresentationService.appendCards(currentCards, additionalCards)
    }

    private fun handleSectionError(
        error: PromotionError,
        sectionId: String
    ) {
        // Does nothing when the card value is null or not a list. In that case neither status nor
        // timestamp is changed.
        val existingFilters = getFilterItems() ?: return
        val updatedCards = dynamicContentPresentationService.addErrorSection(
            sectionId, existingFilters,
            (error as? PromotionErrorWithCode)?.errorModel
        )
        viewState.cards.value = updatedCards
        if (updatedCards.isEmpty()) {
            viewState.status.value = PromotionStatus.Empty
        } else {
            viewState.status.value = PromotionStatus.Loaded
        }
        lastSectionsUpdatedTime = SystemClock.elapsedRealtime()
    }

    /**
     * Replaces the cards of the section whose id matches the response, mapping the response with
     * the same mapper as a full fetch.
     */
    private fun handleSectionUpdate(updatedSection: DiscoverySectionModel) {
        val existingFilters = getFilterItems() ?: return
        viewState.cards.value =
            dynamicContentPresentationService.replaceSection(
                updatedSection.id, discoverySectionModelToUiCardMapper.mapFrom(updatedSection), existingFilters
            )

        if (viewState.cards.value.orEmpty().isEmpty()) {
            viewState.status.value = PromotionStatus.Empty
        } else {
            viewState.status.value = PromotionStatus.Loaded
        }

        lastSectionsUpdatedTime = SystemClock.elapsedRealtime()
    }

    /**
     * Puts the see-more button state on the given section. The timestamp is updated even when
     * there were no cards to change.
     */
    private fun setSeeMoreLoading(sectionId: String) {
        val existingCards = viewState.cards.value as? List<Card2>?
        existingCards?.let {
            viewState.cards.value =
                dynamicContentPresentationService.updateLoadingState(
                    LoadingType.SEE_MORE_BUTTON,
                    sectionId,
                    existingCards
                )
        }

        lastSectionsUpdatedTime = SystemClock.elapsedRealtime()
    }

    /**
     * Returns without touching status or timestamp when the card value is not a list.
     */
    private fun mergeSectionCards(response: DiscoverySectionModel) {
        val existingCards = viewState.cards.value as? List<Card2>? ?: return

        viewState.cards.value =
            dynamicContentPresentationService.replaceSectionContent(
                response.id,
                existingCards,
                discoverySectionModelToUiCardMapper.mapFrom(response)
            )

        viewState.status.value = PromotionStatus.Loaded

        lastSectionsUpdatedTime = SystemClock.elapsedRealtime()
    }

    private fun showSeeMoreButton() {
        val existingCards: List<Card2> = viewState.cards.value as? List<Card2> ?: emptyList()

        viewState.cards.value =
            dynamicContentPresentationService.updateTrailingLoadingState(LoadingType.SEE_MORE_BUTTON, existingCards)
    }

    /**
     * `combine` emits only after each source has emitted once, then again on every later emission
     * from any source. The login value only triggers a fetch and is not passed on. Fetches run one
     * at a time inside the single collector. Example: with the index at 0, `LoadNextPage` emits 1,
     * so `userPageChanged` is true and the refresh path runs.
     */
    private fun startFetchObserver() {
        // Refetch whenever the address, the requested page or the login state changes
        combine(
            addressResultFlow.filterNotNull(),
            userTriggeredPageIndexFlow,
            isUserLoggedInFlow.filterNotNull()
        ) { addressResult: Result2<Address2, ErrorModel>, userInitiatedPageIndex: Int, isUserLoggedIn: Boolean ->
            val userPageChanged = currentUserPageIndex != userInitiatedPageIndex
            // Updated inside the transform, before the fetch starts. A repeat of the same index
            // therefore compares equal.
            currentUserPageIndex = userInitiatedPageIndex

            Pair(addressResult, userPageChanged)
        }.onEach { (addressResult, userPageChanged) ->
            fetchContents(addressResult, userPageChanged)
        }.launchIn(viewModelScope)
    }

    /**
     * The given cards are shown at once, for example with a placeholder section. The filters are
     * then read from those same cards and that one section is requested again. The address is
     * captured before launching, and this path does not check `isUpdatingSections`.
     */
    override fun updateFilterItems(
        sectionId: String,
        sectionCards: List<Card2>
    ) {
        viewState.cards.value = sectionCards

        val filters = dynamicContentPresentationService.getFilters(sectionId, sectionCards) ?: SelectedFilters()
        val addressResult = addressResultFlow.value
        val address = when (addressResult) {
            is Result2.Success -> addressResult.value
            is Result2.Failure -> null
            null -> null
        }

        viewModelScope.launch {
            when (val response =
                getPromotionSection(
                    sectionTitle, sectionId, filters, homePageId, latitude = address?.latitude, longitude = address?.longitude
                )
            ) {
                is Result2.Success -> {
                    handleSectionUpdate(response.value)
                }
                is Result2.Failure -> {
                    handleSectionError(response.value, sectionId)
                }
            }
        }
    }

    /**
     * New arguments are built from `attributesFactory` on each action, and the dispatcher gets
     * this view model as its target.
     */
    override fun onCardAction(
        action: CardAction,
        cardModel: CardModel?
    ) {
        actionHandlerProvider.dispatch(
            action = action,
            cardModel = cardModel,
            viewModel = this,
            viewReferenceId = viewReferenceId,
            actionFactory = viewActionDelegateFactory,
            attributes = attributesFactory.createArgs()
        )
    }

    /**
     * A `RefreshSection` without a section id reloads the whole page by re-emitting the current
     * index.
     */
    override fun dispatchViewAction(viewAction: PromotionViewAction) {
        when (viewAction) {
            is OnPromotionEntered -> onPromotionEntered()
            is LoadNextPage -> loadNextPage()
            is RefreshAddress -> updateAddressAndLogInStatus()
            is RefreshSection -> viewAction.sectionId?.let { refreshSection(it) } ?: reloadCurrentPage()
            is ReloadIfStale -> reloadIfStale()
            is LoadMoreCards -> handleLoadMoreCards(viewAction.sectionId, viewAction.sectionName, viewAction.showLoading)
            is LoadMoreSections -> handleLoadMoreSections(viewAction.sectionId)
        }.asExhaustive()
    }

    /**
     * The fetch does not start here directly. It follows once both session flows have been filled.
     */
    private fun onPromotionEntered() {
        updateAddressAndLogInStatus()
        viewAnalyticsEventsRouter.report(ListAccessPoint.PROMOTION)
    }

    /**
     * The new index differs from `currentUserPageIndex`, so the fetch runs as a refresh and keeps
     * the cards visible under a Loading status.
     */
    private fun loadNextPage() {
        userTriggeredPageIndexFlow.tryEmit(currentUserPageIndex + 1)
    }

    /**
     * Re-emitting the same index makes the combine fire again. The fetch then runs the non-refresh
     * path and shows a placeholder card.
     */
    private fun reloadCurrentPage() {
        userTriggeredPageIndexFlow.tryEmit(currentUserPageIndex)
    }

    /**
     * Empty list when the card value is null or not a list.
     */
    override val filterItems: List<Card2> get() = getFilterItems().orEmpty()

    /**
     * The JVM name avoids a clash with the `getFilterItems` getter generated for the `filterItems`
     * property.
     */
    @JvmName("currentFilterItems")
    fun getFilterItems(): List<Card2>? {
        return viewState.cards.value as? List<Card2>?
    }

    override fun dispatchAction(filterAction: FilterAction) {
        // Posted rather than set, so the action reaches observers on a later main-thread dispatch.
        viewState.filterActions.postValue(filterAction)
    }

    /**
     * The address is assigned before the login flag. On the first call, the combine can fire only
     * after the login flag is set. On later calls, each assignment whose value differs from the
     * current one can start its own fetch.
     */
    private fun updateAddressAndLogInStatus() {
        viewModelScope.launch {
            addressResultFlow.value = getSessionAddress()
            isUserLoggedInFlow.value = isUserLogged()
        }
    }
}
