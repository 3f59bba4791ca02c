/*
 * Renders one social post as a recycled feed card: a horizontally scrolling carousel of content
 * items, the post header, description, like, share, date and options controls, and a reported-post
 * overlay. bind() stores the post data, creates the carousel adapter on the first call only,
 * submits the item list and, once the adapter has applied it, sets up indicator dots, the counter
 * and snapping when there is more than one item. A scroll listener keeps selectedIndex in step
 * with the settled carousel position, and the share, options and card-event handlers read it when
 * they are clicked rather than when they are bound. onDetach cancels the holder's coroutine scope
 * and unplugs the adapter, and onAttach plugs it back in. An asynchronous block check, or the
 * options dialog's block action, swaps the card group for the report group until the title text is
 * tapped.
 */
package app.feed.post

import android.content.res.Resources
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import accessibility.isScreenReaderOn
import app.card.core.Card
import app.card.core.CardModel
import app.card.core.CardState
import app.cards.ExpandableTextPresenter
import app.cards.FollowCardBinder
import app.di.providers5.LikeButtonBinder
import app.di.providers5.ReactionAnimator
import app.action2.ContentIdAction
import app.action2.ContentOriginAction
import app.action2.OpenCustomShareAction
import app.action2.PrintCardAction
import app.analytics.clicks.ShareClickAction
import app.like.data.LikeData
import app.like.data.LikeUpdateAction
import app.action.CardViewHolder
import app.action.LayoutManagerProvider
import app.payment2.ImageUrl
import discovery.social.post.SocialPostType
import app.databinding2.CardDetailBinding
import app.design.R
import app.social.post.SocialCardContent
import app.social.post.SocialPostCard
import app.social.post.SocialPostCardData
import app.dynamiccontent.DynamicContentConfig
import chat.favorite.ButtonState
import chat.favorite.ButtonStateListener
import app.feed.Refreshable
import feeddetail.domain.DateFormatter
import analytics11.ProviderType
import merchant.dialog.MerchantDialogContent
import merchant.dialog.OpenMerchantDialogAction
import chat.favorite.FavoriteAction
import favorites2.FavoriteContent
import price.include.PriceIncludeType
import app.pricetag.ui.PriceTagAnimationBinder
import recycler.snap.SnapPositionNotifier
import provider.ui.ShouldBlockPostReportUseCase
import app.social.card.SocialCardPostDetails
import ui.richtext.RichTextFormatter
import br.com.miretec.toolkit.context
import app.ui.attrs.performHaptic
import app.ui.indicator.IndicatorItemDecoration
import app.ui.indicator.IndicatorPaintMode
import app.controller.di.FavoriteButtonRenderer
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Passes itself as the ButtonStateListener inside MerchantDialogContent, exposes the carousel's
 * layout manager through LayoutManagerProvider, and replays the price tag animation through
 * Refreshable.
 */
class SocialPostCardView(
    private val binding: CardDetailBinding,
    private val postDetailIncludeBinding: FollowCardBinder,
    private val postDescriptionBinding: ExpandableTextPresenter,
    private val likeCardAnimationBinder: LikeButtonBinder,
    private val priceTagAnimationBinder: PriceTagAnimationBinder,
    private val dynamicContentConfigService: DynamicContentConfig,
    private val priceIncludeType: PriceIncludeType,
    private val followCardUpdaterBinder: FavoriteButtonRenderer,
    private val getPostDateString: DateFormatter,
    private val shouldBlockPostReportUseCase: ShouldBlockPostReportUseCase,
    private val likeDoubleClickAnimationBinder: ReactionAnimator
) : CardViewHolder(binding.root), LayoutManagerProvider, ButtonStateListener, Refreshable {

    /**
     * Created on the first multi-item list and reused, so removing and re-adding this same
     * instance never stacks duplicate dots.
     */
    private var itemDecoration: IndicatorItemDecoration? = null
    /**
     * Created lazily with a callback that routes an item index into onContentSelectedChanged; kept
     * so that single-item lists can detach it.
     */
    private var carouselIndicator: SnapPositionNotifier? = null
    /**
     * Reused across binds; attaching null detaches it when the list has one item or none.
     */
    private var snapHelper: PagerSnapHelper? = null
    /**
     * Created once in setPostDetails and kept for the holder's lifetime; onDetach clears it from
     * the RecyclerView and onAttach sets it back.
     */
    private var contentAdapter: PostListAdapter? = null
    /**
     * Index of the current carousel item, reset to 0 on each bind and updated when scrolling
     * settles; it becomes -1 when no item is fully visible.
     */
    private var selectedIndex: Int = 0
    /**
     * Both lateinit fields hold the same object set in bind, so onStateChanged, likeUnlike and the
     * options click must not run before a SocialPostCardData has been bound, or the language
     * throws.
     */
    private lateinit var socialPostData: SocialPostCardData
    private lateinit var cardData: SocialPostCardData
    /**
     * Starts empty, so onAttach or refresh before any bind sees zero items.
     */
    private var contentList: List<SocialCardContent> = emptyList()
    /**
     * Kept so that a rebind can remove the previous listener before adding a new one; otherwise
     * one listener would pile up per bind.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    override fun onDetach(owner: LifecycleOwner?) {
        coroutineScope.coroutineContext.cancel()
        with(binding) {
            // This also removes listeners added by the snap helper. scrollListener still points at
            // the removed listener, and the next setupScrollListener only removes it again, which
            // has no effect.
            socialContentList.clearOnScrollListeners()
            // Lets the RecyclerView release its item views while detached; the contentAdapter
            // field keeps the adapter for onAttach.
            socialContentList.adapter = null
        }
        super.onDetach(owner)
    }

    override fun onAttach(owner: LifecycleOwner?) {
        super.onAttach(owner)
        binding.socialContentList.adapter = contentAdapter
        // A single item gets no snap position notifier, so its impression for index 0 is sent here
        // instead.
        if (contentList.size == 1) {
            showCardDetails(0)
        }
        if (contentList.size >= 0) {
            // The reset is enabled only when the first item has an actionType; with an empty list
            // firstOrNull is null, so it is disabled.
            priceTagAnimationBinder.resetPriceTag(
                coroutineScope = coroutineScope,
                recyclerView = binding.socialContentList,
                isEnabled = contentList.firstOrNull()?.actionType != null,
            )
        }
    }

    /**
     * Returns early, leaving the views as they were, unless the state is Content with
     * SocialPostCardData and the card is a SocialPostCard.
     */
    override fun bind(cardModel: CardModel) {
        val contentState = cardModel.state
        val socialPostCard = cardModel.card
        if (contentState !is CardState.Content || socialPostCard !is SocialPostCard) return

        // A recycled holder may still show a previous post's report overlay, so each bind restores
        // the card group; the asynchronous block check at the end may hide it again.
        bindReportedPostButton()
        binding.socialPostReportGroup.visibility = View.GONE
        binding.socialCardGroup.visibility = View.VISIBLE
        val contentPost = contentState.content
        when (contentPost) {
            is SocialPostCardData -> {
                cardData = contentPost
                socialPostData = contentPost
                // This must come before submitContent, because it creates the adapter. Later binds
                // skip creation, so the adapter keeps the details from the first bind.
                setPostDetails(contentPost)
                // This must be assigned before submitContent's callback, setupScrollListener and
                // the lookups below read contentList.
                contentList = contentPost.content

                bindPostDetailsClick(binding, contentPost)
                bindCardAction(socialPostCard, cardModel.position)
                updateShareVisibility(binding, contentPost)
                updateAccessibility(binding, contentPost)
                updateLikeButton(binding, contentPost.likeData)
                // Follow clicks from the header come back as FavoriteContent and are sent as a
                // FavoriteAction tagged with this card's id.
                postDetailIncludeBinding.bindSocialPostFull(
                    binding.postDetail,
                    contentPost.postDetail
                ) { bindPostAction(it, socialPostCard) }
                submitContent(contentPost.content)
                updatePostDate(contentPost.postDetail)
                // This resets selectedIndex to 0, so the lookup below always picks the first item;
                // an empty list skips both the options binding and the block check.
                setupScrollListener()
                contentList.getOrNull(selectedIndex)?.let {
                    bindPostOptions(it, socialPostCard)
                    shouldBlockPost(it.id)
                }
            }

            else -> return
        }
    }

    /**
     * Does nothing once an adapter exists. The horizontal, non-reversed LinearLayoutManager is
     * required, because the scroll listener casts the layout manager to LinearLayoutManager.
     */
    fun setPostDetails(details: SocialPostCardData) {
        contentAdapter ?: run {
            contentAdapter = PostListAdapter(
                { dispatchAction(it) },
                priceIncludeType,
                dynamicContentConfigService,
                details,
                { likeUnlike(it) }
            )
            binding.socialContentList.layoutManager =
                LinearLayoutManager(
                    binding.context,
                    RecyclerView.HORIZONTAL,
                    false
                )

            binding.socialContentList.adapter = contentAdapter
        }
    }

    /**
     * Returns null until setPostDetails has assigned a layout manager.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager? {
        return binding.socialContentList.layoutManager
    }

    /**
     * Uses animatePriceTag without a position, enabled only when the first item has an actionType.
     */
    override fun refresh() {
        val firstContent = contentList
        if (firstContent.size >= 0) {
            priceTagAnimationBinder.animatePriceTag(
                coroutineScope = coroutineScope,
                recyclerView = binding.socialContentList,
                isEnabled = firstContent.firstOrNull()?.actionType != null,
            )
        }
    }

    /**
     * Stores the new follow state on the post detail so the options dialog reads the current state
     * when it builds isFollowing.
     */
    override fun onStateChanged(favoriteButtonState: ButtonState) {
        socialPostData.postDetail?.favoriteButtonState = favoriteButtonState
        // Only Favorited renders as following; every other state renders as not following.
        followCardUpdaterBinder.renderState(
            binding.postDetail.socialPostFollow,
            favoriteButtonState == ButtonState.Favorited
        )
    }

    /**
     * Runs in a fixed order: the counter text, then the description, then the impression for the
     * newly selected index.
     */
    private fun onContentSelectedChanged(contentIndex: Int) {
        updateCounterText(contentIndex)
        updateDescription(contentIndex)
        showCardDetails(contentIndex)
    }

    private fun onLikeClick(likeData: LikeData, isDoubleTapLike: Boolean) {
        dispatchAction(LikeUpdateAction(likeData, isDoubleTapLike))
    }

    /**
     * Shows the report group and hides the card and the counter. It is passed to the options
     * dialog as blockPostAction and is also run when shouldBlockPost gets true; showSocialContent
     * reverses it.
     */
    private fun blockPostReported() {
        with(binding) {
            socialPostReportGroup.visibility = View.VISIBLE
            socialCardGroup.visibility = View.GONE
            socialCarouselItemCounter.visibility = View.GONE
        }
    }

    /**
     * A null shareAction hides both the share icon and its label.
     */
    private fun updateShareVisibility(socialPostBinding: CardDetailBinding, socialPostData: SocialPostCardData) {
        val shareTextVisibility =
            if (socialPostData.reactions.shareAction != null) View.VISIBLE else View.GONE
        with(socialPostBinding) {
            socialReactionShare.visibility = shareTextVisibility
            socialShareText.visibility = shareTextVisibility
        }
    }

    /**
     * Uses the plain text of the formatted title; when postDetail is null, the previous
     * contentDescription stays on the recycled view.
     */
    private fun updateAccessibility(socialPostBinding: CardDetailBinding, socialPostData: SocialPostCardData) {
        socialPostData.postDetail?.let {
            socialPostBinding.root.contentDescription = RichTextFormatter.format(it.title).toString()
        }
    }

    /**
     * Tapping titleText undoes blockPostReported through showSocialContent.
     */
    private fun bindReportedPostButton() {
        binding.titleText.setOnClickListener { showSocialContent() }
    }

    /**
     * Blocking hid the counter, so this re-runs the decoration, counter and snap setup for the
     * current contentList.
     */
    private fun showSocialContent() {
        with(binding) {
            socialPostReportGroup.visibility = View.GONE
            socialCardGroup.visibility = View.VISIBLE
            updateItemDecoration(contentList)
            updateCarouselCounter(contentList)
            updateSnapHelper(contentList)
        }
    }

    /**
     * Nothing happens if the adapter has not been created. The follow-up setup runs in
     * submitList's commit callback, so it acts on the list the adapter actually applied.
     */
    private fun submitContent(list: List<SocialCardContent>) {
        contentAdapter?.submitList(list) {
            updateItemDecoration(list)
            updateCarouselCounter(list)
            updateSnapHelper(list)
        }
    }

    /**
     * Sends a PrintCardAction for the FASTER provider; an index that is out of range, NO_POSITION
     * included, sends nothing.
     */
    private fun showCardDetails(index: Int) {
        val socialCardContent = contentList.getOrNull(index)
        if (socialCardContent != null) {
            val metadata = socialCardContent.metadata
            dispatchAction(
                PrintCardAction(
                    metadata.contentId,
                    metadata.contentPosition,
                    metadata.contentActionScheme,
                    listOf(ProviderType.FASTER)
                )
            )
        }
    }

    /**
     * The label is 1-based. For example, index 2 of 5 items formats "3" and "5" into
     * social_post_counter, while NO_POSITION shows position 1. A video item is matched by
     * comparing its type to the VIDEO ordinal.
     */
    private fun updateCounterText(index: Int) {
        val selectedContentPosition = if (index != RecyclerView.NO_POSITION) index + 1 else 1
        val totalContentList = contentList.size

        if (index != RecyclerView.NO_POSITION) {
            val socialCardContent = contentList.getOrNull(index)
            // The counter is hidden while a video item is selected
            if (socialCardContent != null && socialCardContent.type == SocialPostType.VIDEO.ordinal) {
                binding.socialCarouselItemCounter.visibility = View.GONE
                return
            }
        }

        val textView = binding.socialCarouselItemCounter
        textView.visibility = View.VISIBLE
        textView.text = textView.context?.getString(
            R.string.social_post_counter,
            selectedContentPosition.toString(),
            totalContentList.toString()
        )
    }

    /**
     * With more than one item, the notifier is attached in doOnPreDraw, so attachment waits until
     * the counter is about to draw after layout. Otherwise the description for item 0 is bound
     * here, the counter is hidden and any earlier notifier is detached.
     */
    private fun updateCarouselCounter(list: List<SocialCardContent>) {
        if (list.size > 1) {
            binding.socialCarouselItemCounter.visibility = View.VISIBLE
            val notifier = carouselIndicator ?: SnapPositionNotifier { onContentSelectedChanged(it) }.also {
                carouselIndicator = it
            }
            binding.socialCarouselItemCounter.doOnPreDraw {
                notifier.attachToRecyclerView(binding.socialContentList)
            }
        } else {
            updateDescription(0)
            binding.socialCarouselItemCounter.visibility = View.GONE
            carouselIndicator?.detachFromRecyclerView()
        }
    }

    /**
     * Removing and then adding the same instance keeps exactly one copy. The loop for lists with
     * one item or none walks backwards so that each removal does not shift the indices still to be
     * checked; it drops every IndicatorItemDecoration, including any this holder did not create.
     */
    private fun updateItemDecoration(list: List<SocialCardContent>) {
        when {
            list.size > 1 -> {
                val newItemDecoration = itemDecoration ?: createItemDecoration().also {
                    itemDecoration = it
                }
                binding.socialContentList.removeItemDecoration(newItemDecoration)
                binding.socialContentList.addItemDecoration(newItemDecoration)
            }

            else -> {
                for (index in binding.socialContentList.itemDecorationCount - 1 downTo 0) {
                    if (binding.socialContentList.getItemDecorationAt(index) is IndicatorItemDecoration)
                        binding.socialContentList.removeItemDecorationAt(index)
                }
            }
        }
    }

    private fun createItemDecoration(): IndicatorItemDecoration {
        val resources = binding.context.resources
        val dotSize = resources.getDimension(R.dimen.indicator_size)

        // Passes the indicator_size dimension and half of it; a size of 12px, for example, also
        // passes 6px.
        return IndicatorItemDecoration(
            resources.getDimension(R.dimen.indicator_size),
            ContextCompat.getColor(binding.context, R.color.indicator_active),
            ContextCompat.getColor(binding.context, R.color.indicator_inactive),
            dotSize / 2,
            createPaintMode(resources),
            ContextCompat.getColor(binding.context, R.color.indicator_inactive),
            ContextCompat.getColor(binding.context, R.color.indicator_border))
    }

    /**
     * The paint mode is drawn on the view bounds, offset by the indicator_offset dimension.
     */
    private fun createPaintMode(resources: Resources): IndicatorPaintMode {
        return IndicatorPaintMode.OnViewBounds(
            resources.getDimension(R.dimen.indicator_offset)
        )
    }

    /**
     * Attaching the same PagerSnapHelper to the same RecyclerView again returns early, so repeated
     * binds are fine.
     */
    private fun updateSnapHelper(list: List<SocialCardContent>) {
        if (list.size > 1) {
            val newSnapHelper = snapHelper ?: PagerSnapHelper().also {
                snapHelper = it
            }
            newSnapHelper.attachToRecyclerView(binding.socialContentList)
        } else
            snapHelper?.attachToRecyclerView(null)
    }

    /**
     * Out-of-range indices clamp to 0: with 3 items, both 5 and -1 select item 0. The first item's
     * text or contentId is used whenever the selected item gives null, and a tap on the
     * description sends that item's ContentIdAction.
     */
    private fun updateDescription(selectedUid: Int) {
        if (contentList.isEmpty()) return
        val selectedUidValue = if (selectedUid >= contentList.size || selectedUid < 0) 0 else selectedUid
        val socialCardContent = contentList.getOrNull(selectedUidValue)
        val descriptionText = socialCardContent?.text ?: contentList[0].text
        val contentId = socialCardContent?.metadata?.contentId ?: contentList[0].metadata.contentId

        val textView: TextView = binding.socialDescription
        postDescriptionBinding.bind(textView, descriptionText) {
            dispatchAction(ContentIdAction(contentId))
        }
    }

    /**
     * Called through the adapter's like callback. Without likeData nothing runs, not even the
     * double-tap animation on imageLikeAnimation; otherwise the like button is rebound with the
     * caller's triggerAnimation flag.
     */
    private fun likeUnlike(triggerAnimation: Boolean) {
        cardData.likeData?.let {

            likeCardAnimationBinder.bindAnimated(
                lottieView = binding.socialLike,
                textView = binding.socialLikeText,
                content = it,
                dispatchLikeAction = { likeData, isDoubleTapLike ->
                    onLikeClick(likeData, isDoubleTapLike)
                },
                triggerAnimation
            )
            likeDoubleClickAnimationBinder.animate(
                binding.imageLikeAnimation
            )
        }
    }

    /**
     * Binds without animation; null likeData hides the whole reactions group.
     */
    private fun updateLikeButton(socialPostBinding: CardDetailBinding, likeData: LikeData?) {
        likeData?.let {
            likeCardAnimationBinder.bind(
                lottieView = socialPostBinding.socialLike,
                textView = socialPostBinding.socialLikeText,
                content = it,
                dispatchLikeAction = { likeData, isDoubleTapLike ->
                    onLikeClick(likeData, isDoubleTapLike)
                }
            )
            socialPostBinding.reactionsGroup.visibility = View.VISIBLE
        } ?: kotlin.run {
            socialPostBinding.reactionsGroup.visibility = View.GONE
        }
    }

    /**
     * A present postDate is formatted with format2 and shown; a missing one hides the date view.
     */
    private fun updatePostDate(postDetail: SocialCardPostDetails?) {
        val postDate = postDetail?.postDate
        when (postDate != null) {
            true -> {
                binding.socialPostDate.visibility = View.VISIBLE
                binding.socialPostDate.text = getPostDateString.format2(postDate)
            }

            else -> {
                binding.socialPostDate.visibility = View.GONE
            }
        }
    }

    /**
     * Runs on every bind. While a screen reader is on, no listener is added, so selectedIndex
     * stays 0 and price tags do not react to scrolling.
     */
    private fun setupScrollListener() {
        selectedIndex = 0
        scrollListener?.let { binding.socialContentList.removeOnScrollListener(it) }
        scrollListener = null
        if (!binding.context.isScreenReaderOn()) {
            binding.socialContentList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // When scrolling settles, the first completely visible item gets its price tag
                    // animated and becomes selectedIndex. If no item is fully visible the position
                    // is -1: no animation runs and selectedIndex is stored as -1.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val position = (recyclerView.layoutManager as LinearLayoutManager)
                            .findFirstCompletelyVisibleItemPosition()
                        if (position >= 0 && position < contentList.size) {
                            priceTagAnimationBinder.animatePriceTag(
                                position,
                                coroutineScope,
                                binding.socialContentList,
                                contentList[position].actionType != null
                            )
                        }
                        selectedIndex = position
                    }
                    // When a drag starts, the price tag of the item being left is reset, but only
                    // when selectedIndex is within contentList.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING && selectedIndex >= 0) {
                        if (selectedIndex >= 0 && selectedIndex < contentList.size) {
                            priceTagAnimationBinder.resetPriceTag(
                                selectedIndex,
                                coroutineScope,
                                binding.socialContentList,
                                contentList[selectedIndex].actionType != null
                            )
                        }
                    }
                }
            }.also { scrollListener = it })
        }
    }

    /**
     * The share listener reads selectedIndex when clicked and falls back to the first item's
     * metadata when the index is out of range, for example -1. It reads card.state.content rather
     * than contentList. It sends a ShareClickAction, then the share action copied with
     * currentPosition set to selectedIndex.
     */
    private fun bindCardAction(card: SocialPostCard, position: Int) {
        val action = card.state.reactions.shareAction
        if (action != null) {
            val listener = View.OnClickListener { view ->
                val metadata = card.state.content.getOrNull(selectedIndex)?.metadata
                    ?: card.state.content.firstOrNull()?.metadata
                if (metadata != null) {
                    view.performHaptic()
                    dispatchAction(
                        ShareClickAction(
                            metadata.contentId,
                            card.id,
                            card.actionUrl,
                            position,
                            metadata.contentPosition,
                            metadata.contentActionScheme
                        )
                    )
                    dispatchAction((action as OpenCustomShareAction).copy(currentPosition = selectedIndex))
                }
            }
            binding.socialReactionShare.setOnClickListener(listener)
            binding.socialShareText.setOnClickListener(listener)
        } else {
            binding.socialReactionShare.setOnClickListener(null)
            binding.socialShareText.setOnClickListener(null)
        }
        // When reaction counts are enabled, the label text is empty; otherwise it shows
        // social_post_share.
        binding.socialShareText.text =
            if (dynamicContentConfigService.isReactionsCountEnabled()) "" else binding.context.getString(R.string.social_post_share)
    }

    /**
     * The image and the title send the same clickAction and viewClickAction, followed by a
     * ContentOriginAction labelled "image" or "title" for the selected item. Without postDetail,
     * both listeners are cleared.
     */
    private fun bindPostDetailsClick(socialPostBinding: CardDetailBinding, postData: SocialPostCardData) {
        val postDetail = postData.postDetail
        if (postDetail != null) {
            socialPostBinding.postDetail.socialPostImage.setOnClickListener {
                dispatchAction(postDetail.clickAction)
                dispatchAction(postDetail.viewClickAction)
                dispatchCardEvent("image")
            }
            socialPostBinding.postDetail.socialPostTitle.setOnClickListener {
                dispatchAction(postDetail.clickAction)
                dispatchAction(postDetail.viewClickAction)
                dispatchCardEvent("title")
            }
        } else {
            socialPostBinding.postDetail.socialPostImage.setOnClickListener(null)
            socialPostBinding.postDetail.socialPostTitle.setOnClickListener(null)
        }
    }

    /**
     * Image content passes the image at its current position, video content passes only its
     * thumbnail; other types leave the options click unchanged.
     */
    private fun bindPostOptions(content: SocialCardContent, card: SocialPostCard) {
        if (content is SocialCardContent.ImageCardContent) {
            bindOptionsClick(
                card.id,
                binding.postDetail.socialPostTitle.text.toString(),
                cardData.postDetail?.merchantId ?: "",
                content.id,
                cardData.postDetail?.shareText ?: "",
                url = content.images[content.imagePosition].url
            )
        } else if (content is SocialCardContent.VideoCardContent) {
            bindOptionsClick(
                card.id,
                binding.postDetail.socialPostTitle.text.toString(),
                cardData.postDetail?.merchantId ?: "",
                content.id,
                cardData.postDetail?.shareText ?: "",
                urlString = content.thumbnail?.url
            )
        }
    }

    /**
     * The ids, title, share text and image are captured when the listener is bound, while
     * isFollowing is read from socialPostData on each click. The holder passes itself as the state
     * listener and blockPostReported as the block action.
     */
    private fun bindOptionsClick(
        cardId: String,
        title: String,
        merchantId: String,
        postId: String,
        shareText: String,
        url: ImageUrl? = null,
        urlString: String? = null
    ) {
        binding.postDetail.socialPostOptions.setOnClickListener {
            val isFollowing = socialPostData.postDetail?.favoriteButtonState == ButtonState.Favorited
            val dialogContent = MerchantDialogContent(
                merchantId,
                title,
                isFollowing,
                this,
                postId,
                blockPostAction = ::blockPostReported,
                message = shareText,
                imageUrl = url,
                imageString = urlString
            )
            dispatchAction(OpenMerchantDialogAction(dialogContent, cardId))
        }
    }

    private fun bindPostAction(action: FavoriteContent, card: SocialPostCard) {
        dispatchAction(FavoriteAction(action, card.id))
    }

    /**
     * Labels the event with the selected item's metadata; a selectedIndex of -1 or one out of
     * range sends nothing.
     */
    private fun dispatchCardEvent(action: String) {
        val socialCardContent = contentList.getOrNull(selectedIndex)
        socialCardContent?.metadata?.let {
            dispatchAction(ContentOriginAction(it.contentId, it.contentActionScheme, action))
        }
    }

    /**
     * Runs in the holder's coroutine scope after bind has shown the card group. Only a true result
     * hides the post; false does nothing.
     */
    private fun shouldBlockPost(postId: String) {
        coroutineScope.launch {
            when (shouldBlockPostReportUseCase(postId)) {
                true -> blockPostReported()
                else -> Unit
            }
        }
    }
}
