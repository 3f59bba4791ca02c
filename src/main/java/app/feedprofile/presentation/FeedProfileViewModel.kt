/*
 * Drives the author feed profile screen. View actions arrive through dispatchViewAction and run
 * against the injected use cases and delegates, and their results are written into the LiveData
 * fields of viewState. Opening with arguments stores the author id, tab origin and access point,
 * shows a header with only the name, then loads the profile. The loaded header fills the author,
 * favorite, post count, popup, share message and section state fields, and the non-empty sections
 * become the card list. Later actions such as load more, favorite, like and share change that card
 * list or header state in place, so they rely on the ids stored by the open step. Card taps are
 * forwarded to the card action dispatcher with a tab built from the stored origin and access
 * point.
 */
package app.feedprofile.presentation

import tracking.accesspoint.ListAccessPoint
import androidx.lifecycle.viewModelScope
import api.request.ViewActionDelegateFactory
import app.action.CardAction
import app.action.handler.CardActionDispatcher
import app.card.core.CardModel
import app.catalog.context.CardStackDelegate
import app.discovery.section.SectionListMapper
import app.factory.feed.FeedProfileTabFactory
import app.favorite.click.FavoriteClickData
import app.favorite.click.FavoriteViewState
import app.favorite.click.OnFavoriteClick
import app.feature.cards.FavoriteSwitcherDelegate
import app.injection.singleton.DiscoverySectionEditor
import app.like.data.LikeData
import app.merchant.errors.LikeSwitcherDelegate
import app.payment2.ImageUrl
import app.presenter.di2.FeedProfileSectionUseCase
import app.presenter.di2.FeedProfileUseCase
import app.pricetag.ui.ImageUI
import app.result2.Result2
import app.feedprofile.presentation.AuthorUI as AuthorInfo
import app.ui.model.DiscoverySectionModel
import br.com.miretec.core.domain.model.analytics.TabOrigin
import core.settings.AuthorTracker
import favorites2.FavoriteContent
import feedprofile2.FeedProfileActionButtonModel
import feedprofile2.FeedProfileCardError
import feedprofile2.FeedProfileFavoriteModel
import feedprofile2.FeedProfileHeaderModel
import feedprofile2.FeedProfileItem
import feedprofile2.FeedProfileModel
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import loading.card.LoadingType
import resources.FeedProfileDrawables
import validation.BaseViewModel

internal class FeedProfileViewModel(
    override val viewState: FeedProfileViewState,
    private val getFeedProfile: FeedProfileUseCase,
    private val dynamicContentPresentationService: DiscoverySectionEditor,
    private val discoverySectionModelToUiCardMapper: SectionListMapper,
    private val favoriteSwitcherDelegate: FavoriteSwitcherDelegate,
    private val likeSwitcherDelegate: LikeSwitcherDelegate,
    private val viewReferenceId: String,
    private val attributesFactory: FeedProfileTabFactory,
    private val viewActionDelegateFactory: ViewActionDelegateFactory,
    private val actionHandlerProvider: CardActionDispatcher,
    private val onFavoriteClick: OnFavoriteClick,
    private val getFeedProfileSection: FeedProfileSectionUseCase,
    private val feedProfileEventsRouter: AuthorTracker
) : BaseViewModel<FeedProfileViewState, FeedAction>(), CardStackDelegate {

    /**
     * Author id from the open arguments; it is passed to the profile, section and favorite
     * requests and to retry tracking.
     */
    private var profileId: String = ""
    /**
     * Taken first from the open arguments, then replaced by the loaded header name; used for share
     * tracking and favorite clicks.
     */
    private var profileName: String = ""
    /**
     * These defaults hold until openWithArgs replaces them; both go into the tab passed with card
     * actions, and accessPoint also goes into retry tracking.
     */
    private var tabOrigin = TabOrigin.Feed
    private var accessPoint = ListAccessPoint.FEED
    /**
     * Filled from the loaded model's baseImageUrl and sent as the feed argument of each section
     * page request.
     */
    private var feedId: String = ""

    // Prevents a second load-more request while one is still running
    private val isLoadingMore = AtomicBoolean(false)

    /**
     * Shows the placeholder or the refresh flag, then loads the profile for profileId. Success
     * rebuilds the header and cards, while failure replaces all cards with one error card.
     */
    private fun fetchContents(isRefresh: Boolean) {
        showLoading(isRefresh)

        viewModelScope.launch {
            when (val result = getFeedProfile.invoke(profileId)) {
                is Result2.Success -> handleFeedProfile(result.value)
                is Result2.Failure -> showError(result.value)
            }
        }
    }

    /**
     * Loads the next page of one section. It marks that section as loading, requests the page from
     * cursor, then swaps in the new content or a see-more button. The flag is cleared on both
     * outcomes so a later request can run.
     */
    private fun handleLoadMoreCards(sectionId: String, cursor: String) {
        if (isLoadingMore.get()) return
        isLoadingMore.set(true)

        viewModelScope.launch {
            // An unset card list is treated as empty, so the loading update still gets an input
            // list.
            val content = viewState.cards.value ?: emptyList()
            val loadingCard = dynamicContentPresentationService.updateLoadingState(
                LoadingType.LOADING_ANIMATION,
                sectionId,
                content
            )
            // setValue publishes at once, so the section shows the loading animation before the
            // request suspends.
            viewState.cards.setValue(loadingCard)

            when (val result = getFeedProfileSection(profileId, sectionId, feedId, cursor)) {
                is Result2.Success -> {
                    isLoadingMore.set(false)
                    showSection(result.value)
                }

                is Result2.Failure -> {
                    isLoadingMore.set(false)
                    showSeeMoreButton(sectionId)
                }
            }
        }
    }

    private fun showError(error: FeedProfileItem) {
        // Only a FeedProfileCardError carries an exception for the error card; any other item
        // yields a card without one.
        val exception = if (error is FeedProfileCardError) error.error else null
        val errorCard = dynamicContentPresentationService.createErrorCard(null, exception)
        // The error card replaces whatever was shown, including the placeholder, and the refresh
        // indicator is turned off.
        viewState.cards.postValue(listOf(errorCard))
        viewState.isLoading.postValue(false)
    }

    /**
     * A first load or reset swaps the cards for a single placeholder; a refresh keeps the current
     * cards and only raises the loading flag.
     */
    private fun showLoading(isRefresh: Boolean) {
        if (!isRefresh) {
            viewState.cards.setValue(listOf(dynamicContentPresentationService.createPlaceholderCard()))
        } else {
            viewState.isLoading.postValue(true)
        }
    }

    private fun handleFeedProfile(model: FeedProfileModel) {
        // The model's baseImageUrl is kept as feedId for later section page requests.
        feedId = model.baseImageUrl
        profileName = model.header.name
        updateHeader(model.header)

        // Sections with no cards are dropped before mapping. For example, of three sections where
        // the middle one is empty, only the first and third are mapped.
        val sections = model.sections
            .asSequence()
            .filter { section -> section.cards.isNotEmpty() }

        val cards = sections
            .flatMap { section -> discoverySectionModelToUiCardMapper.mapFrom(section).asSequence() }
            .toList()

        // postValue applies the list later on the main thread, so reading cards.value right after
        // this may still return the old list.
        viewState.cards.postValue(cards)
        viewState.isLoading.postValue(false)
    }

    /**
     * Stores the arguments before loading, because fetchContents reads profileId and later card
     * actions read the tab fields. The header first shows only the name, with no images.
     */
    private fun openWithArgs(viewAction: FeedAction.OpenWithArgs) {
        profileId = viewAction.args.authorId
        tabOrigin = viewAction.args.tabOrigin
        accessPoint = viewAction.args.accessPoint
        setHeader(name = viewAction.args.name, authorImageUrl = null, headerImageUrl = null)
        fetchContents(false)
    }

    private fun retry() {
        // Retry sends a tracking event and reloads the profile with the placeholder.
        feedProfileEventsRouter.trackAuthorView(profileId, viewReferenceId, accessPoint)
        fetchContents(false)
    }

    /**
     * After a failed page load, turns the section back into a see-more button; nothing happens if
     * the card list is unset.
     */
    private fun showSeeMoreButton(sectionId: String) {
        viewState.cards.value?.let { cards ->
            val loadingCard = dynamicContentPresentationService.updateLoadingState(
                LoadingType.SEE_MORE_BUTTON,
                sectionId,
                cards
            )
            viewState.cards.setValue(loadingCard)
        }
    }

    /**
     * Maps the loaded section to cards and replaces that section's content, found by section id,
     * in the current list; does nothing when no list is set.
     */
    private fun showSection(section: DiscoverySectionModel) {
        viewState.cards.value?.let { cards ->
            val replacedCards = dynamicContentPresentationService.replaceSectionContent(
                section.id,
                cards,
                discoverySectionModelToUiCardMapper.mapFrom(section)
            )
            viewState.cards.setValue(replacedCards)
        }
    }

    /**
     * Tracks the profile view with the current name and emits a one-shot share event carrying the
     * given message and images.
     */
    private fun openShare(message: String, imageUrl: ImageUrl, imageUrlString: String) {
        feedProfileEventsRouter.trackFeedProfileView(profileName)
        viewState.shareEvents.setValue(ShareEvent.OpenShare(message, imageUrl, imageUrlString))
    }

    /**
     * A present action button shows a popup with its text and action; a null one dismisses the
     * popup.
     */
    private fun setActionButton(actionButton: FeedProfileActionButtonModel?) {
        val popupEvent = actionButton?.let { button ->
            PopupEvent.Show(button.text, button.action)
        } ?: PopupEvent.Dismiss
        viewState.popupEvent.setValue(popupEvent)
    }

    /**
     * Also updates profileName, so the loaded header name replaces the one from the open
     * arguments. Both images may be null. The author image falls back to the placeholder drawable
     * while loading and on error, and the header image has no fallback.
     */
    private fun setHeader(name: String, authorImageUrl: ImageUrl?, headerImageUrl: ImageUrl?) {
        profileName = name
        viewState.authorInfo.postValue(
            AuthorInfo(
                name = name,
                authorImage = ImageUI(
                    authorImageUrl,
                    placeholderDrawable = FeedProfileDrawables.authorPlaceholder,
                    errorDrawable = FeedProfileDrawables.authorPlaceholder
                ),
                headerImage = ImageUI(headerImageUrl, null, null)
            )
        )
    }

    /**
     * Hands the favorite toggle to the switcher along with the card list and the error channel it
     * updates.
     */
    private fun updateFavorite(favoriteContent: FavoriteContent) {
        favoriteSwitcherDelegate.switchFavorites(
            viewModelScope, viewState.errorMessageSwitcherAction, viewState.cards, favoriteContent
        )
    }

    private fun setFavorite(favorite: FeedProfileFavoriteModel) {
        viewState.favoriteCount.setValue(favorite.favoriteCount)

        // A null isFavorite gives a null view state; otherwise the state holds that value with
        // false as the second flag.
        val state = favorite.isFavorite?.let { isFavorite ->
            FavoriteViewState(isFavorite, false)
        } ?: null
        viewState.favoriteViewState.setValue(state)
    }

    /**
     * Applies the loaded header to every header field. The share message is passed both as the
     * message and as the image URL string, with the author image as the image.
     */
    private fun updateHeader(header: FeedProfileHeaderModel) {
        setHeader(header.name, header.authorImageUrl, header.headerImageUrl)
        setFavorite(header.favorite)
        setActionButton(header.actionButton)
        setPostCount(header.postCount)

        val shareMessage = header.shareMessage
        updateProfileMessage(shareMessage, header.authorImageUrl, shareMessage)

        updateSectionState(header)
    }

    /**
     * Runs the like switch inside viewModelScope and gives it the card list and error channel to
     * update.
     */
    private fun updateLikeData(likeData: LikeData) {
        viewModelScope.launch {
            likeSwitcherDelegate.switchLike(viewState.errorMessageSwitcherAction, viewState.cards, likeData)
        }
    }

    private fun setPostCount(postCount: Long) {
        viewState.postCount.setValue(postCount)
    }

    /**
     * A null message hides the share message, and a message with both image values shows it. A
     * message missing either image value sets the field to null.
     */
    private fun updateProfileMessage(message: String?, imageUrl: ImageUrl?, imageUrlString: String?) {
        if (message != null) {
            val showMessage = if (imageUrl != null && imageUrlString != null) {
                FeedProfileMessage.Show(message, imageUrl, imageUrlString)
            } else {
                null
            }
            viewState.profileMessage.setValue(showMessage)
        } else {
            viewState.profileMessage.setValue(FeedProfileMessage.Hidden)
        }
    }

    /**
     * Full when both the favorite state and the share message exist, Empty when neither does, and
     * Partial when only one does. For example, isFavorite true with no share message gives
     * Partial.
     */
    private fun updateSectionState(header: FeedProfileHeaderModel) {
        val state = if (header.favorite.isFavorite != null && header.shareMessage != null) {
            FeedProfileSectionState.Full
        } else if (header.favorite.isFavorite == null && header.shareMessage == null) {
            FeedProfileSectionState.Empty
        } else {
            FeedProfileSectionState.Partial
        }
        viewState.sectionState.setValue(state)
    }

    /**
     * Builds a click context from the favorite LiveData, the one-shot click channel, the profile
     * id and name and the FEED_PROFILE label, then runs the click use case in a coroutine.
     */
    private fun onFavoriteButtonClick(shouldFavorite: Boolean) {
        viewModelScope.launch {
            val context = FavoriteClickData(
                shouldFavorite,
                viewState.favoriteViewState,
                viewState.favoriteClickEvents,
                profileId,
                profileName,
                ListAccessPoint.FEED_PROFILE.label
            )
            onFavoriteClick.execute(context)
        }
    }

    /**
     * Refresh keeps the current cards and shows the loading flag, while reset below shows the
     * placeholder instead.
     */
    private fun refresh() {
        fetchContents(true)
    }

    private fun reset() {
        fetchContents(false)
    }

    /**
     * Single entry point for view actions; each case routes to one private handler.
     */
    override fun dispatchViewAction(viewAction: FeedAction) {
        when (viewAction) {
            is FeedAction.OpenWithArgs -> openWithArgs(viewAction)
            FeedAction.Reset -> reset()
            is FeedAction.Refresh -> refresh()
            is FeedAction.FavoriteUpdateAction -> updateFavorite(viewAction.favoriteContent)
            is FeedAction.LikeUpdateAction -> updateLikeData(viewAction.likeData)
            is FeedAction.FavoriteButtonClick -> onFavoriteButtonClick(viewAction.shouldFavorite)
            is FeedAction.LoadMoreCards -> handleLoadMoreCards(viewAction.sectionId, viewAction.cursor)
            FeedAction.Retry -> retry()
            is FeedAction.ShareClick -> openShare(viewAction.message, viewAction.imageUrl, viewAction.imageUrlString)
        }
    }

    /**
     * Forwards card taps with this view model as the card stack delegate and a tab built from the
     * current origin and access point. Those values only reflect the author after openWithArgs has
     * run.
     */
    override fun onCardAction(action: CardAction, cardModel: CardModel?) {
        actionHandlerProvider.dispatch(
            action,
            cardModel,
            this,
            viewReferenceId,
            viewActionDelegateFactory,
            attributesFactory.createTab(tabOrigin, accessPoint)
        )
    }
}
