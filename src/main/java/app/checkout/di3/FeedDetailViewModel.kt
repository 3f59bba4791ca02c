/*
 * Drives a feed detail screen. A navigation action stores its arguments in mutable fields and
 * starts a fetch through the use case. On success, the cards from the non-empty sections are
 * posted to viewState.items; on failure, a single error card is posted instead. Other actions
 * reuse the stored fields for tracking, index selection and refetching, or hand favorite and like
 * toggles to delegates that edit the same items LiveData. The fields start empty, so until a
 * NavigateAction arrives the other actions work with empty ids and titles.
 */
package app.checkout.di3

import androidx.lifecycle.viewModelScope
import app.action.handler.CardActionDispatcher
import app.action.CardAction
import app.card.core.Card2
import app.card.core.CardModel
import app.catalog.context.CardStackDelegate
import app.discovery.section.SectionListMapper
import app.injection.singleton.DiscoverySectionEditor
import app.feature.cards.FavoriteSwitcherDelegate
import app.factory.service.FeedDetailTracker
import app.merchant.errors.LikeSwitcherDelegate
import tracking.accesspoint.ListAccessPoint
import app.pricetag.ui.ImageUI
import app.payment2.ImageUrl
import validation.BaseViewModel
import app.analytics6.Action
import app.analytics6.ScreenViewState
import api.request.ViewActionDelegateFactory
import feeddetail2.FeedHeaderFactory
import app.analytics6.AuthorUI
import app.feeddetail.NetworkFailure
import app.analytics6.ShareAction
import app.feeddetail.FeedDetailState
import app.feeddetail.FeedDetailModel
import app.feeddetail.FeedDetailHeaderModel
import feeddetail.domain.FeedDetailUseCase
import app.feeddetail.R
import app.like.data.LikeData
import app.result2.Result2
import app.di.rating.FeedRemoteConfig
import app.analytics6.Notice
import app.analytics6.ToolbarUI
import favorites2.FavoriteContent
import app.ui.exhaustive
import br.com.miretec.core.domain.model.analytics.TabOrigin
import kotlinx.coroutines.launch

class FeedDetailViewModel(
    override val viewState: ScreenViewState,
    private val getFeedDetail: FeedDetailUseCase,
    private val dynamicContentPresentationService: DiscoverySectionEditor,
    private val discoverySectionModelToUiCardMapper: SectionListMapper,
    private val favoriteSwitcherDelegate: FavoriteSwitcherDelegate,
    private val likeSwitcherDelegate: LikeSwitcherDelegate,
    private val feedDetailEventRouter: FeedDetailTracker,
    private val viewReferenceId: String,
    private val attributesFactory: FeedHeaderFactory,
    private val viewActionDelegateFactory: ViewActionDelegateFactory,
    private val actionHandlerProvider: CardActionDispatcher,
    private val feedRemoteConfigService: FeedRemoteConfig
) : BaseViewModel<ScreenViewState, Action>(), CardStackDelegate {
    private var feedId: String = ""
    /**
     * Set from args.merchantId and passed as the first argument of the fetch.
     */
    private var contentId: String = ""
    /**
     * Holds args.postId, not a title. It is the second fetch argument, the post-view tracking key,
     * and the value matched against card subtitles.
     */
    private var feedTitle: String = ""
    private var tabOrigin: TabOrigin = TabOrigin.Feed
    /**
     * Starts as args.title and is replaced by the header name when the v2 header supplies one. It
     * feeds the toolbar, the author name and author-click tracking.
     */
    private var referenceId: String = ""
    private var feedDetailSource: ListAccessPoint = ListAccessPoint.FEED_DETAIL

    /** Entry point for CardStack interaction callbacks. */
    override fun onCardAction(action: CardAction, card: CardModel?) {
        // Attributes are rebuilt on every call from the current tabOrigin and source, so they
        // reflect the latest navigation.
        actionHandlerProvider.dispatch(
            action = action,
            cardModel = card,
            viewModel = this,
            viewReferenceId = viewReferenceId,
            actionFactory = viewActionDelegateFactory,
            attributes = attributesFactory.create(tabOrigin, feedDetailSource)
        )
    }

    override fun dispatchViewAction(viewAction: Action) {
        // Actions map to handlers that do not match their names: Reset only tracks a post view,
        // Retry only recomputes the selected index, and Dismiss refetches.
        when (viewAction) {
            is Action.NavigateAction -> updateFeedDetailInfo(viewAction)
            is Action.ResetAction -> trackPostView()
            is Action.RetryAction -> updateSelectedIndex()
            is Action.FavoriteUpdateAction -> toggleFavorite(viewAction.favoriteContent)
            is Action.DismissAction -> fetchContents()
            is Action.LikeUpdateAction -> updateLikeData(viewAction.likeData)
            is Action.ShareClick -> openShare(
                viewAction.message,
                viewAction.imageUrl,
                viewAction.imageUrlString
            )
        }.exhaustive
    }

    private fun handleFeedContents(feed: FeedDetailModel) {
        feedId = feed.id

        // With card v2 disabled, the author and notice LiveData are never updated here.
        if (feedRemoteConfigService.isCardV2Enabled()) {
            handleFeedHeader(feed.header)
        }
        val list = mutableListOf<Card2>()
        // Sections without cards skip the mapper. For example, sections holding 2, 0 and 3 cards
        // map only the first and third, appended in section order.
        feed.sections
            .filter { it.cards.isNotEmpty() }
            .forEach { list.addAll(discoverySectionModelToUiCardMapper.mapFrom(it)) }
        // postValue applies later on the main thread, so reading items right after this can still
        // return the old list.
        viewState.items.postValue(list)
    }

    private fun updateFeedDetailInfo(action: Action.NavigateAction) {
        // referenceId must be set before showNotice, which reads it for the toolbar. An empty
        // title leaves the toolbar unchanged.
        referenceId = action.args.title
        showNotice(referenceId)
        contentId = action.args.merchantId
        feedTitle = action.args.postId
        feedDetailSource = action.args.listAccessPoint
        tabOrigin = action.args.tabOrigin
        // The fetch runs last so that it reads the contentId and feedTitle just stored.
        fetchContents()
    }

    private fun trackPostView() {
        // Passes the constructor's viewReferenceId, not the referenceId field.
        feedDetailEventRouter.trackPostView(feedTitle, viewReferenceId, feedDetailSource)
    }

    private fun openShare(message: String, imageUrl: ImageUrl, imageUrlString: String) {
        feedDetailEventRouter.trackAuthorClick(referenceId)
        // setValue is synchronous, so this must run on the main thread.
        viewState.actionSubject
            .setValue(ShareAction.OpenShare(message, imageUrl, imageUrlString))
    }

    private fun updateSelectedIndex() {
        // The result is null when no items are loaded yet and -1 when no subtitle equals
        // feedTitle. Both are posted unchanged.
        val index = viewState.items.value?.indexOfFirst { card ->
            card.subtitle == feedTitle
        }

        viewState.index.postValue(index)
    }

    private fun handleFeedHeader(header: FeedDetailHeaderModel?) {
        // A null header leaves the author and notice untouched.
        header?.let {
            updateHeader(
                header.name,
                header.authorImageUrl,
                header.headerImageUrl
            )
            // The header name is used for both the message and imageUrlString, so only
            // authorImageUrl decides whether the notice is shown.
            updateNotice(
                message = header.name,
                imageUrl = header.authorImageUrl,
                imageUrlString = header.name
            )
        }
    }

    private fun updateHeader(title: String?, authorImage: ImageUrl?, headerImage: ImageUrl?) {
        // A null title keeps the previous referenceId, such as the navigation title.
        title?.let { referenceId = title }

        // The header image gets no placeholder or error drawable, unlike the author image.
        viewState.author.postValue(
            AuthorUI(
                name = referenceId,
                authorImage = ImageUI(
                    authorImage, placeholderDrawable = R.drawable.author_placeholder, errorDrawable = R.drawable.author_placeholder
                ),
                headerImage = ImageUI(headerImage, null, null)
            )
        )
    }

    private fun toggleFavorite(content: FavoriteContent) {
        // The delegate receives the scope and LiveData, and does its own launching and item
        // updates.
        favoriteSwitcherDelegate.switchFavorites(
            coroutineScope = viewModelScope,
            favoriteResultLiveData = viewState.errorMessageSwitcherAction,
            cardsLiveData = viewState.items,
            content = content
        )
    }

    private fun updateNotice(
        message: String?,
        imageUrl: ImageUrl?,
        imageUrlString: String?
    ) {
        // A null message posts NoticeHidden. A message without both image values posts null, which
        // is not the same as hidden.
        if (message != null) {
            viewState.notices.setValue(
                if (imageUrl != null && imageUrlString != null) Notice.Show(message, imageUrl, imageUrlString) else null
            )
        } else {
            viewState.notices.setValue(Notice.NoticeHidden)
        }
    }

    private fun showNotice(message: String) {
        // An empty message leaves the previous toolbar state in place.
        if (message.isNotEmpty()) {
            viewState.toolbarStates.postValue(
                ToolbarUI(message, null, null, false)
            )
        }
    }

    private fun handleSingleCard(state: FeedDetailState) {
        // The error is passed only for a NetworkFailure; any other failure state passes null.
        val placeholder = dynamicContentPresentationService.createErrorCard(
            null,
            (state as? NetworkFailure)?.error
        )
        // Replaces the whole card list with the single error card.
        viewState.items.postValue(listOf(placeholder))
    }

    private fun updateLikeData(data: LikeData) {
        viewModelScope.launch {
            likeSwitcherDelegate.switchLike(
                likeResultLiveData = viewState.errorMessageSwitcherAction,
                cardsLiveData = viewState.items,
                data = data
            )
        }
    }

    private fun fetchContents() {
        viewModelScope.launch {
            // Reads the fields when the coroutine runs. Each call launches its own fetch, and none
            // is cancelled here.
            when (val result = getFeedDetail(contentId, feedTitle)) {
                is Result2.Success -> handleFeedContents(result.value)
                is Result2.Failure -> handleSingleCard(result.value)
            }
        }
    }
}
