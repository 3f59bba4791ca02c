/*
 * Plays a video inside a feed card on a SurfaceView and lays a price tag, a mute toggle and a
 * remaining-time counter over it. bind fills the card from a VideoCardContent. onViewAttached then
 * sizes the layout and registers the holder as the surface callback, so the MediaPlayer is created
 * only once the surface exists and is released when the surface is destroyed. Starting playback
 * launches a coroutine that refreshes the countdown until the player stops. Taps, tag events, mute
 * toggles and media errors are all sent outward as CardAction values through dispatchAction.
 */
package app.feed.post

import android.media.MediaPlayer
import android.view.SurfaceHolder
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.action.CardAction
import app.action2.OpenFullScreenVideoAction as FullScreenVideoAction
import app.action2.OpenCustomShareAction
import app.action2.OpenFullScreenVideoHead as OpenFullScreenVideoHeadAction
import app.action2.PriceTagClickAction
import app.action2.VideoErrorAction
import app.analytics.clicks.ClickMuteAction
import app.card.core.CardData
import app.catalog.type.ItemType
import app.common.isTrue
import app.common.orFalse
import app.databinding2.SocialPriceTagCardBinding
import app.dynamiccontent.DynamicContentConfig
import app.pricetag.ui.ImageUIString
import app.social.card.PricingState.PricingInfo
import app.payment2.ImageUrl
import app.player.state.MediaErrorType
import app.player.state.VideoError
import app.resources.R
import app.social.post.SocialCardContent.VideoCardContent
import app.social.post.SocialPostCardData
import app.ui3.DebouncedClickListener as DoubleClickListener
import br.com.miretec.toolkit.context
import br.com.miretec.toolkit.hide as gone
import app.ui.socialcard.LikeActionListener
import app.ui.socialcard.SocialPostAction
import br.com.miretec.toolkit.show as visible
import chat.favorite.ButtonState
import feature.purchase.PurchaseItemData
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import price.include.PriceIncludeType
import java.util.concurrent.TimeUnit
import ui.image.loader.loadString
import util.numeric.toIntOrZero
import util.numeric.toLongOrZero

/**
 * Acts as its own SurfaceHolder.Callback and as the like listener handed to the social tag
 * animation. cardData is expected to be a SocialPostCardData wherever full screen data is read.
 */
class SocialPostVideoViewHolder(
    private val binding: SocialPriceTagCardBinding,
    private val dispatchAction: (CardAction) -> Unit,
    private val priceIncludeType: PriceIncludeType,
    private val itemsInCarousel: Int,
    private val dynamicContentConfigService: DynamicContentConfig,
    private val shouldShowStripePriceTag: Boolean,
    private val likeUnlikeAction: (Boolean) -> Unit,
    private val cardData: CardData
) : RecyclerView.ViewHolder(binding.root),
    SurfaceHolder.Callback,
    LikeActionListener {

    /**
     * Main-thread scope, so the countdown coroutine can write to views directly. releasePlayer
     * cancels its children.
     */
    private val scope = MainScope()

    /**
     * Null until the first surface callback, and set back to null by releasePlayer.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Must be set by bind before any surface callback or click runs, since they all read it.
     */
    lateinit var content: VideoCardContent
    /**
     * Despite its name this flag tracks mute state; true means muted. It starts true and bind
     * copies content.muted into it.
     */
    private var isLiked = true

    /**
     * The content is stored first because bindTagLayout and the click handlers read the field, not
     * the argument. The mute flag is copied before showMuted or showUnmuted runs, and both of
     * those also set the player volume if a player already exists.
     */
    fun bind(content: VideoCardContent) {
        this.content = content
        bindTagLayout(content.itemInfo)
        // Without a thumbnail the image view's visibility is left as it was.
        content.thumbnail?.let {
            binding.socialImageThumb.visible()
            loadThumbnail(it, binding.socialImageThumb, R.drawable.default_thumbnail)
        }
        setupSocialVideoClick(content)
        isLiked = content.muted
        if (isLiked) {
            showMuted()
        } else {
            showUnmuted()
        }
        binding.socialVideo.contentDescription = content.contentDescription
        binding.socialImageThumb.contentDescription = content.contentDescription
    }

    /**
     * A null actionType hides both tags. Otherwise shouldShowStripePriceTag picks the edition
     * path, which may show the stripe tag, and false picks the social tag only.
     */
    private fun bindTagLayout(itemData: PurchaseItemData?) {
        if (content.actionType == null) {
            hideTags()
        } else {
            if (shouldShowStripePriceTag) {
                bindTagByEdition(itemData)
            } else {
                bindStripeOnly(itemData)
            }
        }
    }

    /**
     * Unchecked cast that throws ClassCastException for any other CardData type, unlike the safe
     * cast in adjustLayoutSize.
     */
    private val socialPostCardData: SocialPostCardData
        get() = cardData as SocialPostCardData

    /**
     * The size is adjusted before the surface takes its size from the layout. Registering the
     * callback is what eventually creates the player, so this must follow bind.
     */
    fun onViewAttached() {
        adjustLayoutSize()

        binding.socialVideo.apply {
            holder.setSizeFromLayout()
            holder.addCallback(this@SocialPostVideoViewHolder)
        }
        setupMuteClick()
    }

    // Single tap opens the full screen video, double tap likes the post
    private fun setupSocialVideoClick(content: VideoCardContent) {
        // onSocialVideoClick replaces this listener once full screen video is enabled. After that,
        // double taps no longer like the post until bind runs again.
        binding.socialVideo.setOnClickListener(object : DoubleClickListener() {
            override fun onDoubleClick() {
                notifyLike()
            }

            override fun onSingleClick() {
                onSocialVideoClick(content)
            }
        })
    }

    /**
     * The social tag is always hidden here. With exactly one item in the carousel the stripe tag
     * shows; with any other count neither tag is visible.
     */
    private fun bindTagByEdition(itemData: PurchaseItemData?) {
        binding.socialTag.gone()
        if (itemsInCarousel == 1) {
            bindSocialTag(itemData, true)
            itemData?.pricing?.let {
                bindPriceText(it, true)
            }
        } else {
            binding.stripeTag.root.gone()
        }
    }

    private fun bindStripeOnly(itemData: PurchaseItemData?) {
        binding.stripeTag.root.gone()
        bindSocialTag(itemData, false)
        itemData?.pricing?.let {
            bindPriceText(it, false)
        }
    }

    private fun bindSocialTag(itemData: PurchaseItemData?, isStripe: Boolean) {
        // Shown only when actionType is the MENU entry itself (identity comparison); every other
        // type, including null, gives Hidden.
        val aidaAction = if (content.actionType === ItemType.MENU) SocialPostAction.Shown else SocialPostAction.Hidden
        if (!isStripe) {
            val containsPriceInfo = itemData?.pricing != null
            // Tag type 1 when the item has pricing, and 2 when it has none or the item is null.
            val tagType = if (containsPriceInfo) 1 else 2
            binding.socialTag.bind(itemData?.text, tagType, containsPriceInfo, aidaAction)
            binding.socialTag.visible()
        } else {
            // For non-menu posts the stripe text becomes the item text, or an empty string when
            // that is null; menu posts get a fixed fallback string. bindPriceText later merges the
            // price with whatever is set here, so this must run first.
            binding.stripeTag.priceText.text = if (aidaAction == SocialPostAction.Hidden) {
                itemData?.text ?: ""
            } else {
                binding.context.getString(R.string.stripe_tag_fallback_text)
            }
            binding.stripeTag.root.visible()
            (binding.fontIcon.layoutParams as ConstraintLayout.LayoutParams).apply {
                setMargins(0, 0, 0, 100)
            }
        }
        // Runs for both tag kinds, so the stripe root gets a click listener even when only the
        // social tag is shown.
        setupStripeTagClick()
    }

    /**
     * For the stripe, the current stripe text and the formatted price are combined through a
     * string format. For the social tag, the price is bound into the tag's own price text view.
     */
    private fun bindPriceText(pricing: PricingInfo, isStripe: Boolean) {
        if (isStripe) {
            binding.stripeTag.priceText.text = binding.context.getString(
                R.string.stripe_price_format,
                binding.stripeTag.priceText.text.toString(),
                priceIncludeType.getFormattedPrice(pricing)
            )
        } else {
            priceIncludeType.bindPrice(
                null,
                binding.socialTag.findViewById(R.id.social_tag_price_text),
                pricing,
                false
            )
        }
    }

    private fun hideTags() {
        binding.socialTag.gone()
        binding.stripeTag.root.gone()
    }

    /**
     * Height is the width times the card ratio, with 0.75 used when the data is not a
     * SocialPostCardData or has no ratio. For example, a width of 400 gives a height of 300.
     */
    private fun adjustLayoutSize() {
        binding.rootLayout.apply {
            layoutParams.width = binding.root.layoutParams.width
            val aspectRatio = (cardData as? SocialPostCardData)?.ratio ?: .75
            layoutParams.height = (binding.root.layoutParams.width * aspectRatio).toInt()
        }
    }

    /**
     * Placeholder and error images fall back to the given default resource. With no URL nothing is
     * loaded, and the placeholder is shown as a static drawable.
     */
    private fun loadThumbnail(thumbnail: ImageUIString, view: ImageView, defaultThumbnailResId: Int) {
        val placeholder = thumbnail.placeholderDrawable ?: defaultThumbnailResId
        val errorImage = thumbnail.errorDrawable ?: defaultThumbnailResId
        val url = thumbnail.url
        if (url != null) {
            view.loadString(url) {
                placeholderResId = placeholder
                errorResId = errorImage
            }
        } else {
            view.setImageDrawable(ContextCompat.getDrawable(binding.context, placeholder))
        }
    }

    /**
     * Reuses an existing player or creates one, then starts asynchronous preparation; playback
     * begins in onPrepared. A muted card gets zero volume before preparation. Looping is off when
     * the content or its flag is null.
     */
    private fun prepareMediaPlayer(content: VideoCardContent?, holder: SurfaceHolder) {
        mediaPlayer
            ?: run { mediaPlayer = MediaPlayer() }

        mediaPlayer?.run {
            setDisplay(holder)
            setDataSource(content?.video)
            isLooping = content?.loop.orFalse()
            if (isLiked) {
                this@SocialPostVideoViewHolder.setVolume(0f, 0f)
            }
            prepareAsync()
            setOnPreparedListener { player -> onPrepared(player) }
        }
        // Errors go to onMediaError, which reports them and shows the thumbnail again.
        mediaPlayer?.setOnErrorListener { mp, what, extra -> onError(mp, what, extra) }
    }

    private fun onPrepared(player: MediaPlayer?) {
        startPlayback(player)
    }

    private fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        return onMediaError(mp, what, extra)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        // Both surface callbacks can fire for the same surface, and the null check keeps a second
        // player from being prepared.
        mediaPlayer ?: prepareMediaPlayer(content, holder)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        mediaPlayer ?: prepareMediaPlayer(content, holder)
    }

    /**
     * Detaches the display before releasing, so the player stops drawing to a surface that is
     * going away.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        mediaPlayer?.setDisplay(null)
        releasePlayer()
    }

    /**
     * The thumbnail is hidden only after start succeeds. A failed start is reported with codes 0
     * and 0.
     */
    private fun startPlayback(player: MediaPlayer?) {
        runCatching { player?.start() }
            .onSuccess {
                startTimer()
                binding.socialImageThumb.gone()
            }
            .onFailure {
                onMediaError(mediaPlayer, 0, 0)
            }
    }

    /**
     * The duration is read once. Each pass shows the remaining whole seconds and then waits 250
     * ms. With a duration of 95000 ms and a position of 20000 ms, 75000 ms remain, shown as 75
     * seconds, which formatTime turns into 1 minute 15 seconds. The loop ends once isPlaying no
     * longer reports true.
     */
    private fun startTimer() {
        scope.launch {
            val totalDurationMs = mediaPlayer?.duration?.toLong().toLongOrZero()
            while (mediaPlayer?.isPlaying.isTrue()) {
                mediaPlayer?.let { mediaPlayer ->
                    val remainingMs = totalDurationMs - mediaPlayer.currentPosition
                    val durationSec = TimeUnit.MILLISECONDS.toSeconds(remainingMs)
                    binding.titleText.text = formatTime(durationSec.toInt())
                    delay(250)
                }
            }
        }
    }

    /**
     * Whole hours are counted as 60 minutes each. For example, 3725 seconds gives 60 plus 2
     * minutes and 5 seconds, so 62 and 5 are passed to the time format.
     */
    private fun formatTime(seconds: Int): String {
        // Hours are folded into the minutes part
        val hours = seconds.div(3600) * 60
        val minutes = seconds % 3600 / 60
        val remainingSeconds = seconds % 60
        return String.format(binding.context.getString(R.string.time_format), hours + minutes, remainingSeconds)
    }

    /**
     * A double tap only ever reports a like, never an unlike.
     */
    private fun notifyLike() = likeUnlikeAction(true)

    /**
     * Passes this holder as the listener, so like changes from the tag arrive in onLikeChanged.
     */
    fun subscribeTagEvents() = binding.socialTag.startAnimation(this)

    fun unsubscribeTagEvents() = binding.socialTag.pauseAnimation()

    /**
     * A like reports a tag click and then also dispatches the content's own tag action if there is
     * one. An unlike only reports the click, marked false.
     */
    override fun onLikeChanged(isLiked: Boolean) {
        if (isLiked) {
            dispatchAction(PriceTagClickAction(content.metadata.contentId, content.metadata.contentActionScheme, true, "tag"))
            content.tagAction?.let {
                dispatchAction(it)
            }
        } else {
            dispatchAction(PriceTagClickAction(content.metadata.contentId, content.metadata.contentActionScheme, false, "tag"))
        }
    }

    fun bindTagListener() = binding.socialTag.startAnimationOnce(this)

    /**
     * With full screen disabled, a single tap does nothing. When it is enabled, the first single
     * tap only dispatches viewClickAction and swaps in a plain listener, so the full screen action
     * is sent from the next tap onward.
     */
    private fun onSocialVideoClick(content: VideoCardContent) {
        if (dynamicContentConfigService.isFullscreenVideoEnabled()) {
            binding.socialVideo.setOnClickListener { onContentClick(content, it) }
            content.viewClickAction?.let {
                dispatchAction(it)
            }
        }
    }

    private fun onContentClick(content: VideoCardContent, view: View) {
        val model = buildCardModel(content)
        dispatchAction(model)
    }

    /**
     * Combines the post detail, like data and share action with the current mute flag and playback
     * position, so the full screen player can start from the same state.
     */
    private fun buildCardModel(content: VideoCardContent): FullScreenVideoAction {
        val socialCardData = socialPostCardData
        val merchantImage = socialCardData.postDetail?.merchantImage?.url
        val action = socialCardData.reactions.shareAction
            .resolveActionWithImage(merchantImage, content.thumbnail?.url)
        val authorName = socialCardData.postDetail?.title.orEmpty()
        val followState = socialCardData.postDetail?.favoriteButtonState.mapFollowState()
        val openFullScreenVideoActionHead = OpenFullScreenVideoHeadAction(content.authorId, authorName, merchantImage, action, socialCardData.postDetail?.clickAction, followState, socialCardData.likeData, content.actionType, content.tagAction)
        val openFullScreenVideoAction = FullScreenVideoAction(
            content.authorId,
            content.id,
            content.video,
            content.loop,
            isLiked,
            currentPositionOrZero(),
            content.text,
            openFullScreenVideoActionHead)
        return openFullScreenVideoAction
    }

    /**
     * Only an OpenCustomShareAction is kept. It is copied with the merchant image when there is
     * one, otherwise with the thumbnail URL string. Any other action, or an action with neither
     * image, gives null.
     */
    private fun CardAction?.resolveActionWithImage(imageUrl: ImageUrl?, imageString: String?) = when (this) {
        is OpenCustomShareAction -> {
            if (imageUrl != null) {
                copy(imageUrl = listOf(imageUrl))
            } else if (imageString != null) {
                copy(imageString = listOf(imageString))
            } else null
        }
        else -> null
    }

    private fun setupStripeTagClick() {
        binding.stripeTag.root.setOnClickListener {
            onStripeTagClick(it)
        }
    }

    /**
     * Sends the same report as a like from the tag, but with "stripe" as the source.
     */
    private fun onStripeTagClick(view: View) {
        dispatchAction(PriceTagClickAction(content.metadata.contentId, content.metadata.contentActionScheme, true, "stripe"))
        content.tagAction?.let {
            dispatchAction(it)
        }
    }

    private fun releasePlayer() {
        try {
            // Cancels the countdown coroutine first so it stops reading a player that is about to
            // be released. Only the scope's children are cancelled, so a later startTimer on this
            // holder runs again.
            scope.coroutineContext.cancelChildren()
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.pause()
            }
            mediaPlayer?.release()
            mediaPlayer?.setOnPreparedListener(null)
            mediaPlayer?.setOnErrorListener(null)
            mediaPlayer = null
        } catch (e: Throwable) {
            // Any failure while pausing or releasing is reported as a media error with codes 0.
            onMediaError(mediaPlayer, 0, 0)
        }
    }

    /**
     * Reports the error codes mapped through MediaErrorType, then releases the given player and
     * swallows any failure in doing so. The thumbnail is shown again. Returning true tells
     * MediaPlayer the error is handled, so no completion callback follows.
     */
    private fun onMediaError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        dispatchAction(VideoErrorAction(content.authorId, content.metadata.contentId, VideoError(MediaErrorType.fromCode(what), MediaErrorType.fromCode(extra))))
        try {
            mp?.release()
        } catch (e: Throwable) {
        }
        binding.socialImageThumb.visible()
        return true
    }

    private fun setupMuteClick() {
        binding.fontIcon.setOnClickListener { onMuteToggle(it) }
    }

    /**
     * "On" is reported when sound is switched on by unmuting, and "Off" when muting. The flag is
     * flipped after the icon and volume change.
     */
    private fun onMuteToggle(view: View) {
        if (isLiked) {
            showUnmuted()
            dispatchAction(ClickMuteAction(content.authorId, "On"))
            isLiked = false
        } else {
            showMuted()
            dispatchAction(ClickMuteAction(content.authorId, "Off"))
            isLiked = true
        }
    }

    private fun showMuted() {
        binding.fontIcon.text = binding.context.getString(R.string.muted_label)
        binding.fontIcon.contentDescription = binding.context.getString(R.string.muted_description)
        setVolume(0f, 0f)
    }

    private fun showUnmuted() {
        binding.fontIcon.text = binding.context.getString(R.string.unmuted_label)
        binding.fontIcon.contentDescription = binding.context.getString(R.string.unmuted_description)
        setVolume(1f, 1f)
    }

    /**
     * With no player this does nothing, and the mute flag is applied later in prepareMediaPlayer.
     * Exceptions thrown by the player are ignored.
     */
    private fun setVolume(left: Float, right: Float) {
        try {
            mediaPlayer?.setVolume(left, right)
        } catch (e: Throwable) {
        }
    }

    /**
     * Any other state, including null, maps to null, meaning the follow state is unknown.
     */
    private fun ButtonState?.mapFollowState(): Boolean? {
        return when (this) {
            is ButtonState.Favorited -> true
            is ButtonState.Unfavorited -> false
            else -> null
        }
    }

    /**
     * Returns 0 when there is no player or when reading the position throws IllegalStateException.
     */
    private fun currentPositionOrZero(): Int {
        var position = 0
        try {
            position = mediaPlayer?.currentPosition.toIntOrZero()
        } catch (e: IllegalStateException) {
            // Ignored
        }
        return position
    }
}
