/*
 * Drives a fullscreen social image screen: dispatchViewAction routes each SocialEvent to a handler
 * that either records state or calls a reaction or favorite use case. Like and follow requests run
 * in viewModelScope, and only a Result2.Success changes the local fields. After that, the updated
 * LikeData or FavoriteContent is forwarded as a card action through CardActionDispatcher. Results
 * reach the view through the LiveData fields of SocialFullscreenViewState. InitEvent must come
 * first, because handlers that read postId throw until loadContent has set it.
 */
package app.profile.di2

import androidx.lifecycle.viewModelScope
import api.request.ViewActionDelegateFactory
import app.action.CardAction
import app.action.handler.CardActionDispatcher
import app.action2.PriceTagClickAction
import app.analytics.clicks.ClickExitFullscreenAction
import app.analytics.clicks.ShareClickAction
import app.card.core.CardModel
import app.catalog.context.CardStackDelegate
import app.catalog.type.ItemType
import app.common.orFalse
import app.di.fragments.SocialFullScreenImageMerchant
import app.di.fragments.SocialFullscreenCardFactory
import app.di.fragments.SocialFullscreenImageFragmentArgs
import app.favorite.FavoriteAction
import favorites2.FavoriteContent
import app.feature.ep0.DetailedReactionSender
import app.feature.ep0.ReactionSender
import app.feature.ep0.ReactionType
import app.like.data.LikeData
import app.like.data.LikeUpdateAction
import tracking.accesspoint.ListAccessPoint
import app.pricetag.ui.ImageUI
import app.result2.Result2
import app.ui.StringResolver
import app.ui.asExhaustive
import br.com.miretec.core.domain.model.analytics.TabOrigin
import chat.favorite.ButtonState
import favorite.domain.ItemByUuidAction
import favorite.domain.UuidLookupAction
import kotlinx.coroutines.launch
import res.ids.FollowStrings
import res.ids.SingleResourceIds
import util.numeric.toLongOrZero
import validation.BaseViewModel

internal class SocialFullscreenImageViewModel(
    override val viewState: SocialFullscreenViewState,
    private val attributesFactory: SocialFullscreenCardFactory,
    private val actionHandlerProvider: CardActionDispatcher,
    private val viewActionDelegateFactory: ViewActionDelegateFactory,
    private val viewReferenceId: String,
    private val removeReactionUseCase: DetailedReactionSender,
    private val addReactionUseCase: ReactionSender,
    private val stringResourceProvider: StringResolver,
    private val favoriteRestaurantUseCase: ItemByUuidAction,
    private val unfavoriteRestaurantUseCase: UuidLookupAction,
): BaseViewModel<SocialFullscreenViewState, SocialEvent>(), CardStackDelegate {

    /**
     * Set from args.merchantId; while null, the like and follow coroutines return without making a
     * request.
     */
    private var contentId: String? = null
    /**
     * Assigned only in loadContent; share, price tag, like and follow handlers read it.
     */
    lateinit var postId: String
    /**
     * Last bound content; toggleFollow replaces it with a copy that carries the new button state.
     */
    private var favoriteContent: FavoriteContent? = null
    private var liked = false
    private var likeCount = 0L
    /**
     * Only overwritten by a non-null like, so a repeated InitEvent without one keeps the earlier
     * data.
     */
    private var pendingLikeData: LikeData? = null
    private var likeData: LikeData? = null

    /**
     * Keeps the last non-null head, so a fetch with a null head re-renders the previous merchant.
     */
    private var contentState: SocialFullScreenImageMerchant? = null
    /**
     * Changed only in bindFavoriteContent; while Disabled, the follow button is hidden and
     * handleFollowToggle does nothing.
     */
    private var followState: ButtonState = ButtonState.Disabled
    private var tabOrigin: TabOrigin = TabOrigin.Feed
    private var screenOrigin: ListAccessPoint = ListAccessPoint.FEED_DETAIL

    /**
     * Event names do not match their handlers: MerchantEventNone toggles follow, ShareEventNone
     * toggles like, and ShareActionEvent goes to openComments.
     */
    override fun dispatchViewAction(viewAction: SocialEvent) {
        when (viewAction) {
            is SocialEvent.InitEvent -> loadContent(viewAction.args, viewAction.like)
            is SocialEvent.BackEvent -> handleBackAction(viewAction)
            is SocialEvent.MerchantActionEvent -> sendActionFromView(viewAction)
            is SocialEvent.ShareActionEvent -> openComments(viewAction.action)
            is SocialEvent.FetchSocialContentsEvent -> updateContent(viewAction.args, viewAction.head)
            is SocialEvent.MerchantEventNone -> handleFollowToggle()
            is SocialEvent.FavoriteUpdateEvent -> updateFavoriteFromView(viewAction.favoriteContent)
            is SocialEvent.ShareEventNone -> toggleLike()
            is SocialEvent.LikeUpdateEvent -> setLikeData(viewAction.likeData)
            is SocialEvent.PriceTagActionEvent -> openFullscreen(viewAction)
        }.asExhaustive()
    }

    /**
     * Every outgoing action goes through the dispatcher with this model as delegate and fresh
     * attributes built from tabOrigin and screenOrigin.
     */
    override fun onCardAction(action: CardAction, card: CardModel?) {
        action.let {
            actionHandlerProvider.dispatch(it, card, this, viewReferenceId, viewActionDelegateFactory, attributesFactory.create(tabOrigin, screenOrigin))
        }
    }

    /**
     * Reports the exit with the event's contentId as merchantId, then fires the one-shot events
     * signal.
     */
    private fun handleBackAction(runtimeAction: SocialEvent) {
        if (runtimeAction is SocialEvent.BackEvent) {
            onCardAction(ClickExitFullscreenAction("Back", card = null, merchantId = runtimeAction.contentId), card = null)
            viewState.events.postCall()
        }
    }

    /**
     * The count rises even when likeData is null, in which case null is returned; for example, a
     * count of 4 becomes 5.
     */
    private fun updateLikeOptimistically(): LikeData? {
        likeCount += 1L
        return likeData?.copy(isLiked = true, count = likeCount)
    }

    /**
     * The count stays at zero or above: 3 becomes 2, and 0 stays 0.
     */
    private fun removeLike(): LikeData? {
        if (likeCount > 0L) {
            likeCount -= 1L
        }
        return likeData?.copy(isLiked = false, count = likeCount)
    }

    /**
     * The merchant head is passed as the favorite content, so it also sets the follow button.
     */
    private fun updateContent(args: SocialFullscreenImageFragmentArgs, head: SocialFullScreenImageMerchant?) {
        if (head != null) {
            contentState = head
        }

        bindFavoriteContent(contentState)
        val viewStateContent = SocialData(
            description = args.text.orEmpty(),
            merchantName = contentState?.merchantName.orEmpty(),
            image = ImageUI(
                res = contentState?.merchantImage,
                nameRes = SingleResourceIds.id,
                backgroundRes = SingleResourceIds.id
            ),

            isCommentsEnabled = false,
            merchantAction = contentState?.merchantAction,
            isLoadingLikes = false,
            shareAction = contentState?.shareAction,
            isLiking = likeData != null,
            priceTagAction = contentState?.priceTagAction,
            priceTagClickAction = contentState?.priceTagClickAction
        )

        updateSectionVisibility(viewStateContent)

        // Like state comes from the liked flag alone, not from likeData.
        if (liked) {
            viewState.likeState.setValue(LikeState.Liked)
        } else {
            viewState.likeState.setValue(LikeState.Unliked)
        }

        viewState.contentState.setValue(viewStateContent)
    }

    /**
     * Null content gives Disabled, which hides the button; every state other than Favorited,
     * Disabled included, shows the unfavorited label, and only Unfavorited turns the animation
     * flag on.
     */
    private fun bindFavoriteContent(favoriteContent: FavoriteContent?) {
        val state = favoriteContent?.buttonState ?: ButtonState.Disabled
        this.followState = state
        this.favoriteContent = favoriteContent
        viewState.followState.setValue(
            FollowProperties(
                visible = this.followState != ButtonState.Disabled,
                text = if (this.followState == ButtonState.Favorited) {
                    stringResourceProvider.getString(FollowStrings.favoritedLabel)
                } else {
                    stringResourceProvider.getString(FollowStrings.unfavoritedLabel)
                },
                favoriteAnimationState = this.followState is ButtonState.Unfavorited
            )
        )
    }

    private fun updateSectionVisibility(viewStateContent: SocialData) {
        // Visible only when priceTagAction equals CATALOG_ITEM; null and every other type hide the
        // section.
        if (viewStateContent.priceTagAction == ItemType.CATALOG_ITEM) {
            viewState.sectionVisibility.setValue(ActionVisibility.Visible)
        } else {
            viewState.sectionVisibility.setValue(ActionVisibility.Hidden)
        }
    }

    /**
     * The liked flag must already hold the new value, since it picks increment or decrement: liked
     * true with a count of 4 gives 5. With no likeData, nothing is forwarded.
     */
    private fun updateLikeState() {
        likeData = if (liked) {
            updateLikeOptimistically()
        } else {
            removeLike()
        }
        likeData?.let {
            onCardAction(LikeUpdateAction(it, false), card = null)
        }
    }

    /**
     * Sends a ShareClickAction with postId as both merchantId and inputMethod, then the event's
     * own action if it has one.
     */
    private fun openComments(action: CardAction?) {
        onCardAction(
            ShareClickAction(merchantId = postId, inputMethod = postId, traceId = null, index = 0, totalNumberOfCards = 0, styleId = "", card = null),
            card = null
        )
        sendActionIfPresent(action)
    }

    /**
     * Runs only after a successful use-case call; with no current favoriteContent, nothing is
     * forwarded.
     */
    private fun toggleFollow(isFollowing: Boolean) {
        favoriteContent = if (isFollowing) {
            returnFavoriteContent()
        } else {
            unfavoritedContent()
        }
        favoriteContent?.let {
            onCardAction(FavoriteAction(favoriteContent = it, cardId = postId), card = null)
        }
    }

    private fun returnFavoriteContent(): FavoriteContent? {
        return favoriteContent?.withButtonState(ButtonState.Favorited)
    }

    private fun unfavoritedContent(): FavoriteContent? {
        return favoriteContent?.withButtonState(ButtonState.Unfavorited)
    }

    private fun sendActionIfPresent(action: CardAction?) {
        action?.let {
            onCardAction(it, card = null)
        }
    }

    private fun sendActionFromView(runtimeAction: SocialEvent.MerchantActionEvent) {
        sendActionIfPresent(runtimeAction.action)
    }

    /**
     * Records the price tag click with a fixed "Fullscreen" access point before forwarding the
     * event's action.
     */
    private fun openFullscreen(runtimeAction: SocialEvent.PriceTagActionEvent) {
        onCardAction(PriceTagClickAction(merchantId = postId, eventTrackingPayload = "", showingPriceTagDetails = false, contentAccessPoint = "Fullscreen"), card = null)
        sendActionIfPresent(runtimeAction.action)
    }

    private fun handleFollowToggle() {
        when (followState) {
            is ButtonState.Favorited -> removeFollowReaction()
            is ButtonState.Unfavorited -> addFollowReaction()
            else -> {}
        }
    }

    private fun updateFavoriteFromView(favoriteContent: FavoriteContent) {
        bindFavoriteContent(favoriteContent)
    }

    private fun toggleLike() {
        if (liked) {
            removeLikeReaction()
        } else {
            addLikeReaction()
        }
    }

    /**
     * Replaces all three like fields at once; the count goes through toLongOrZero.
     */
    private fun setLikeData(likeData1: LikeData) {
        likeData = likeData1
        liked = likeData1.isLiked
        likeCount = likeData1.count.toLongOrZero()
    }

    /**
     * Only records identifiers and like data; nothing is published until a
     * FetchSocialContentsEvent arrives.
     */
    private fun loadContent(args: SocialFullscreenImageFragmentArgs, like: LikeData?) {
        if (like != null) {
            pendingLikeData = like
        }
        postId = args.postId
        contentId = args.merchantId
        likeData = pendingLikeData
        liked = pendingLikeData?.isLiked.orFalse()
        likeCount = pendingLikeData?.count.toLongOrZero()
    }

    /**
     * Any result other than Success leaves followState and favoriteContent unchanged.
     */
    private fun removeFollowReaction() = viewModelScope.launch {
        val id = contentId ?: return@launch
        // contentId is sent as the id of the item to unfavorite.
        when (unfavoriteRestaurantUseCase(id)) {
            is Result2.Success -> toggleFollow(false)
            else -> {}
        }
    }

    /**
     * Mirrors removeFollowReaction, but on success it marks the content Favorited.
     */
    private fun addFollowReaction() = viewModelScope.launch {
        val id = contentId ?: return@launch
        when (favoriteRestaurantUseCase(id)) {
            is Result2.Success -> toggleFollow(true)
            else -> {}
        }
    }

    /**
     * liked only changes after the server confirms, so toggleLike keeps choosing removal until
     * then.
     */
    private fun removeLikeReaction() {
        viewModelScope.launch {
            val id = contentId ?: return@launch
            when (removeReactionUseCase.removeReaction(id, postId, ReactionType.LIKE)) {
                is Result2.Success -> {
                    // Set before updateLikeState so that it decrements the count instead of
                    // incrementing it.
                    liked = false
                    updateLikeState()
                    // postValue is used because this runs inside a coroutine.
                    viewState.likeState.postValue(LikeState.LikeRemoved)
                }
                else -> {}
            }
        }
    }

    private fun addLikeReaction() {
        viewModelScope.launch {
            val id = contentId ?: return@launch
            when (addReactionUseCase.addReaction(id, postId, ReactionType.LIKE)) {
                is Result2.Success -> {
                    // Set first so that updateLikeState increments the count.
                    liked = true
                    viewState.likeState.postValue(LikeState.LikeAdded)
                    updateLikeState()
                }
                else -> {}
            }
        }
    }
}
