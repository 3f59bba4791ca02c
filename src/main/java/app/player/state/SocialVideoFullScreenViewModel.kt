/*
 * Drives a full-screen social video player: view actions come in through dispatchViewAction,
 * change private playback, like and follow state, and are published to the observable fields of
 * the PlayerViewModel that the screen watches. Init must come first, because it stores the post
 * id, merchant id and like data that the like, follow, mute and tracking paths read; without it
 * the like and follow coroutines return early. Play, Pause and Stop commands and the player
 * configuration go out through viewState, while a timer coroutine polls the MediaPlayer to post
 * seek-bar progress. Analytics events and card actions, including like and favorite updates, all
 * go through onCardAction to the injected dispatcher.
 */
package app.player.state

import android.media.MediaPlayer
import android.view.View
import androidx.lifecycle.viewModelScope
import app.action.CardAction
import app.action.handler.CardActionDispatcher
import app.analytics.clicks.ClickControlFullscreenVideoAction
import app.analytics.clicks.ClickExitFullscreenAction
import app.analytics.clicks.ClickMuteAction
import app.analytics.clicks.ShareClickAction
import app.action2.PriceTagClickAction
import api.request.ViewActionDelegateFactory
import app.card.core.CardModel
import app.catalog.context.CardStackDelegate
import app.catalog.type.ItemType
import booleans.isTrue
import booleans.orFalse
import numbers.orZero
import app.feature.ep0.DetailedReactionSender
import app.feature.ep0.ReactionSender
import app.feature.ep0.ReactionType
import app.history.di.VideoErrorReporter
import app.like.data.LikeData
import app.like.data.LikeUpdateAction
import app.pricetag.ui.ImageUI
import app.result2.Result2
import app.ui.StringResolver
import core.asExhaustive
import br.com.miretec.core.domain.model.analytics.TabOrigin
import chat.favorite.ButtonState
import favorite.domain.ItemByUuidAction
import favorite.domain.UuidLookupAction
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tracking.accesspoint.ListAccessPoint
import content.FavoriteAction
import favorites2.FavoriteContent
import resources.SocialVideoCompose
import social.video.fullscreen.SocialVideoFullScreenFactory
import social.video.fullscreen.SocialVideoFullScreenVideoArgs
import validation.BaseViewModel

/**
 * Also acts as the CardStackDelegate handed to the dispatcher, so the actions it dispatches can
 * call back into this view model.
 */
internal class SocialVideoFullScreenViewModel(
    override val viewState: PlayerViewModel,
    private val stringResourceProvider: StringResolver,
    private val sendVideoErrorLogsUseCase: VideoErrorReporter,
    private val attributesFactory: SocialVideoFullScreenFactory,
    private val actionHandlerProvider: CardActionDispatcher,
    private val viewActionDelegateFactory: ViewActionDelegateFactory,
    private val viewReferenceId: String,
    private val favoriteRestaurantUseCase: ItemByUuidAction,
    private val unfavoriteRestaurantUseCase: UuidLookupAction,
    private val addReactionUseCase: ReactionSender,
    private val removeReactionUseCase: DetailedReactionSender,
) : BaseViewModel<PlayerViewModel, VideoAction>(),
    CardStackDelegate {
    /**
     * The like data last received or produced; likeVideo and unlikeVideo copy it with a new flag
     * and count, so it stays null until Init or a like update supplies one.
     */
    private var currentVideo: LikeData? = null
    private var currentFeedItem: FavoriteContent? = null
    /**
     * Mirrors the liked flag of currentVideo; toggleLike reads it to choose between adding and
     * removing the reaction.
     */
    private var liked: Boolean = false
    /**
     * The like count kept apart from currentVideo so it can change even when currentVideo is null.
     */
    private var like: Long = 0
    /**
     * Id sent with follow and like requests and used as the content id of mute tracking; null
     * makes those requests return without doing anything.
     */
    private var merchantId: String? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Starts muted; handleLoadResult resets it from the arguments each time a fresh player is
     * configured.
     */
    private var isMuted = true
    private var tabOrigin: TabOrigin = TabOrigin.Feed
    private var listAccessPoint = ListAccessPoint.FEED_DETAIL
    private var itemType: ButtonState = ButtonState.Disabled
    /**
     * Holds the post id from Init and is sent as the content title in every tracking event.
     */
    private var title: String? = ""
    /**
     * Handle to the progress polling loop, kept so pause, stop and back can cancel it.
     */
    private var timerJob: Job? = null


    /**
     * Routes each action to one handler; the action names don't always match their handlers
     * (Dismiss toggles mute, Reset toggles like, Retry toggles follow, Release pauses), so follow
     * this table rather than the names.
     */
    override fun dispatchViewAction(viewAction: VideoAction) {
        when (viewAction) {
            is VideoAction.Init -> applyVideoData(viewAction.argsFull)
            is VideoAction.FetchSocialContents -> showVideoDetails(viewAction.argsFull)
            is VideoAction.PlayPauseVideo -> updatePlayState(viewAction.isPlaying)
            is VideoAction.ConfigAndPlay -> handleLoadResult(viewAction)
            is VideoAction.Dismiss -> toggleMute()
            is VideoAction.Reset -> toggleLike()
            is VideoAction.Retry -> toggleFollow()
            is VideoAction.ConfigTimer -> startTimer(viewAction.mediaPlayer)
            is VideoAction.Error -> sendVideoErrorLogs(viewAction)
            is VideoAction.ConfigScreenVideoSize -> updateVideoSize(viewAction)
            is VideoAction.SeekTo -> updateProgress(viewAction)
            is VideoAction.Release -> handlePause(viewAction.isPlaying)
            is VideoAction.ShareAction -> handleActionClick(viewAction.action)
            is VideoAction.FavoriteUpdateAction -> updateContent(viewAction.favoriteContent)
            is VideoAction.MerchantAction -> handleExitAction(viewAction)
            is VideoAction.PriceTagAction -> handleFullscreenClick(viewAction)
            is VideoAction.Back -> handleBackAction(viewAction)
            is VideoAction.LikeUpdateSocialVideoAction -> restoreVideoState(
                viewAction.likeData
            )
        }.asExhaustive
    }

    /**
     * The player is stored first because getRemainingSeconds reads it for the exit event. Tracking
     * goes out before the pause, so the remaining time is measured before playback stops.
     */
    private fun handleBackAction(action: VideoAction.Back) {
        mediaPlayer = action.mediaPlayer
        val time = getRemainingSeconds(mediaPlayer)
        val trackingAction = ClickExitFullscreenAction(
            originCta = "Back",
            videoTimeRemaining = time,
            contentTitle = title
        )
        onCardAction(trackingAction, null)
        // Pausing stops the progress loop and sends Stop before navigation is posted.
        handlePause(action.isPlaying)
        viewState.navigationEvents.postCall()
    }

    /**
     * Raises the count and returns a liked copy; with currentVideo null the count still rises but
     * null is returned. Example: count 3 becomes 4 with isLiked true.
     */
    private fun likeVideo(): LikeData? {
        like += 1
        return currentVideo?.copy(
            isLiked = true,
            count = like
        )
    }

    /**
     * Lowers the count but never below zero, so unliking at 0 keeps 0; a count of 3 becomes 2.
     */
    private fun unlikeVideo(): LikeData? {
        if (like > 0) {
            like -= 1
        }
        return currentVideo?.copy(
            isLiked = false,
            count = like
        )
    }

    /**
     * A null player means nothing is playing yet, so the full VideoConfig is sent with the source,
     * looping, start position and volumes taken from the mute flag. An existing player only needs
     * the new surface, sent as ScreenLayout.
     */
    private fun handleLoadResult(action: VideoAction.ConfigAndPlay) {
        if (action.mediaPlayer == null) {
            isMuted = action.argsFull.isMuted
            // Both channels get the same level: 0 when muted, 1 (full) otherwise.
            val (minVolume, maxVolume) = if (isMuted) {
                0f to 0f
            } else {
                1f to 1f
            }
            viewState.messages.value = VideoConfig(
                volumeLeft = minVolume,
                volumeRight = maxVolume,
                fileName = action.argsFull.video,
                isLooping = action.argsFull.isLoop,
                surfaceHolder = action.surfaceHolder,
                startPosition = action.argsFull.currentPosition,
            )
        } else {
            viewState.screenLayout.value = ScreenLayout(action.surfaceHolder)
        }
    }

    /**
     * Fits the video inside the screen while keeping its proportions. Example: a 1920x1080 video
     * has ratio 1.78 and a 1080x2340 screen has ratio 0.46; the video is wider, so it takes width
     * 1080 and height 1080 / 1.78 = 607.
     */
    private fun updateVideoSize(action: VideoAction.ConfigScreenVideoSize) {
        val videoAspectRatio = action.videoWidth / action.videoHeight.toFloat()
        val screenAspectRatio = action.screenWidth / action.screenHeight.toFloat()

        if (videoAspectRatio > screenAspectRatio) {
            viewState.screenSize.value = ScreenSize(
                newWidth = action.screenWidth,
                newHeight = (action.screenWidth / videoAspectRatio).toInt()
            )
        } else {
            viewState.screenSize.value = ScreenSize(
                newWidth = (videoAspectRatio * action.screenHeight).toInt(),
                newHeight = action.screenHeight
            )
        }
    }

    /**
     * Zero volume on both channels; the label comes from the mute string resource.
     */
    private fun muteSound() {
        isMuted = true
        viewState.muteButton.value = MuteUnMuteButton(
            volumeLeft = 0.0F,
            volumeRight = 0.0F,
            uri = stringResourceProvider.getString(SocialVideoCompose.string.social_video_mute)
        )
    }

    private fun unmuteSound() {
        isMuted = false
        viewState.muteButton.value = MuteUnMuteButton(
            volumeLeft = 1.0F,
            volumeRight = 1.0F,
            uri = stringResourceProvider.getString(SocialVideoCompose.string.social_video_unmute)
        )
    }

    /**
     * The like flag in SocialData comes from currentVideo, so Init must have run first or it shows
     * as not liked.
     */
    private fun showVideoDetails(
        argsFull: SocialVideoFullScreenVideoArgs
    ) {
        updateContentType(argsFull.head)
        val socialData = SocialData(
            socialIconRes = argsFull.head.name,
            iconData = ImageUI(
                icon = argsFull.head.icon,
                tint = SocialVideoCompose.color.white,
                backgroundColor = SocialVideoCompose.color.white
            ),
            text = argsFull.text.orEmpty(),
            catalog = argsFull.head.action,
            itemIdentifier = argsFull.head.itemAction,
            isLiked = currentVideo?.isLiked.orFalse(),
            entityId = argsFull.head.itemType,
            groupId = argsFull.head.groupAction,
        )

        // Liked content goes to Idle and anything else to Loading; this reads the liked field, not
        // the flag stored in socialData.
        if (liked) {
            viewState.state.value = ViewState.Idle
        } else {
            viewState.state.value = ViewState.Loading
        }

        viewState.socialData.value = socialData
        updateCatalogState(socialData)
    }

    /**
     * A null item, or one without a follow state, falls back to Disabled, which turns off the
     * follow button. Only Favorited shows the following text and sets isFollowing.
     */
    private fun updateContentType(item: FavoriteContent?) {
        itemType = item?.followState ?: ButtonState.Disabled
        currentFeedItem = item
        viewState.followProperties.value = FollowProperties(
            isEnabled = itemType != ButtonState.Disabled,
            text =
            if (itemType == ButtonState.Favorited) {
                stringResourceProvider.getString(SocialVideoCompose.string.item_distral_followBrandButtonTitleFollowing)
            } else {
                stringResourceProvider.getString(SocialVideoCompose.string.item_distral_followBrandButtonTitleFavorite)
            },
            isFollowing = itemType is ButtonState.Favorited
        )
    }

    /**
     * Catalog items emit Started as the pending event; every other entity type emits Completed.
     */
    private fun updateCatalogState(socialData: SocialData) {
        if (socialData.entityId == ItemType.CATALOG_ITEM) {
            viewState.pendingAction.value = PlaybackEvent.Started
        } else {
            viewState.pendingAction.value = PlaybackEvent.Completed
        }
    }

    /**
     * Args are built from tabOrigin and listAccessPoint, which this class sets only at
     * construction, so every dispatch carries the Feed origin and FEED_DETAIL access point.
     */
    override fun onCardAction(action: CardAction, card: CardModel?) {
        actionHandlerProvider.dispatch(
            action = action,
            card = card,
            feedNavigationDelegate = this,
            origin = viewReferenceId,
            viewActionDelegateFactory = viewActionDelegateFactory,
            args = attributesFactory.createArgs(
                tabOrigin = tabOrigin,
                listAccessPoint = listAccessPoint
            ),
        )
    }

    /**
     * Disabled ignores the tap, so no request is sent while the button is off.
     */
    private fun toggleFollow() {
        when (itemType) {
            is ButtonState.Favorited -> removeFollowReaction()
            is ButtonState.Unfavorited -> addFollowReaction()
            is ButtonState.Disabled -> { }
        }
    }

    /**
     * The UI state changes only after the request returns Success; any other result leaves the
     * follow state as it was.
     */
    private fun addFollowReaction() = viewModelScope.launch {
        val id = merchantId ?: return@launch
        val result = favoriteRestaurantUseCase(id)
        if (result is Result2.Success) {
            updateFollowState(true)
        }
    }

    private fun removeFollowReaction() = viewModelScope.launch {
        val id = merchantId ?: return@launch
        val result = unfavoriteRestaurantUseCase(id)
        if (result is Result2.Success) {
            updateFollowState(false)
        }
    }

    /**
     * Duration and position are in milliseconds; a null player counts as 0. Example: duration
     * 30000 and position 12500 leave 17500 ms, which truncates to 17 seconds.
     */
    private fun getRemainingSeconds(mediaPlayer: MediaPlayer?): Int {
        val duration = mediaPlayer?.duration?.toLong().orZero()
        val remaining = duration - (mediaPlayer?.currentPosition?.toLong() ?: 0)
        return TimeUnit.MILLISECONDS.toSeconds(remaining).toInt()
    }

    /**
     * Seeds the title, merchant id and like fields from the arguments; a missing like object gives
     * liked false and a count of 0.
     */
    private fun applyVideoData(argsFull: SocialVideoFullScreenVideoArgs) {
        title = argsFull.postId
        merchantId = argsFull.merchantId
        currentVideo = argsFull.like
        liked = argsFull.like?.isLiked.orFalse()
        like = argsFull.like?.count.orZero()
    }

    /**
     * Only the request is sent here; the flag and count change in the coroutine once it succeeds.
     */
    private fun toggleLike() {
        if (liked) {
            removeLikeReaction()
        } else {
            addLikeReaction()
        }
    }

    /**
     * Pauses before dispatching, so playback and the progress loop stop before the merchant action
     * runs.
     */
    private fun handleExitAction(action: VideoAction.MerchantAction) {
        handlePause(action.isPlaying)
        action.action?.let { onCardAction(it, null) }
    }

    /**
     * The price tag tracking event always goes out, even when the action to run is null.
     */
    private fun handleFullscreenClick(action: VideoAction.PriceTagAction) {
        onCardAction(
            PriceTagClickAction(title, "", false, "Fullscreen - Video"),
            null
        )
        action.action?.let { onCardAction(it, null) }
    }

    /**
     * Unmuting reports muteState "On" and muting reports "Off"; the icon is flashed either way.
     */
    private fun toggleMute() {
        if (isMuted) {
            unmuteSound()
            onCardAction(
                ClickMuteAction(
                    contentId = merchantId, muteState = "On"
                ),
                null
            )
        } else {
            muteSound()
            onCardAction(
                ClickMuteAction(
                    contentId = merchantId, muteState = "Off"
                ),
                null
            )
        }
        showMuteIcon()
    }

    /**
     * On Success the flag is set before syncVideoState, because syncVideoState reads it to pick
     * likeVideo. A failed request leaves the flag and count as they were.
     */
    private fun addLikeReaction() {
        viewModelScope.launch {
            val id = merchantId ?: return@launch
            when (val result = addReactionUseCase.sendReaction(id, title, ReactionType.LIKE)) {
                is Result2.Success -> {
                    setLiked(true)
                    viewState.state.postValue(ViewState.Playing)
                    syncVideoState()
                }
                else -> {} // No action on error
            }
        }
    }

    /**
     * Here the count and flag are synced before Unliked is posted, the reverse of the order in
     * addLikeReaction.
     */
    private fun removeLikeReaction() {
        viewModelScope.launch {
            val id = merchantId ?: return@launch
            when (val result =
                removeReactionUseCase.sendReaction(id, title, ReactionType.LIKE)) {
                is Result2.Success -> {
                    setLiked(false)
                    syncVideoState()
                    viewState.state.postValue(ViewState.Unliked)
                }
                else -> {} // No action on error
            }
        }
    }

    /**
     * Public, so the like flag can be changed from outside without touching the count or
     * currentVideo.
     */
    fun setLiked(value: Boolean) {
        liked = value
    }

    /**
     * Builds the new like data from the current flag, stores it and sends a LikeUpdateAction; with
     * currentVideo null nothing is sent.
     */
    private fun syncVideoState() {
        val videoData = if (liked) likeVideo() else unlikeVideo()
        currentVideo = videoData
        videoData?.let { likeData ->
            onCardAction(LikeUpdateAction(likeData, false), null)
        }
    }

    // Stores the feed item with its new follow state and forwards it as a favorite action
    private fun updateFollowState(isFavorited: Boolean) {
        // When currentFeedItem is null both helpers return null, so nothing is forwarded.
        val feedItem = if (isFavorited) favoritedFeedItem() else unfavoritedFeedItem()
        currentFeedItem = feedItem
        if (feedItem != null) {
            onCardAction(FavoriteAction(feedItem, title), null)
        }
    }

    /**
     * The share tracking event is sent first, then the optional action if one is present.
     */
    private fun handleActionClick(action: CardAction?) {
        onCardAction(
            ShareClickAction(title, title, null, 0, 0, "", null),
            null
        )
        dispatchIfPresent(action)
    }

    /**
     * The argument is the state before the tap: playing (true) leads to pause, and false or null
     * leads to play.
     */
    private fun updatePlayState(isPlaying: Boolean?) {
        if (isPlaying.isTrue()) {
            showPausedState()
        } else {
            showPlayingState()
        }
    }

    /**
     * Pause and its tracking run only when the video was playing, but the timer is cancelled and
     * Stop is sent every time.
     */
    private fun handlePause(isPlaying: Boolean?) {
        if (isPlaying.isTrue()) {
            showPausedState()
        }
        // Only the progress loop is cancelled; the scope stays usable, so like, follow and
        // mute-icon coroutines still run after the surface comes back.
        timerJob?.cancel()
        viewState.commands.value = ControlEvent.Stop
    }

    /**
     * Only user seeks update the duration field and send tracking; seeks made by the app are
     * ignored entirely.
     */
    private fun updateProgress(action: VideoAction.SeekTo) {
        if (action.isFromUser) {
            viewState.duration.value = action.position
            mediaPlayer = action.mediaPlayer
            val time = getRemainingSeconds(mediaPlayer)
            onCardAction(
                ClickControlFullscreenVideoAction(originCta = "Progress", videoTimeRemaining = time, contentTitle = title),
                null
            )
        }
    }

    private fun updateContent(favoriteContent: FavoriteContent?) {
        updateContentType(favoriteContent)
    }

    /**
     * Both the error code and the extra code are mapped through MediaErrorType.fromCode.
     */
    private fun sendVideoErrorLogs(action: VideoAction.Error) {
        sendVideoErrorLogsUseCase.reportVideoError(
            merchantId = action.merchantId,
            postId = action.postId,
            videoError = VideoError(
                errorType = MediaErrorType.fromCode(action.errorType),
                extra = MediaErrorType.fromCode(action.extraCode),
            )
        )
    }

    private fun showPausedState() {
        // Pausing cancels only the progress loop; like, follow and mute-icon coroutines keep
        // running.
        timerJob?.cancel()
        viewState.playPauseButton.value = PlayPauseButton(
            uriIcon = stringResourceProvider.getString(SocialVideoCompose.string.social_video_pause_icon),
            text = stringResourceProvider.getString(SocialVideoCompose.string.social_video_pause_text),
        )
        viewState.commands.value = ControlEvent.Pause
        onCardAction(
            ClickControlFullscreenVideoAction(originCta = "Pause"),
            null
        )
    }

    /**
     * Does not restart the progress loop; that starts only when ConfigTimer arrives.
     */
    private fun showPlayingState() {
        viewState.playPauseButton.value = PlayPauseButton(
            uriIcon = stringResourceProvider.getString(SocialVideoCompose.string.social_video_play_icon),
            text = stringResourceProvider.getString(SocialVideoCompose.string.social_video_play_text),
        )
        viewState.commands.value = ControlEvent.Play
        onCardAction(
            ClickControlFullscreenVideoAction("Play"),
            null
        )
    }

    /**
     * The duration is read once at launch; the loop runs only while the player reports playing and
     * posts every 250 ms. A null or stopped player sets the buffer to 0 and exits at once.
     */
    private fun startTimer(player: MediaPlayer?) {
        timerJob = viewModelScope.launch {
            val duration = player?.duration?.toLong().orZero()
            viewState.bufferProgress.value = duration.toInt()

            while (player != null && player.isPlaying) {
                val currentPosition = player.currentPosition
                val remaining = duration - currentPosition

                val seconds = TimeUnit.MILLISECONDS.toSeconds(remaining)

                val time = formatTime(seconds.toInt())

                viewState.seekBarProgress.postValue(SeekBarProgress(time, currentPosition))

                delay(250)
            }
        }
    }

    // Total minutes and the remaining seconds
    private fun formatTime(seconds: Int): String {
        // Total minutes come out the same as seconds / 60. Example: 3725 s gives 1 * 60 + 125 / 60
        // = 62 minutes and 3725 % 60 = 5 seconds.
        return String.format(
            stringResourceProvider.getString(SocialVideoCompose.string.social_video_accessibility_duration),
            seconds / 3600 * 60 + (seconds % 3600) / 60, (seconds % 60)
        )
    }

    private fun dispatchIfPresent(action: CardAction?) {
        if (action != null) {
            onCardAction(action, null)
        }
    }

    /**
     * Replaces the like state with data pushed from outside; a null count becomes 0.
     */
    private fun restoreVideoState(like: LikeData) {
        currentVideo = like
        liked = like.isLiked
        this.like = like.count.orZero()
    }

    /**
     * Shows the mute icon for the given time, 1000 ms by default, then hides it; the visibility is
     * carried in currentIndex.
     */
    private fun showMuteIcon(timeInMillis: Long = 1000) {
        viewModelScope.launch {
            viewState.currentIndex.value = View.VISIBLE
            delay(timeInMillis)
            viewState.currentIndex.value = View.GONE
        }
    }

    /**
     * Returns a copy with follow state Favorited, or null when no feed item is stored.
     */
    private fun favoritedFeedItem(): FavoriteContent? {
        return this.currentFeedItem?.withFollowState(
            ButtonState.Favorited
        )
    }

    private fun unfavoritedFeedItem(): FavoriteContent? {
        return this.currentFeedItem?.withFollowState(
            ButtonState.Unfavorited
        )
    }
}
