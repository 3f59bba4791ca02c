/*
 * Binds a social post into a feed card: header details, date, like and share controls, and a
 * horizontal carousel of content items shown through PostListAdapter. bind() must run first,
 * because it stores the post data and contentList, creates the adapter once and submits the items.
 * The submit callback then adds the indicator dots, position notifier and snap helper only when
 * there is more than one item. The selected carousel position, kept by a scroll listener, picks
 * which item the price-tag animation, the share actions and the description and impression events
 * use. The card can be swapped for a report group when the block use case or the merchant dialog
 * reports the post, and a title tap restores it.
 */
package app.feed.post

import accessibility.isAccessibilityTouchExplorationEnabled
import analytics11.ProviderType
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.action.CardViewHolder
import app.action.LayoutManagerProvider
import app.action2.ContentIdAction
import app.action2.ContentOriginAction
import app.action2.OpenCustomShareAction
import app.action2.PrintCardAction
import app.analytics.clicks.ShareClickAction
import app.card.core.Card
import app.card.core.CardModel
import app.card.core.CardState
import app.cards.ExpandableTextPresenter
import app.cards.FollowCardBinder
import app.databinding2.PostDetailBinding3
import app.di.providers5.LikeButtonBinder
import app.di.providers5.ReactionAnimator
import app.nortalin.R.color as ColorRes
import app.nortalin.R.dimen as Dimen
import app.nortalin.R.string as AppStringResources
import app.dynamiccontent.DynamicContentConfig
import app.feed.Refreshable
import app.like.data.LikeData
import app.like.data.LikeUpdateAction
import app.payment2.ImageUrl
import app.pricetag.ui.PriceTagAnimationBinder
import app.social.post.SocialCardContent
import app.social.post.SocialPostCardData as SocialCardPostData
import app.social.card.SocialCardPostDetails
import app.social.post.SocialPostCard
import app.ui.attrs.setEnabledDebounced as setEnabledDelayed
import app.ui.indicator.IndicatorItemDecoration
import app.ui.indicator.IndicatorPaintMode
import chat.favorite.ButtonState
import chat.favorite.ButtonStateListener
import feeddetail.domain.DateFormatter
import provider.ui.ShouldBlockPostReportUseCase as FlatteningSequence
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import merchant.dialog.MerchantDialogContent
import merchant.dialog.OpenMerchantDialogAction
import price.include.PriceIncludeType
import recycler.snap.SnapPositionNotifier
import ui.richtext.RichTextFormatter
import android.view.View

internal class SocialPostCardView2(
    private val binding: PostDetailBinding3,
    private val postDetailIncludeBinding: FollowCardBinder,
    private val postDescriptionBinding: ExpandableTextPresenter,
    private val likeCardAnimationBinder: LikeButtonBinder,
    private val priceTagAnimationBinder: PriceTagAnimationBinder,
    private val dynamicContentConfigService: DynamicContentConfig,
    private val priceIncludeType: PriceIncludeType,
    private val getPostDateString: DateFormatter,
    private val shouldBlockPostReportUseCase: FlatteningSequence,
    private val likeDoubleClickAnimationBinder: ReactionAnimator,
) : CardViewHolder(binding.root), LayoutManagerProvider, ButtonStateListener, Refreshable {

    /**
     * Created once by setupAdapter and kept across binds; onDetach only unhooks it from the list,
     * and onAttach puts it back.
     */
    private var contentAdapter: PostListAdapter? = null
    /**
     * Created lazily and reused, so repeated updates never build a second indicator decoration.
     */
    private var itemDecoration: IndicatorItemDecoration? = null
    private var carouselCounterHelper: SnapPositionNotifier? = null
    private var snapHelper: PagerSnapHelper? = null
    /**
     * Holds the same object as cardData; onStateChanged writes the favorite state into it, and
     * share clicks read it back.
     */
    private lateinit var socialPostData: SocialCardPostData
    private var contentList: List<SocialCardContent> = emptyList()
    /**
     * Index of the carousel item that share, tracking and price-tag pause use; reset to 0 on every
     * bind, and it can hold a value outside contentList.indices after a scroll, so readers check
     * the range or use getOrNull.
     */
    private var selectedPosition: Int = 0
    private lateinit var cardData: SocialCardPostData
    /**
     * Kept so the next bind can remove the listener it added before, rather than stacking one per
     * bind.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    /**
     * The whole reactions group is hidden when the post has no like data, so no like listener is
     * bound in that case.
     */
    private fun bindLike(bindings: PostDetailBinding3, likeData: LikeData?) {
        bindings.run {
            if (likeData != null) {
                likeCardAnimationBinder.bind(socialLike, socialLikeText, likeData, ::onLikeClick)
                reactionsGroup.visibility = View.VISIBLE
            } else {
                reactionsGroup.visibility = View.GONE
            }
        }
    }

    /**
     * Sends the impression event for one item; an index outside the list sends nothing.
     */
    private fun sendItemShown(position: Int) {
        contentList.getOrNull(position)?.let {
            dispatchAction(
                PrintCardAction(
                    it.metadata.contentId,
                    it.metadata.contentPosition,
                    it.metadata.contentActionScheme,
                    listOf(ProviderType.FASTER)
                )
            )
        }
    }

    /**
     * Example: with 3 items, position 5 or -1 becomes 0 and position 2 stays 2; an empty list
     * returns before any indexing.
     */
    private fun bindDescription(position: Int) {
        // Out-of-range positions fall back to the first item
        val descriptionPosition = if (position >= contentList.size || position < 0) 0 else position
        if (contentList.isEmpty()) return
        val description = contentList.getOrNull(descriptionPosition)?.text ?: contentList[0].text
        val id = contentList.getOrNull(descriptionPosition)?.metadata?.contentId ?: contentList[0].metadata.contentId
        // The click callback dispatches ContentIdAction with the id of the same item whose text is
        // shown.
        postDescriptionBinding.bind(binding.socialDescription, description) {
            dispatchAction(ContentIdAction(id))
        }
    }


    /**
     * Resetting selectedPosition here ties the share and block checks in bind to the first item.
     */
    private fun attachScrollListener() {
        selectedPosition = 0
        scrollListener?.let { binding.socialContentList.removeOnScrollListener(it) }
        scrollListener = null
        // With touch exploration on, no listener is added, so the position stays 0 and scrolling
        // never animates or pauses price tags.
        if (!binding.root.context.isAccessibilityTouchExplorationEnabled()) {
            binding.socialContentList.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // The cast holds because setupAdapter installs a LinearLayoutManager on
                        // this list.
                        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                        // This can be RecyclerView.NO_POSITION (-1) while no item is fully
                        // visible; the range check skips the animation, but the value is still
                        // stored below.
                        val firstVisible = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                        if (firstVisible in contentList.indices) {
                            priceTagAnimationBinder.animatePriceTag(
                                firstVisible,
                                scope,
                                binding.socialContentList,
                                contentList[firstVisible].actionType != null
                            )
                        }
                        selectedPosition = firstVisible
                    }
                    // When a new drag starts, the tag of the item that was settled before is
                    // paused.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING && selectedPosition in contentList.indices) {
                        priceTagAnimationBinder.pausePriceTagAnimation(
                            selectedPosition, scope,
                            binding.socialContentList,
                            contentList[selectedPosition].actionType != null
                        )
                    }
                }
            }.also { scrollListener = it })
        }
    }

    private fun onLikeClick(likeData: LikeData, isDoubleTap: Boolean) {
        dispatchAction(LikeUpdateAction(likeData, isDoubleTap))
    }

    /**
     * Cancelling the scope stops a pending block check. clearOnScrollListeners removes every
     * listener, while scrollListener keeps its stale reference, so the next attachScrollListener's
     * remove call does nothing.
     */
    override fun onDetach(owner: LifecycleOwner?) {
        scope.coroutineContext.cancel()
        binding.socialContentList.clearOnScrollListeners()
        binding.socialContentList.adapter = null
        super.onDetach(owner)
    }

    override fun bind(cardModel: CardModel) {
        val state = cardModel.state
        val card = cardModel.card
        // Binding stops silently unless the state, the card and the content all have the expected
        // types.
        if (state !is CardState.Content2 || card !is SocialPostCard) return
        bindReportClick()
        // The report group is hidden first, so a blocked post from a previous bind does not stay
        // hidden; shouldBlockPost may hide it again.
        binding.socialPostReportGroup.visibility = View.GONE
        binding.socialCardGroup.visibility = View.VISIBLE
        val content = state.content
        if (content is SocialCardPostData) {
            cardData = content
            socialPostData = content
            // This runs before contentList is replaced. Because the adapter is created only once,
            // it keeps the details from the first bind.
            setupAdapter(content)
            contentList = content.content
            bindDetailClick(binding, content)
            bindActionButton(card, cardModel.position)
            bindShareVisibility(binding, content)
            applyContentDescription(binding, content)
            bindLike(binding, content.likeData)
            postDetailIncludeBinding.bindSocialPostCompact(binding.postDetail, content.postDetail)
            postDetailIncludeBinding.bindLogo(binding.socialLogoImage, content.postDetail)
            // Indicator, counter and snap setup run in the submitList callback and use the
            // submitted list.
            submitContent(content.content)
            bindDate(content.postDetail)
            attachScrollListener()
            // This must follow bindSocialPostCompact, because bindShareAction reads the subtitle
            // text that the call filled in.
            contentList.getOrNull(selectedPosition)?.let { bindShareAction(it, card) }
            contentList.getOrNull(selectedPosition)?.let {
                shouldBlockPost(it.id)
            }
        }
    }

    /**
     * A tap on the title leaves the report view and brings the carousel back.
     */
    private fun bindReportClick() {
        binding.titleText.setOnClickListener {
            showCardGroup()
        }
    }

    override fun refresh() {
        if (contentList.size >= 0) {
            // The item position is left to the binder's default
            priceTagAnimationBinder.resetPriceTag(
                coroutineScope = scope,
                recyclerView = binding.socialContentList,
                isEnabled = contentList.firstOrNull()?.actionType != null
            )
        }
    }

    /**
     * A second call does nothing, so the layout manager and the adapter's cardData are set only on
     * the first bind.
     */
    fun setupAdapter(details: SocialCardPostData) = if (contentAdapter == null) {
        contentAdapter = PostListAdapter(
            dispatchAction = ::dispatchAction,
            priceIncludeType = priceIncludeType,
            dynamicContentConfigService = dynamicContentConfigService,
            cardData = details,
            likeUnlikeAction = ::likeUnlike,
            horizontalMargins = binding.root.context.resources.getDimensionPixelSize(Dimen.horizontal_margin),
            forceStripeTag = true
        )
        binding.socialContentList.layoutManager =
            LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        binding.socialContentList.adapter = contentAdapter
    } else {
    }

    /**
     * Called by the adapter. It uses the latest bound cardData, animates the like button and then
     * plays the overlay animation; with no like data neither happens.
     */
    private fun likeUnlike(isDoubleTap: Boolean) {
        cardData.likeData?.let {
            likeCardAnimationBinder.bindAnimated(
                binding.socialLike,
                binding.socialLikeText,
                it,
                ::onLikeClick,
                isDoubleTap
            )
            likeDoubleClickAnimationBinder.animate(binding.imageLikeAnimation)
        }
    }

    override fun onAttach(owner: LifecycleOwner?) {
        super.onAttach(owner)
        binding.socialContentList.adapter = contentAdapter
        // A single item never gets a SnapPositionNotifier (see updateCounter), so its impression
        // is sent here; for more items the notifier sends it through onContentSelectedChanged.
        if (contentList.size == 1) {
            sendItemShown(0)
        }
        if (contentList.size >= 0) {
            // The item position is left to the binder's default
            priceTagAnimationBinder.animatePriceTag(
                coroutineScope = scope,
                recyclerView = binding.socialContentList,
                isEnabled = contentList.firstOrNull()?.actionType != null
            )
        }
    }

    /**
     * Image items pass the ImageUrl of their current image, and video items pass the thumbnail URL
     * as a string; any other content type binds no click here.
     */
    private fun bindShareAction(content: SocialCardContent, card: SocialPostCard) {
        val cardId = card.id
        val shareData = binding.postDetail.subtitleText.text.toString()
        val merchantId = cardData.postDetail?.merchantId ?: ""
        val postId = content.id
        val shareText = cardData.postDetail?.shareText ?: ""

        if (content is SocialCardContent.ImageCardContent) {
            val imageUrl = content.images[content.imagePosition].url
            bindShareClick(cardId, shareData, merchantId, postId, shareText, imageUrl)
        } else if (content is SocialCardContent.VideoCardContent) {
            val imageUrl = content.thumbnail?.url
            bindShareClick(cardId, shareData, merchantId, postId, shareText, urlString = imageUrl)
        }
    }

    private fun bindShareClick(
        cardId: String,
        title: String,
        merchantId: String,
        postId: String,
        shareText: String,
        url: ImageUrl? = null,
        urlString: String? = null
    ) {
        binding.postDetail.button.setOnClickListener { view ->
            val isRemovingFromFavorite = socialPostData.postDetail?.favoriteButtonState != ButtonState.Unfavorited
            // Passing this gives the dialog the ButtonStateListener and blockPostReported, so it
            // can update the favorite state and swap the card to the report view.
            val merchantDialogContent =
                MerchantDialogContent(
                    merchantId,
                    title,
                    isRemovingFromFavorite,
                    this,
                    postId,
                    blockPostAction = ::blockPostReported,
                    message = shareText,
                    imageUrl = url,
                    imageString = urlString
                )
            dispatchAction(OpenMerchantDialogAction(merchantDialogContent, cardId))
        }
    }

    override fun onStateChanged(favoriteButtonState: ButtonState) {
        socialPostData.postDetail?.favoriteButtonState = favoriteButtonState
    }

    /**
     * Runs in the holder scope; if the check returns true, the carousel is replaced by the report
     * group. onDetach cancels it.
     */
    private fun shouldBlockPost(contentId: String) {
        scope.launch {
            if (shouldBlockPostReportUseCase(contentId)) {
                blockPostReported()
            }
        }
    }

    private fun bindDate(post: SocialCardPostDetails?) {
        val view = binding.postDetail.titleText
        if (post?.postDate != null) {
            view.visibility = View.VISIBLE
            // The date is formatted by the injected DateFormatter; without a post date the title
            // view is hidden.
            view.text = getPostDateString.format2(post.postDate)
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * If the adapter does not exist yet, nothing is submitted and the three updates do not run.
     */
    private fun submitContent(content: List<SocialCardContent>) =
        contentAdapter?.submitList(content) {
            updateItemDecoration(content)
            updateCounter(content)
            updateSnapHelper(content)
        }

    private fun bindActionButton(card: SocialPostCard, cardPosition: Int) {
        // A null share scheme clears both click listeners so that old handlers from a recycled
        // view cannot fire.
        val scheme = card.state.reactions.shareAction
        if (scheme != null) {
            binding.socialReactionShare.setOnClickListener { view ->
                (card.state.content.getOrNull(selectedPosition)?.metadata
                    ?: card.state.content.firstOrNull()?.metadata)?.let { content ->
                    view.setEnabledDelayed()
                    // The analytics event is sent first, then the share action is sent with the
                    // current carousel index copied into it.
                    dispatchAction(
                        ShareClickAction(
                            content.contentId,
                            card.id,
                            card.actionUrl,
                            cardPosition,
                            content.contentPosition,
                            content.contentActionScheme
                        )
                    )
                    val shareScheme = scheme as OpenCustomShareAction
                    dispatchAction(shareScheme.copy(currentPosition = selectedPosition))
                }
            }
            // This label repeats the share button's handler, so both views act the same.
            binding.socialShareText.setOnClickListener { view ->
                (card.state.content.getOrNull(selectedPosition)?.metadata
                    ?: card.state.content.firstOrNull()?.metadata)?.let { content ->
                    view.setEnabledDelayed()
                    dispatchAction(
                        ShareClickAction(
                            content.contentId,
                            card.id,
                            card.actionUrl,
                            cardPosition,
                            content.contentPosition,
                            content.contentActionScheme
                        )
                    )
                    val shareScheme = scheme as OpenCustomShareAction
                    dispatchAction(shareScheme.copy(currentPosition = selectedPosition))
                }
            }
        } else {
            binding.socialReactionShare.setOnClickListener(null)
            binding.socialShareText.setOnClickListener(null)
        }
        // The label shows the share string only when reaction counts are disabled.
        binding.socialShareText.text = if (dynamicContentConfigService.isReactionsCountEnabled()) "" else {
            binding.root.context.getString(AppStringResources.share)
        }
    }

    private fun bindDetailClick(binding: PostDetailBinding3, content: SocialCardPostData) {
        when (val cardPostDetail = content.postDetail) {
            is SocialCardPostDetails -> {
                // One tap sends both actions of the post detail and then a carousel origin event
                // tagged "title".
                binding.postDetail.subtitleText.setOnClickListener {
                    dispatchAction(cardPostDetail.clickAction)
                    dispatchAction(cardPostDetail.viewClickAction)
                    trackCarouselClick("title")
                }
            }
            else -> binding.postDetail.subtitleText.setOnClickListener(null)
        }
    }

    private fun trackCarouselClick(clickAction: String) {
        contentList.getOrNull(selectedPosition)?.metadata?.let {
            dispatchAction(
                ContentOriginAction(
                    it.contentId,
                    it.contentActionScheme,
                    clickAction,
                )
            )
        }
    }

    /**
     * Rerunning the three updates restores the decoration, counter and snapping for the current
     * list after the report view.
     */
    private fun showCardGroup() {
        binding.socialPostReportGroup.visibility = View.GONE
        binding.socialCardGroup.visibility = View.VISIBLE
        updateItemDecoration(contentList)
        updateCounter(contentList)
        updateSnapHelper(contentList)
    }

    private fun blockPostReported() {
        binding.socialPostReportGroup.visibility = View.VISIBLE
        binding.socialCardGroup.visibility = View.GONE
        // The counter is hidden along with the card; it only comes back through updateCounter's
        // notifier path.
        binding.socialCarouselItemCounter.visibility = View.GONE
    }

    private fun updateItemDecoration(content: List<SocialCardContent>) {
        when {
            content.size > 1 -> {
                // Removing the decoration before adding it means repeated calls from bind and
                // showCardGroup leave exactly one instance on the list.
                itemDecoration = itemDecoration ?: createItemDecoration()
                binding.socialContentList.removeItemDecoration(itemDecoration as IndicatorItemDecoration)
                binding.socialContentList.addItemDecoration(itemDecoration as IndicatorItemDecoration)

            }
            content.size <= 1 -> {
                // The loop runs backward so that each removal leaves the lower indices still
                // valid; it removes every IndicatorItemDecoration, not only the cached one.
                for (i in binding.socialContentList.itemDecorationCount - 1 downTo 0) {
                    if (binding.socialContentList.getItemDecorationAt(i) is IndicatorItemDecoration) {
                        binding.socialContentList.removeItemDecorationAt(i)
                    }
                }
            }
        }
    }

    private fun createItemDecoration(): IndicatorItemDecoration = binding.root.context.resources.run {
        val context = binding.root.context
        val dotRadius = getDimension(Dimen.indicator_size)
        // Example: an indicator_size of 8px gives a radius of 4px and a padding of 8px. The dots
        // are drawn outside the view bounds, offset by indicator_offset.
        IndicatorItemDecoration(
            indicatorPadding = dotRadius,
            activeIndicatorColor = ContextCompat.getColor(context, ColorRes.indicator_active),
            inactiveIndicatorColor = ContextCompat.getColor(context, ColorRes.indicator_inactive),
            indicatorRadius = dotRadius.div(other = 2),
            paintMode = IndicatorPaintMode.OutsideViewBounds(getDimension(Dimen.indicator_offset)),
            activeIndicatorBorderColor = ContextCompat.getColor(context, ColorRes.indicator_inactive),
            inactiveIndicatorBorderColor = ContextCompat.getColor(context, ColorRes.indicator_border)
        )
    }

    private fun updateSnapHelper(content: List<SocialCardContent>) {
        when {
            content.size > 1 -> {
                (snapHelper ?: PagerSnapHelper().also { snapHelper = it }).attachToRecyclerView(binding.socialContentList)
            }
            content.size <= 1 -> {
                // Passing null detaches the helper, so one item scrolls without snapping.
                snapHelper?.attachToRecyclerView(null)
            }
        }
    }

    private fun updateCounter(content: List<SocialCardContent>) = when {
        content.size > 1 -> {
            val counterHelper = carouselCounterHelper
                    ?: SnapPositionNotifier(this::onContentSelectedChanged).also { carouselCounterHelper = it }
            // Attaching waits for the counter's next pre-draw.
            binding.socialCarouselItemCounter.doOnPreDraw {
                counterHelper.attachToRecyclerView(binding.socialContentList)
            }
        }
        else -> {
            // For zero or one item, the first description is shown directly and the counter is
            // hidden, because no position callbacks will follow once the notifier is detached.
            bindDescription(0)
            binding.socialCarouselItemCounter.visibility = View.GONE
            carouselCounterHelper?.detachFromRecyclerView()
        }
    }

    /**
     * Called by SnapPositionNotifier when the page changes; it updates the description and sends
     * that item's impression.
     */
    private fun onContentSelectedChanged(position: Int) {
        bindDescription(position)
        sendItemShown(position)
    }

    private fun bindShareVisibility(bindings: PostDetailBinding3, content: SocialCardPostData) {
        content.apply {
            // The share button and its label are shown or hidden together, based on whether a
            // share action exists.
            val visibility = if (reactions.shareAction != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
            bindings.socialReactionShare.visibility = visibility
            bindings.socialShareText.visibility = visibility
        }
    }

    private fun applyContentDescription(bindings: PostDetailBinding3, content: SocialCardPostData) {
        content.also {
            val description = it.postDetail
            // Without post details, the root keeps whatever content description it had before.
            if (description != null) {
                bindings.root.contentDescription = RichTextFormatter.format(description.title).toString()
            }
        }
    }

    /**
     * Exposes the carousel's layout manager, which is null until setupAdapter runs on the first
     * bind.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager? {
        return binding.socialContentList.layoutManager
    }
}
