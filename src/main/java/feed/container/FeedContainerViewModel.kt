/*
 * Drives a feed screen by loading the feed for a tab, mapping its sections into cards held in the
 * FeedStateHolder, and updating single sections when filters change or more cards are requested.
 * Init records the tab, anchor post and origins, then starts one collector that merges session,
 * login and gated favorite updates with a retry counter. Each emission of that collector refetches
 * the whole feed and shows either a loading state or a retry-style state, depending on whether the
 * counter changed. Section requests reuse the page id and base image url saved from the last full
 * load. Favorite and like toggles are handed to delegates that edit the shared sections value.
 */
package feed.container

import api.request.ViewActionDelegateFactory
import app.action.CardAction
import app.action.CardClickListener
import app.action.handler.CardActionDispatcher
import app.card.core.Card2
import app.card.core.CardModel
import app.card.metadata.CardEventSender
import app.card.metadata.CardMetadataProvider
import app.catalog.context.CardStackDelegate
import app.checkout.state2.FeedContext
import app.discovery.section.SectionListMapper
import app.favorite.FavoriteIdsSource
import app.feature.cards.FavoriteSwitcherDelegate
import app.feed.factory.ObserveLoggedIn
import app.feed.factory.ObserveSession
import app.feed.tracking.FeedAnalytics
import app.feed.tracking.ViewReferenceRegistry
import app.feed2.FeedError
import app.feed2.FeedModel
import app.feed2.FeedState
import app.filter.SelectedFilters
import app.filter.dispatch.PririMexViewModel
import app.filter.dispatch.FilterAction
import app.injection.singleton.DiscoverySectionEditor
import app.like.data.LikeData
import app.merchant.errors.LikeSwitcherDelegate
import app.result2.Result2
import app.settings.di2.ScreenFactory
import app.ui.asExhaustive
import app.ui.model.DiscoverySectionModel
import analytics11.ProviderType
import androidx.lifecycle.viewModelScope
import dispatchers.DispatcherProvider
import pelverix.FeedAction
import pelverix.FeedStateHolder
import feedcontent.FeedContentUseCase
import feedcontent.FeedSectionUseCase
import loading.card.LoadingType
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import app.coroutines.dropWhileBusy as wrapFlow
import tracking.accesspoint.ListAccessPoint
import favorites2.FavoriteContent
import validation.BaseViewModel
import br.com.miretec.core.domain.model.analytics.TabOrigin

internal class FeedContainerViewModel(
    override val viewState: FeedStateHolder,
    private val getFeedContentUseCase: FeedContentUseCase,
    private val viewEventsRouter: FeedAnalytics,
    private val discoverySectionModelToUiCardMapper: SectionListMapper,
    private val dynamicContentPresentationService: DiscoverySectionEditor,
    private val getFeedSectionUseCase: FeedSectionUseCase,
    private val getSessionAddressFlow: ObserveSession,
    private val isUserLoggedFlow: ObserveLoggedIn,
    private val onFavoriteUpdateFlow: FavoriteIdsSource,
    private val dispatcherProvider: DispatcherProvider,
    private val favoriteSwitcherDelegate: FavoriteSwitcherDelegate,
    private val likeSwitcherDelegate: LikeSwitcherDelegate,
    private val viewReferenceIdProvider: ViewReferenceRegistry,
    private val attributesFactory: ScreenFactory,
    private val viewActionDelegateFactory: ViewActionDelegateFactory,
    private val actionHandlerProvider: CardActionDispatcher,
    private val dynamicContentEventsRouter: CardEventSender,
) : BaseViewModel<FeedStateHolder, FeedAction>(), PririMexViewModel, CardStackDelegate, CardClickListener {

    /**
     * Last retry-trigger value seen by the combine in observeFetchTriggers; comparing it with the
     * incoming value tells a plain content update from a retry.
     */
    private var retryCount = 0
    /**
     * Set by ResetAction and cleared by RetryAction; while true, FilteredStringFlow lets favorite
     * updates reach the fetch trigger.
     */
    private var pendingRefresh = false

    /**
     * Anchor post id from Init, sent with every full feed fetch and with access-point tracking.
     */
    private var contentId: String? = null
    private var currentTab: FeedContext = FeedContext.FEED

    private var pageOrigin: ListAccessPoint = ListAccessPoint.FEED
    private var tabOrigin: TabOrigin = TabOrigin.Feed

    /**
     * Holds the base image url of the last successful full load and is empty until then; section
     * requests send it back as baseImageUrl.
     */
    private var feedCursor = ""
    /**
     * Holds the page id of the last successful full load and is empty until then; section requests
     * send it back as pageId.
     */
    private var nextCursor = ""

    /**
     * Guards loadMoreCards so that a second request is ignored while one is in flight; it is
     * cleared on both success and failure.
     */
    private val isLoadingMore = AtomicBoolean(false)
    /**
     * Starts at 0, so once one of the merged sources emits, combine can fire without any retry
     * having happened.
     */
    private val retryTrigger = MutableStateFlow(0)

    /**
     * Non-null view of the current cards, giving an empty list while sections has no value yet.
     */
    override val filterItems: List<Card2> get() = getFilterItems().orEmpty()

    /**
     * The JVM name is needed because the filterItems property getter already compiles to
     * getFilterItems.
     */
    @JvmName("currentFilterItems")
    fun getFilterItems(): List<Card2>? = viewState.sections.value

    /**
     * Fetches the whole feed for the current tab and anchor post; success replaces all cards,
     * failure switches to the empty-state flags, and any other result leaves the state untouched.
     */
    private suspend fun callFetchContent() {
        val response = getFeedContentUseCase(
            alias = currentTab.alias,
            anchorPostId = contentId,
        )

        if (response is Result2.Success) {
            showFeedContent(response.value)
        }

        if (response is Result2.Failure) {
            showErrorState(response.value)
        }
    }

    /**
     * Sets the visibility flags before the fetch, so the loading or retry state is shown while the
     * request runs.
     */
    private suspend fun refreshContent(isInvalidatingContent: Boolean) {
        if (isInvalidatingContent) {
            showLoadingState()
        } else {
            showRetryState()
        }
        callFetchContent()
    }

    /**
     * Requests the next page of cards for one section, marking the section as loading first and
     * putting back a see-more button if the request fails.
     */
    private fun loadMoreCards(
        sectionId: String,
        cursor: String,
    ) {
        if (isLoadingMore.get()) return
        isLoadingMore.set(true)
        // The card list is read once here, and both the filter lookup and the loading-animation
        // update work on this snapshot.
        val cards = viewState.sections.value ?: emptyList<Card2>()
        val searchFilters = dynamicContentPresentationService.getFilters(
            cardId = sectionId,
            allCards = cards,
        ) ?: SelectedFilters()

        viewModelScope.launch {
            setFeedCards(
                cards = dynamicContentPresentationService.updateLoadingState(
                    newLoadingState = LoadingType.LOADING_ANIMATION,
                    sectionId = sectionId,
                    allCards = cards,
                ),
                isLoading = false,
            )

            val response = getFeedSectionUseCase(
                pageId = nextCursor,
                alias = currentTab.alias,
                sectionId = sectionId,
                selectedFilters = searchFilters,
                baseImageUrl = feedCursor,
                cursor = cursor,
            )

            if (response is Result2.Success) {
                isLoadingMore.set(false)
                applyLoadedMoreCards(
                    section = response.value,
                )
            }

            if (response is Result2.Failure) {
                isLoadingMore.set(false)
                showSeeMoreButton(sectionId)
            }
        }
    }

    /**
     * Fetching starts only here, so no feed request happens before the view sends Init.
     */
    private fun handleInit(action: FeedAction.Init) {
        currentTab = action.feedContext
        contentId = action.anchorPostId
        pageOrigin = action.accessPoint
        tabOrigin = action.tabOrigin

        observeFetchTriggers()
    }

    /**
     * The feedState argument is not read; a failed full load only resets the four visibility
     * flags.
     */
    private fun showErrorState(
        feedState: FeedState,
    ) {
        viewState.showRetry.postValue(false)
        viewState.showEmpty.postValue(true)
        viewState.showLoading.postValue(false)
        viewState.showContent.postValue(false)
    }

    private fun showFeedContent(
        model: FeedModel,
    ) {
        feedCursor = model.baseImageUrl
        nextCursor = model.pageId

        // Sections with no cards are dropped before mapping, and each kept section expands to one
        // or more cards that are flattened into one list in section order.
        val filteredSections = model.sections.filter { it.cards.isNotEmpty() }
        val mappedCards = filteredSections.flatMap {
            discoverySectionModelToUiCardMapper.mapFrom(it) as List<Card2>
        }

        setFeedCards(
            cards = mappedCards,
            isLoading = true,
        )

        viewState.showRetry.postValue(true)
        viewState.showEmpty.postValue(false)
        viewState.showLoading.postValue(false)
        viewState.showContent.postValue(false)
    }

    /**
     * Marks one section as failed inside the current list; the error is passed only when the
     * result is a FeedError, and null otherwise.
     */
    private fun handleSectionLoadError(
        feedState: FeedState,
        sectionId: String,
    ) {
        // With no cards loaded there is no section to mark, so the error is dropped.
        val sections = getFilterItems() ?: return

        val addedErrorState = dynamicContentPresentationService.addErrorSection(
            sectionId = sectionId,
            allCards = sections,
            error = (feedState as? FeedError)?.error,
        )

        viewState.sections.postValue(addedErrorState)
    }

    /**
     * Swaps the cards of the section whose id matches the response for the newly mapped ones,
     * leaving the other sections as they are.
     */
    private fun applyLoadedSection(
        section: DiscoverySectionModel,
    ) {
        val sectionCards = getFilterItems() ?: return

        val updatedSection = discoverySectionModelToUiCardMapper.mapFrom(section) as List<Card2>

        val sections = dynamicContentPresentationService.replaceSection(
            sectionId = section.id,
            sectionContent = updatedSection,
            allCards = sectionCards,
        )

        viewState.sections.postValue(sections)
    }

    /**
     * Called when loading more fails; it turns the section's loading animation back into a
     * see-more button.
     */
    private fun showSeeMoreButton(sectionId: String) {
        val cards = viewState.sections.value ?: return

        setFeedCards(
            cards = dynamicContentPresentationService.updateLoadingState(
                newLoadingState = LoadingType.SEE_MORE_BUTTON,
                sectionId = sectionId,
                allCards = cards,
            ),
            isLoading = false,
        )
    }

    /**
     * Replaces the content of the section with the returned page of cards and clears the loading
     * flag.
     */
    private fun applyLoadedMoreCards(
        section: DiscoverySectionModel,
    ) {
        val sectionCards = viewState.sections.value ?: return

        setFeedCards(
            cards = dynamicContentPresentationService.replaceSectionContent(
                sectionId = section.id,
                allCards = sectionCards,
                newCards = discoverySectionModelToUiCardMapper.mapFrom(section) as List<Card2>,
            ),
            isLoading = false,
        )

        viewState.showRetry.postValue(true)
        viewState.showEmpty.postValue(false)
        viewState.showLoading.postValue(false)
    }

    /**
     * Moves the trigger one past retryCount, so the combine sees a changed value and refetches in
     * retry mode. For example, with retryCount 0 the trigger becomes 1, the comparison 0 == 1 is
     * false, retryCount becomes 1, and refreshContent(false) runs.
     */
    private fun triggerRetry() {
        viewReferenceIdProvider.register(currentTab.alias)
        retryTrigger.value = (retryCount + 1)
    }

    /**
     * Only clears the pending-refresh gate and reports the access point; it does not fetch
     * anything itself.
     */
    private fun refreshFeed() {
        pendingRefresh = false
        viewEventsRouter.trackAccessPoint(
            alias = currentTab.alias,
            accessPoint = pageOrigin,
            anchorPostId = contentId,
            viewReferenceId = viewReferenceIdProvider.get(currentTab.alias)
        )
    }

    private fun showLoadingState() {
        viewState.showRetry.postValue(false)
        viewState.showEmpty.postValue(false)
        viewState.showLoading.postValue(true)
    }

    private fun showRetryState() {
        viewState.showRetry.postValue(true)
        viewState.showEmpty.postValue(false)
        viewState.showLoading.postValue(false)
        viewState.showContent.postValue(true)
    }

    /**
     * Merges session changes, login state and gated favorite ids into one stream and pairs each
     * emission with the latest retry value. Because combine waits for both inputs, a retry bump
     * does nothing until one merged source has emitted at least once; after that, each emission
     * from either side causes a full refetch.
     */
    private fun observeFetchTriggers() {
        val updateContentFlow = combine(
            flowOf(
                getSessionAddressFlow().distinctUntilChanged(),
                isUserLoggedFlow(),
                FilteredStringFlow(onFavoriteUpdateFlow().filterNotNull())
            ).flattenMerge(),
            retryTrigger,
        ) { _, latestRequest ->
            // true while the retry trigger is unchanged, i.e. the content gets invalidated
            return@combine (retryCount == latestRequest).also {
                retryCount = latestRequest
            }
        }.wrapFlow()

        // Collection runs on the main dispatcher, which keeps the visibility posts and fetches in
        // emission order.
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            updateContentFlow.collect { isInvalidatingContent ->
                refreshContent(isInvalidatingContent)
            }
        }
    }

    /**
     * Writes value directly instead of posting, so a read of sections right after this call
     * already sees the new cards.
     */
    private fun setFeedCards(cards: List<Card2>, isLoading: Boolean) {
        viewState.loading = isLoading
        viewState.sections.value = cards
    }

    private fun handleFavoriteAction(
        content: FavoriteContent,
    ) {
        favoriteSwitcherDelegate.switchFavorites(viewModelScope, viewState.errorMessageSwitcherAction, viewState.sections, content)
    }

    /**
     * Sets the trigger to the count it already holds; a MutableStateFlow does not emit when the
     * value is equal, so this only fires if the trigger and retryCount differ.
     */
    private fun emitRetryCount() {
        retryTrigger.value = retryCount
    }

    private fun updateLikeData(likeData: LikeData) {
        viewModelScope.launch {
            likeSwitcherDelegate.switchLike(viewState.errorMessageSwitcherAction, viewState.sections, likeData)
        }
    }

    /**
     * Publishes the filtered cards at once, then reloads the section only when it has filters;
     * unlike loadMoreCards, no cursor is sent.
     */
    override fun updateFilterItems(sectionId: String, sectionCards: List<Card2>) {
        viewState.sections.postValue(sectionCards)

        val searchFilters = dynamicContentPresentationService.getFilters(
            cardId = sectionId,
            allCards = sectionCards,
        ) ?: return

        viewModelScope.launch {
            val response = getFeedSectionUseCase(
                pageId = nextCursor,
                alias = currentTab.alias,
                sectionId = sectionId,
                selectedFilters = searchFilters,
                baseImageUrl = feedCursor,
            )

            if (response is Result2.Success) {
                applyLoadedSection(
                    section = response.value,
                )
            }

            if (response is Result2.Failure) {
                handleSectionLoadError(
                    feedState = response.value,
                    sectionId = sectionId,
                )
            }
        }
    }

    /**
     * asExhaustive makes the when an expression, so adding a FeedAction subtype without a branch
     * fails to compile.
     */
    override fun dispatchViewAction(viewAction: FeedAction) {
        when (viewAction) {
            is FeedAction.Init -> handleInit(viewAction)
            is FeedAction.RetryAction -> refreshFeed()
            is FeedAction.RefreshAction -> emitRetryCount()
            FeedAction.ResetAction -> { pendingRefresh = true }
            is FeedAction.LoadMoreCards -> loadMoreCards(viewAction.sectionId, viewAction.cursor)
            is FeedAction.DismissAction -> triggerRetry()
            is FeedAction.FavoriteUpdateAction -> handleFavoriteAction(viewAction.favoriteContent)
            is FeedAction.LikeUpdateAction -> updateLikeData(viewAction.likeData)
        }.asExhaustive()
    }

    /**
     * Passes this view model to the dispatcher together with screen attributes built from the tab
     * and origins recorded by Init.
     */
    override fun onCardAction(action: CardAction, cardModel: CardModel?) {
        actionHandlerProvider.dispatch(
            action = action,
            cardModel = cardModel,
            viewModel = this,
            viewReferenceId = viewReferenceIdProvider.get(currentTab.alias),
            actionFactory = viewActionDelegateFactory,
            attributes = attributesFactory.createScreen(
                tabOrigin = tabOrigin,
                listAccessPoint = pageOrigin,
                feedContext = currentTab,
            )
        )
    }

    override fun onCardClick(card: Card2, position: Int) {
        // Only cards that carry metadata are tracked; the subtitle is sent as the card id, with
        // empty text when it is null, and the action url is sent as the section id.
        if (card is CardMetadataProvider) {
            dynamicContentEventsRouter.sendCardActionEvent(
                contentId = card.metadata.contentId,
                cardId = card.subtitle.orEmpty(),
                sectionId = card.actionUrl,
                position = position,
                viewReferenceId = viewReferenceIdProvider.get(currentTab.alias),
                actionScheme = card.metadata.contentActionScheme,
                providers = listOf(ProviderType.FASTER),
                feature = ListAccessPoint.FEED.label,
            )
        }
    }

    /**
     * Forwards filter actions to the view through the state holder's actions stream without
     * handling them here.
     */
    override fun dispatchAction(filterAction: FilterAction) {
        viewState.actions.postValue(filterAction)
    }

    // Passes favorite updates through only while a refresh is pending.
    private inner class FilteredStringFlow(
        private val source: Flow<String>
    ) : Flow<String> {

        override suspend fun collect(
            collector: FlowCollector<String>
        ) {
            source.collect(FilteredCollector(collector))
        }

        /**
         * Reads pendingRefresh at each emit, not at collect time, so the gate follows ResetAction
         * and RetryAction while collection is running.
         */
        private inner class FilteredCollector(
            private val downstream: FlowCollector<String>
        ) : FlowCollector<String> {
            override suspend fun emit(value: String) {
                if (pendingRefresh) {
                    downstream.emit(value)
                }
            }
        }
    }
}
