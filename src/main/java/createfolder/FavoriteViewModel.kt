/*
 * Drives a card list of favorite sections: it loads the full content through getFavoriteContent,
 * maps each non-empty section to cards, and writes the cards and visibility flags into the shared
 * viewState. An observer started from init merges the session address, login and favorite-id flows
 * and combines them with contentVersionState. For each resulting Boolean it sets one of two flag
 * states and refetches everything. User actions arrive through dispatchViewAction and the filter
 * contract, and they bump the version, toggle the favorite-id gate, load more cards for one
 * section, or hand favorite and like changes to delegates. Page and filter requests reuse the
 * userId and addressId stored by the last successful full load.
 */
package createfolder

import tracking.accesspoint.ListAccessPoint
import androidx.lifecycle.viewModelScope
import app.card.core.Card2
import app.cards2.CardAction
import app.cards2.CardsViewState
import favorite.model.ErrorDetails
import favorite.model.ErrorDetailsWithModel
import favorite.model.FavoriteDetails
import dispatchers.DispatcherProvider
import accesspointtracking.AccessPointReporter
import app.ui.asExhaustive
import app.payment.suspend.SuspendAction
import favorites2.FavoriteContent
import app.feature.cards.FavoriteSwitcherDelegate
import app.favorite.FavoriteIdsSource
import app.filter.dispatch.PririMexViewModel
import app.filter.dispatch.FilterAction
import app.filter.SelectedFilters
import app.coroutines.dropWhileBusy as wrapFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.like.data.LikeData
import app.merchant.errors.LikeSwitcherDelegate
import loading.card.LoadingType
import app.discovery.section.SectionListMapper
import app.injection.singleton.DiscoverySectionEditor
import app.session10.SessionIdSource
import app.result2.Result2
import app.ui.model.DiscoverySectionModel
import app.feed.factory.ObserveLoggedIn
import app.feed.factory.ObserveSession
import favorite.domain.FavoriteSectionUseCase
import validation.BaseViewModel
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Acts both as the handler of card actions through dispatchViewAction and as the filter host,
 * which reads filterItems and calls updateFilterItems and dispatchAction.
 */
internal class FavoriteViewModel(
    override val viewState: CardsViewState,
    private val accessPoint: ListAccessPoint,
    private val getFavoriteContent: SuspendAction,
    private val viewEventsRouter: AccessPointReporter,
    private val discoverySectionModelToUiCardMapper: SectionListMapper,
    private val dynamicContentPresentationService: DiscoverySectionEditor,
    private val getFavoriteSectionUseCase: FavoriteSectionUseCase,
    private val getSessionAddressFlow: ObserveSession,
    private val isUserLoggedFlow: ObserveLoggedIn,
    private val onFavoriteUpdateFlow: FavoriteIdsSource,
    private val dispatcherProvider: DispatcherProvider,
    private val favoriteSwitcherDelegate: FavoriteSwitcherDelegate,
    private val likeSwitcherDelegate: LikeSwitcherDelegate,
    private val viewReferenceIdProvider: SessionIdSource
) : BaseViewModel<CardsViewState, CardAction>(),
    PririMexViewModel {
    /**
     * Version last recorded by the combine step in startFetchObserver; comparing it with
     * contentVersionState tells an emission caused by refreshContent (mismatch) from any other
     * emission (match).
     */
    private var contentVersion = 0
    /**
     * Gate read by UpdateContentFilter: favorite-id emissions reach the refetch pipeline only
     * while this is true, which is after a Reset action and until the next Retry.
     */
    private var isIgnoringUpdates = false
    /**
     * Both ids are filled by showContent and sent with every single-section request; until the
     * first successful load they remain empty strings.
     */
    private var addressId: String = ""
    private var userId: String = ""
    /**
     * Set while a load-more request is in flight so that further LoadMoreCards actions are
     * ignored; both result branches clear it.
     */
    private val isLoadingMore = AtomicBoolean(false)
    /**
     * Starts at 0, the same as contentVersion, so the first combined value is true; each new value
     * re-runs the combine even when no source flow emits.
     */
    private val contentVersionState = MutableStateFlow(0)

    /**
     * The observer starts when the ViewModel is created, but the first load waits until one of the
     * merged source flows emits, because combine needs a value from both sides.
     */
    init {
        viewModelScope.launch {
            startFetchObserver()
        }
    }

    /**
     * On success all cards are replaced; on failure only visibility flags are posted and the
     * current cards stay in place.
     */
    private suspend fun fetchContent() {
        when (val result = getFavoriteContent()) {
            is Result2.Success -> showContent(result.value)
            is Result2.Failure -> showError(result.value)
        }
    }

    /**
     * Called for each Boolean from the observer: true posts the flags of showContentState and
     * false posts those of showLoadingState, and the full fetch follows in both cases. For
     * example, after a Clear action the value is false.
     */
    private suspend fun fetchContentWithInvalidation(isInvalidatingContent: Boolean) {
        if (isInvalidatingContent) showContentState() else showLoadingState()
        fetchContent()
    }

    private fun handleLoadMoreCards(
        sectionId: String,
        cursor: String
    ) {
        // Returns without doing anything while an earlier load-more has not finished.
        if (isLoadingMore.get()) return
        isLoadingMore.set(true)
        // Filters are read from the cards as they are before the loading indicator is inserted;
        // when none are found, a default SelectedFilters() is sent.
        val cards = viewState.items.value ?: emptyList()
        val filters = dynamicContentPresentationService.getFilters(sectionId, cards) ?: SelectedFilters()

        viewModelScope.launch {
            // updateLoadingState returns the whole card list with this section's loading
            // animation, which is shown without a forced refresh before the request starts.
            val index = dynamicContentPresentationService.updateLoadingState(
                LoadingType.LOADING_ANIMATION,
                sectionId,
                cards
            )

           this@FavoriteViewModel.setSectionCards(index, false)
            // The cursor from the action selects the next page; userId and addressId come from the
            // last showContent.
            val result = getFavoriteSectionUseCase.getSection(
                userId,
                sectionId,
                filters,
                addressId,
                cursor
            )
            when (result) {
                is Result2.Success -> {
                    val discoverySectionModel = result.value
                    isLoadingMore.set(false)
                    appendSectionContent(discoverySectionModel)
                }
                is Result2.Failure -> {
                    // The error itself is not shown; the section's loading indicator is swapped
                    // back for a see-more button.
                    val it = result.value
                    isLoadingMore.set(false)
                    appendSeeMore(sectionId)
                }
            }
        }
    }

    private fun showError(error: ErrorDetails) {
        viewState.errorVisible.postValue(false)
        viewState.loadingVisible.postValue(true)
        viewState.emptyState.postValue(false)
        viewState.bannerVisible.postValue(false)
    }

    /**
     * Sections with no cards are dropped, and each remaining one is mapped to a list of cards that
     * is flattened. For example, sections holding 3, 0 and 2 cards yield the mapped cards of the
     * first and third only. Unlike the partial updates, this writes with forceRefresh true.
     */
    private fun showContent(details: FavoriteDetails) {
        addressId = details.addressId
        userId = details.userId
        val filteredSections = details.sections.filter { it.cards.isNotEmpty() }
        val sections = filteredSections.flatMap { discoverySectionModelToUiCardMapper.mapFrom(it) }
        this@FavoriteViewModel.setSectionCards(sections,true)
        viewState.errorVisible.postValue(true)
        viewState.loadingVisible.postValue(false)
        viewState.emptyState.postValue(false)
        viewState.bannerVisible.postValue(false)
    }

    /**
     * Used when a filter request fails: the error's model is passed on only if the error is an
     * ErrorDetailsWithModel, otherwise null is passed. Nothing happens while there are no cards.
     */
    private fun updateSectionCards(
        error: ErrorDetails,
        sectionId: String
    ) {
        viewState.items.value?.let { items ->
            val details = (error as? ErrorDetailsWithModel)?.model
            val updatedItems = dynamicContentPresentationService.addErrorSection(
                sectionId = sectionId,
                allCards = items,
                error = details
            )
            viewState.items.postValue(updatedItems)
        }
    }

    /**
     * Used when a filter request succeeds: the section with the model's id is replaced by the
     * newly mapped cards within the current list.
     */
    private fun mergeSectionContent(sectionModel: DiscoverySectionModel) {
        viewState.items.value?.let { items ->
            val newSection = discoverySectionModelToUiCardMapper.mapFrom(sectionModel)
            val mergedItems = dynamicContentPresentationService.replaceSection(
                sectionId = sectionModel.id,
                sectionContent = newSection,
                allCards = items
            )
            viewState.items.postValue(mergedItems)
        }
    }

    /**
     * Puts the see-more button back into the section after a failed page load; nothing happens
     * while items is null.
     */
    private fun appendSeeMore(sectionId: String) {
        viewState.items.value?.let { items ->
            dynamicContentPresentationService.updateLoadingState(
                LoadingType.SEE_MORE_BUTTON,
                sectionId,
                items
            ).let {
                this@FavoriteViewModel.setSectionCards(it, false)
            }
        }
    }

    /**
     * Inserts the loaded page into the section with the model's id through replaceSectionContent,
     * then posts the same flags as showContent except bannerVisible.
     */
    private fun appendSectionContent(discoverySectionModel: DiscoverySectionModel) {
        viewState.items.value?.let { items ->
            dynamicContentPresentationService.replaceSectionContent(
                discoverySectionModel.id,
                items,
                discoverySectionModelToUiCardMapper.mapFrom(discoverySectionModel)
            ).let {
                this@FavoriteViewModel.setSectionCards(it, false)
                viewState.errorVisible.postValue(true)
                viewState.loadingVisible.postValue(false)
                viewState.emptyState.postValue(false)
            }
        }
    }

    /**
     * Sets the state one ahead of contentVersion without changing contentVersion, so the combine
     * sees a mismatch and emits false. For example, with contentVersion 3 the state becomes 4, 3
     * == 4 is false, and contentVersion then becomes 4.
     */
    private fun refreshContent() {
        viewReferenceIdProvider.refresh()
        contentVersionState.value = contentVersion + 1
    }

    /**
     * Closes the favorite-id gate again and reports the access point.
     */
    private fun navigateToAccessPoint() {
        isIgnoringUpdates = false
        viewEventsRouter.report(accessPoint)
    }

    private fun showContentState() {
        viewState.errorVisible.postValue(false)
        viewState.loadingVisible.postValue(false)
        viewState.emptyState.postValue(true)
    }

    private fun showLoadingState() {
        viewState.errorVisible.postValue(true)
        viewState.loadingVisible.postValue(false)
        viewState.emptyState.postValue(false)
        viewState.bannerVisible.postValue(true)
    }

    private fun startFetchObserver() {
        // Repeated equal addresses are dropped here, while login values pass without
        // deduplication.
        val locationUpdates = getSessionAddressFlow().distinctUntilChanged()
        // Null favorite ids are dropped, and the rest must pass UpdateContentFilter's gate.
        val favoriteUpdates = UpdateContentFlow(onFavoriteUpdateFlow().filterNotNull(), this)
        val loginUpdates = isUserLoggedFlow()

        // flattenMerge collects the three sources concurrently, so any of them can trigger a
        // refetch; the combine lambda ignores their values and uses only the version.
        val contentUpdates = flowOf(locationUpdates, loginUpdates, favoriteUpdates)
            .flattenMerge()
            .combine(this.contentVersionState) { _, currentVersion ->
                // true when the version did not change since the last update
                val shouldRefresh = contentVersion == currentVersion
                contentVersion = currentVersion
                shouldRefresh
            }
            .wrapFlow()

        // The collector, and with it each full fetch and its flag updates, runs on
        // dispatcherProvider.mainDispatcher.
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            contentUpdates.collect(
                LoadingStateCollector(
                    this@FavoriteViewModel
                )
            )
        }
    }

    /**
     * forceRefresh is written before items so that it already holds the new value when items
     * changes; items is assigned directly here, while other updates use postValue.
     */
    private fun setSectionCards(
        sectionCards: List<Card2>,
        forceRefresh: Boolean
    ) {
        viewState.forceRefresh = forceRefresh
        viewState.items.value = sectionCards
    }

    /**
     * Favorite toggling is handed to favoriteSwitcherDelegate, which receives the scope, the
     * error-message action and the items holder.
     */
    private fun updateFavorite(favoriteContent: FavoriteContent) {
        favoriteSwitcherDelegate.switchFavorites(
            viewModelScope,
            viewState.errorMessageSwitcherAction,
            viewState.items,
            favoriteContent
        )
    }

    /**
     * Returns an empty list while no cards are set.
     */
    override val filterItems: List<Card2>
        get() = viewState.items.value ?: emptyList()

    override fun dispatchAction(filterAction: FilterAction) {
        viewState.actions.postValue(filterAction)
    }

    /**
     * The given cards are posted at once. If filters can be read for the section, a filtered
     * first-page request without a cursor follows; otherwise nothing is fetched.
     */
    override fun updateFilterItems(
        sectionId: String,
        sectionCards: List<Card2>
    ) {
        viewState.items.postValue(sectionCards)
        dynamicContentPresentationService.getFilters(
            sectionId,
            sectionCards
        )?.let { filters ->
            viewModelScope.launch {
                val result = getFavoriteSectionUseCase.getSection(
                    userId,
                    sectionId,
                    filters,
                    addressId
                )
                when (result) {
                    is Result2.Success -> mergeSectionContent(result.value)
                    is Result2.Failure -> updateSectionCards(result.value,sectionId)
                }
            }
        }
    }

    /**
     * Appending .asExhaustive makes the when an expression, so the compiler requires every
     * CardAction case to be handled.
     */
    override fun dispatchViewAction(viewAction: CardAction) {
        when (viewAction) {
            is CardAction.Retry -> navigateToAccessPoint()
            is CardAction.Dismiss -> refreshContentVersion()
            // Reset only opens the favorite-id gate and starts no fetch itself.
            CardAction.Reset -> isIgnoringUpdates = true
            is CardAction.LoadMoreCards -> handleLoadMoreCards(
                viewAction.sectionId,
                viewAction.cursor
            )
            is CardAction.Clear -> refreshContent()
            is CardAction.FavoriteUpdateAction -> updateFavorite(viewAction.favoriteContent)
            is CardAction.LikeUpdateAction -> updateLikeData(viewAction.likeData)
        }.asExhaustive
    }

    /**
     * For example, contentVersion 4 becomes 5 and the state is set to 5, so the combine compares 5
     * with 5.
     */
    private fun refreshContentVersion() {
        // This advances the recorded version and emits it, so the version check yields true and
        // the content state is shown.
        this@FavoriteViewModel.contentVersion += 1
        contentVersionState.value = this@FavoriteViewModel.contentVersion
    }

    /**
     * Unlike updateFavorite, this method launches the coroutine itself and calls switchLike inside
     * it.
     */
    private fun updateLikeData(likeData: LikeData) {
        viewModelScope.launch {
            likeSwitcherDelegate.switchLike(
                viewState.errorMessageSwitcherAction,
                viewState.items,
                likeData)
        }
    }

    /**
     * Cold flow: each collection collects upstream anew and wraps the downstream collector in
     * UpdateContentFilter.
     */
    private class UpdateContentFlow(
        private val upstream: Flow<String>,
        private val viewModel: FavoriteViewModel
    ) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            upstream.collect(
                UpdateContentFilter(
                    collector,
                    viewModel
                )
            )
        }
    }

    private class UpdateContentFilter(
        private val downstream: FlowCollector<String>,
        private val viewModel: FavoriteViewModel
    ) : FlowCollector<String> {
        /**
         * While the gate is closed, values are dropped rather than held, so a favorite change made
         * during that time never triggers a later refetch.
         */
        override suspend fun emit(value: String) {
            if (viewModel.isIgnoringUpdates) {
                downstream.emit(value)
            }
        }
    }

    private class LoadingStateCollector(
        private val viewModel: FavoriteViewModel
    ) : FlowCollector<Boolean> {

        /**
         * Hands the observer's Boolean to fetchContentWithInvalidation; emit returns only after
         * the whole fetch has finished.
         */
        override suspend fun emit(value: Boolean) {
            viewModel.fetchContentWithInvalidation(value)
        }
    }
}
