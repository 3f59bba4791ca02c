/*
 * Binds a social image post card: a horizontal carousel of content items plus post details, share,
 * like, date and description views. bind stores the card data and content list, creates the
 * adapter and layout manager once, wires the click listeners and submits the list. When the
 * adapter has applied that list, the indicator decoration, item counter and snap helper are set up
 * for a single item or for many. onDetach tears down the adapter, snap helper, position notifier,
 * scroll listeners and coroutine children, and onAttach rebuilds them from the state kept by the
 * last bind. Snap changes drive the counter text, the description and the item-viewed event, and
 * every user action leaves through dispatchAction.
 */
package app.postcard

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.action.CardViewHolder
import app.action.LayoutManagerProvider
import app.action2.ContentIdAction
import app.action2.ContentOriginAction
import app.action2.PrintCardAction
import app.analytics.clicks.ShareClickAction
import app.card.core.Card
import app.card.core.CardData
import app.card.core.CardModel
import app.card.core.CardState
import app.cards.ExpandableTextPresenter
import app.cards.FollowCardBinder
import app.databinding2.PostDetailBaseBinding
import app.di.providers5.LikeButtonBinder
import app.di.providers5.ReactionAnimator
import app.dynamiccontent.DynamicContentConfig
import app.like.data.LikeData
import app.like.data.LikeUpdateAction
import favorites2.FavoriteContent as PostDetailAction
import chat.favorite.FavoriteAction as PostDetailCardAction
import app.pricetag.ui.PriceTagAnimationBinder
import price.include.PriceIncludeType
import analytics11.ProviderType
import app.social.card.SocialCardPostDetails
import app.socialcontent.R
import br.com.miretec.toolkit.context
import app.ui.attrs.performHaptic as applyClickFeedback
import app.ui.indicator.IndicatorItemDecoration
import app.ui.indicator.IndicatorPaintMode
import app.ui.socialcard.SocialCardAdapter
import accessibility.isAccessibilityTouchExplorationEnabled
import ui.richtext.RichTextFormatter
import socialimage.card.SocialImageCard
import socialimage.card.SocialImageCardContent
import socialimage.card.SocialImageCardData
import feeddetail.domain.DateFormatter
import recycler.snap.SnapPositionNotifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren

internal class PostDetailCardViewHolder(
    private val binding: PostDetailBaseBinding,
    private val postDetailIncludeBinding: FollowCardBinder,
    private val postDescriptionBinding: ExpandableTextPresenter,
    private val likeCardAnimationBinder: LikeButtonBinder,
    private val priceTagAnimationBinder: PriceTagAnimationBinder,
    private val priceIncludeType: PriceIncludeType,
    private val getPostDateString: DateFormatter,
    private val dynamicContentConfigService: DynamicContentConfig,
    private val likeDoubleClickAnimationBinder: ReactionAnimator,
) : CardViewHolder(binding.root), LayoutManagerProvider {

    /**
     * Created on the first multi-item submit and reused after that, so removing it by identity
     * before adding it again keeps a single copy on the list.
     */
    private var itemDecoration: IndicatorItemDecoration? = null
    /**
     * Reports each snapped position to onContentSelectedChanged. It is created lazily when there
     * is more than one item, and detached when there is one item or none, or when the holder
     * detaches.
     */
    private var impressionTracker: SnapPositionNotifier? = null
    /**
     * Attached only while the list holds more than one item, which gives page-by-page snapping.
     * onDetach also detaches it.
     */
    private var snapHelper: PagerSnapHelper? = null
    /**
     * Built on the first bind and kept across rebinds. onAttach puts it back on the RecyclerView
     * after onDetach cleared it.
     */
    private var contentAdapter: SocialCardAdapter? = null

    /**
     * likeUnlike reads this, so it must only run after bind has stored Content2 data. Any earlier
     * access throws.
     */
    private lateinit var cardData: SocialImageCardData
    /**
     * Holds the list from the last bind. The counter, description, item-viewed and price tag code
     * all index into it.
     */
    private var contentList: List<SocialImageCardContent> = emptyList()

    /**
     * Kept so the previous listener can be removed before a new one is added.
     */
    private var scrollTracker: RecyclerView.OnScrollListener? = null

    // Price tag animations follow the carousel scroll state; skipped while touch exploration is on.
    private fun addScrollTracking() {
        // onDetach clears all scroll listeners, so this field may point at a listener that is
        // already gone. Removing it again does nothing.
        scrollTracker?.let { binding.socialContentList.removeOnScrollListener(it) }
        scrollTracker = null
        if (!binding.context.isAccessibilityTouchExplorationEnabled()) {
            scrollTracker = object : RecyclerView.OnScrollListener() {
                // Holds the first fully visible position from the last idle state. It starts at 0,
                // so a drag before any idle state resets the first item's tag.
                private var lastVisiblePosition = 0
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        (recyclerView.layoutManager as LinearLayoutManager).also {
                            val position = it.findFirstCompletelyVisibleItemPosition()
                            // Positions come from the layout manager, and -1
                            // (RecyclerView.NO_POSITION) means no item is fully visible, so the
                            // lower bound skips it. The upper bound keeps it within contentList.
                            if (position >= 0 && position < contentList.size) {
                                priceTagAnimationBinder.pausePriceTagAnimation(
                                    position,
                                    scope,
                                    binding.socialContentList,
                                    contentList[position].itemInfo != null
                                )
                            }
                            // Stored even when it is -1, so the next drag is skipped by the >= 0
                            // check until some item is fully visible again.
                            lastVisiblePosition = position
                        }
                    }

                    // Example: with three items, settling on item 2 stores 2, and the next drag
                    // resets item 2's price tag as it scrolls away. A stored index at or past the
                    // size of a newly bound, shorter list is left alone.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING && lastVisiblePosition >= 0) {
                        val listSize = contentList.size
                        when {
                            lastVisiblePosition < 0 -> {
                            }
                            lastVisiblePosition >= listSize -> {
                            }
                            else -> {
                                priceTagAnimationBinder.resetPriceTag(
                                    lastVisiblePosition,
                                    scope,
                                    binding.socialContentList,
                                    contentList[lastVisiblePosition].itemInfo != null
                                )
                            }
                        }
                    }
                }
            }.also { binding.socialContentList.addOnScrollListener(it) }
        }
    }

    /**
     * Cancelling the scope's children stops any price tag coroutines. Clearing the adapter stops
     * the list from binding items while the holder is detached. clearOnScrollListeners removes
     * every scroll listener on the list, not only the tracker.
     */
    override fun onDetach(owner: LifecycleOwner?) {
        scope.coroutineContext.cancelChildren()
        snapHelper?.attachToRecyclerView(null)
        impressionTracker?.detachFromRecyclerView()
        binding.socialContentList.clearOnScrollListeners()
        binding.socialContentList.adapter = null
        super.onDetach(owner)
    }

    /**
     * Restores what onDetach removed, using only state kept from the last bind; the card model is
     * not read again.
     */
    override fun onAttach(owner: LifecycleOwner?) {
        super.onAttach(owner)
        binding.socialContentList.adapter = contentAdapter
        // A carousel with several items needs the snap helper and the notifier attached again,
        // because onDetach detached both.
        if (contentList.size > 1) {
            updateSnapHelper(contentList)
            updateItemCounter(contentList)
        }
        addScrollTracking()
        // A single item never produces a snap callback, so its viewed event is sent here on every
        // attach. An empty list sends nothing.
        if (contentList.size == 1) {
            sendItemViewed(0)
        }
        if (contentList.size >= 0) {
            // Resets the price tag with no position. isEnabled depends on whether the first item
            // has item info, and it is false for an empty list.
            priceTagAnimationBinder.resetPriceTag(
                coroutineScope = scope,
                recyclerView = binding.socialContentList,
                isEnabled = contentList.firstOrNull()?.itemInfo != null
            )
        }
    }

    override fun bind(cardModel: CardModel) {
        val state = cardModel.state
        val card = cardModel.card
        when {
            // Only Content2 state with a SocialImageCard and SocialImageCardData is bound. Any
            // other combination leaves the views as the previous bind set them.
            state is CardState.Content2 && card is SocialImageCard -> {
                val socialCardData = state.content
                if (socialCardData is SocialImageCardData) {
                    this.cardData = socialCardData
                    contentList = socialCardData.content
                    // Creates the adapter only on the first bind; later binds reuse it and just
                    // submit the new list.
                    initContentAdapter(socialCardData)
                    bindContentDescription(binding, socialCardData)
                    bindShareAction(card, cardModel.position)
                    bindPostActions(binding, socialCardData)
                    bindShareVisibility(binding, socialCardData)
                    bindLike(binding, socialCardData)

                    postDetailIncludeBinding.bindSocialPostFull(binding.postDetail, socialCardData.postDetail) { cardAction -> dispatchPostDetailAction(cardAction, card) }
                    // Decoration, counter and snap helper are not set here but in the adapter's
                    // commit callback, once the new list is applied.
                    submitContentList(socialCardData.content)
                    bindDate(socialCardData.postDetail)
                    val seeMoreDots = binding.postDetail.seeMoreDots
                    // The see-more dots are always hidden in this card.
                    seeMoreDots.visibility = View.GONE

                    // The scroll listener is replaced on every bind, so binding again while
                    // attached leaves only one active.
                    addScrollTracking()
                }
            }
        }
    }

    /**
     * The callback runs after the adapter has applied the list, so the follow-up steps see the new
     * item count. If no adapter exists, nothing is submitted and no callback runs; bind creates
     * the adapter first.
     */
    private fun submitContentList(list: List<SocialImageCardContent>) {
        contentAdapter?.submitList(list) {
            onContentSubmitted(list)
        }
    }

    private fun bindContentDescription(detailBinding: PostDetailBaseBinding, data: SocialImageCardData) {

        val postDetails = data.postDetail

        // The title passes through RichTextFormatter and becomes plain text for accessibility.
        // With no post details, the previous description stays.
        if (postDetails != null) {
            detailBinding.root.contentDescription = RichTextFormatter.format(postDetails.title).toString()
        }
    }

    /**
     * The counter step attaches the notifier only at the counter's next pre-draw. The decoration
     * and snap helper change straight away.
     */
    private fun onContentSubmitted(list: List<SocialImageCardContent>) {
        updateItemDecoration(list)
        updateItemCounter(list)
        updateSnapHelper(list)
    }

    private fun bindPostActions(detailBinding: PostDetailBaseBinding, data: SocialImageCardData) {

        val postDetail = data.postDetail

        // With no post details the listeners are cleared, so a reused holder never fires actions
        // for an earlier post.
        if (postDetail != null) {
            detailBinding.postDetail.socialPostImage.setOnClickListener { onImageClicked(postDetail, it) }
            detailBinding.postDetail.socialPostTitle.setOnClickListener { onTitleClicked(postDetail, it) }
        } else {
            detailBinding.postDetail.socialPostImage.setOnClickListener(null)
            detailBinding.postDetail.socialPostTitle.setOnClickListener(null)
        }
    }

    /**
     * Image and title clicks send the same two actions and differ only in the origin string of the
     * content event.
     */
    private fun onImageClicked(postDetail: SocialCardPostDetails, view: View) {
        dispatchAction(postDetail.clickAction)
        dispatchAction(postDetail.viewClickAction)
        sendContentEvent("image")
    }

    private fun onTitleClicked(postDetail: SocialCardPostDetails, view: View?) {
        dispatchAction(postDetail.clickAction)
        dispatchAction(postDetail.viewClickAction)
        sendContentEvent("title")
    }

    private fun updateItemDecoration(list: List<SocialImageCardContent>) {
        when {
            list.size > 1 -> {
                // The decoration is created lazily and reused. Any earlier copy is removed
                // before it is added again on a multi-item submit.
                val finalDecoration = itemDecoration ?: createItemDecoration().also { itemDecoration = it }
                binding.socialContentList.removeItemDecoration(finalDecoration)
                binding.socialContentList.addItemDecoration(finalDecoration)
            }
            list.size <= 1 -> {
                // Walks from the last index down, so each removal cannot shift indices still to be
                // visited. Example: with indicator decorations at 1 and 2, index 2 goes first,
                // then 1, and index 0 is kept. Any IndicatorItemDecoration is removed, not only
                // the cached one.
                for (i in (binding.socialContentList.itemDecorationCount - 1) downTo 0) {
                    if (binding.socialContentList.getItemDecorationAt(i) is IndicatorItemDecoration) {
                        binding.socialContentList.removeItemDecorationAt(i)
                    }
                }
            }
        }
    }

    /**
     * Notifier positions start at zero and the counter starts at one, and -1 shows as 1. Example:
     * position 2 in a list of 5 passes 3 and 5 to the format string.
     */
    private fun updateCounterText(position: Int) {
        binding.socialCarouselItemCounter.text = binding.socialCarouselItemCounter.context?.getString(
            R.string.social_carousel_item_counter,
            if (position == -1) 1 else position + 1,
            contentList.size
        )
    }

    private fun updateItemCounter(list: List<SocialImageCardContent>) {
        when {
            list.size > 1 -> {
                binding.socialCarouselItemCounter.visibility = View.VISIBLE
                val finalImpressionTracker = impressionTracker ?: SnapPositionNotifier(::onContentSelectedChanged)
                    .also { impressionTracker = it }
                // Attaching waits for the counter's next pre-draw, so the notifier starts after
                // the counter is laid out.
                binding.socialCarouselItemCounter.doOnPreDraw { finalImpressionTracker.attachToRecyclerView(binding.socialContentList) }
            }
            else -> {
                // For zero or one item no snap callback ever fires, so the description is bound
                // for the first item here. With an empty list there is no description to bind.
                if (contentList.isNotEmpty()) bindDescription(0)
                binding.socialCarouselItemCounter.visibility = View.GONE
                impressionTracker?.detachFromRecyclerView()
            }
        }
    }

    private fun bindDate(postDetail: SocialCardPostDetails?) {
        val counter = binding.counter

        // The date row is shown only when the post has a date, formatted by format2; otherwise it
        // is hidden.
        val dateValue = postDetail?.postDate
        if (dateValue != null) {
            counter.visibility = View.VISIBLE
            counter.text = getPostDateString.format2(dateValue)
        } else {
            counter.visibility = View.GONE
        }
    }

    fun initContentAdapter(details: CardData) {
        // The null check means the adapter and horizontal layout manager are set once per holder.
        // Only the details from the first call reach the adapter constructor.
        if (contentAdapter == null) {
            contentAdapter = SocialCardAdapter(::dispatchAction,
                priceIncludeType,
                dynamicContentConfigService,
                ::likeUnlike,
                details)
            binding.socialContentList.layoutManager = LinearLayoutManager(binding.context, RecyclerView.HORIZONTAL, false)
            binding.socialContentList.adapter = contentAdapter
        }
    }

    /**
     * Returns null until the first bind has installed the layout manager.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager? =
         binding.socialContentList.layoutManager


    private fun bindShareAction(card: SocialImageCard, position: Int) {
        val action = card.content.reactions.shareAction

        if (action != null) {
            // The share event is tied to the first content item's metadata. No share event is
            // sent if the card's content is empty.
            val metadata = card.content.content.firstOrNull()?.metadata

            val clickListener = View.OnClickListener { view ->
                view.applyClickFeedback()
                if (metadata != null) dispatchAction(ShareClickAction(
                    metadata.contentId,
                    card.cardId,
                    card.sectionId,
                    position,
                    metadata.contentPosition,
                    metadata.contentActionScheme
                ))
                dispatchAction(action)
            }
            binding.socialReactionShare.setOnClickListener(clickListener)
            binding.socialShareText.setOnClickListener(clickListener)
        } else {
            binding.socialReactionShare.setOnClickListener(null)
            binding.socialShareText.setOnClickListener(null)
        }
        // Shows an empty label when reaction counts are enabled, and the share string otherwise.
        binding.socialShareText.text = if (dynamicContentConfigService.isReactionsCountEnabled()) {
            ""
        } else {
            binding.context.getString(R.string.social_share)
        }
    }

    private fun bindShareVisibility(detailBinding: PostDetailBaseBinding, data: SocialImageCardData) {
        val reaction = data.reactions
        val action = reaction.shareAction

        // Visibility follows whether a share action exists, matching the listeners set in
        // bindShareAction.
        if (action != null) {
            detailBinding.socialReactionShare.visibility = View.VISIBLE
            detailBinding.socialShareText.visibility = View.VISIBLE
        } else {
            detailBinding.socialReactionShare.visibility = View.GONE
            detailBinding.socialShareText.visibility = View.GONE
        }
    }

    private fun updateSnapHelper(list: List<SocialImageCardContent>) {
        when {
            list.size > 1 -> {
                val finalSnapHelper = snapHelper ?: PagerSnapHelper().also { snapHelper = it }
                // SnapHelper returns early when it is attached again to the same RecyclerView, so
                // repeated calls from onAttach and submit are harmless.
                finalSnapHelper.attachToRecyclerView(binding.socialContentList)
            }
            else -> {
                snapHelper?.attachToRecyclerView(null)
            }
        }
    }

    private fun bindDescription(position: Int) {
        // Out-of-range positions, including -1, fall back to item 0. Example: position 4 with
        // three items binds item 0. Both fallbacks index item 0, so this expects a non-empty
        // contentList.
        val descriptionPosition = if (position < contentList.size && position >= 0) position else 0
        val description = contentList.getOrNull(descriptionPosition)?.text ?: contentList[0].text
        val contentId = contentList.getOrNull(descriptionPosition)?.metadata?.contentId ?: contentList[0].metadata.contentId
        // The presenter's callback dispatches ContentIdAction with the id of the item shown.
        postDescriptionBinding.bind(binding.socialDescription, description) { dispatchAction(ContentIdAction(contentId)) }
    }

    private fun bindLike(detailBinding: PostDetailBaseBinding, data: SocialImageCardData) {
        val liked = data.likeData

        // The reactions group is shown only when the post has like data.
        if (liked != null) {
            likeCardAnimationBinder.bind(detailBinding.socialLike, detailBinding.socialLikeText, liked, ::onLikeClick)
            detailBinding.reactionsGroup.visibility = View.VISIBLE
        } else {
            detailBinding.reactionsGroup.visibility = View.GONE
        }
    }

    /**
     * Builds the indicator from resources. The radius dimension is passed both whole and halved,
     * together with active and inactive colors and an offset for painting outside the view bounds.
     */
    private fun createItemDecoration(): IndicatorItemDecoration {
        val resources = binding.context.resources
        val indicatorCornerRadius = resources.getDimension(R.dimen.social_carousel_indicator_radius)
        return IndicatorItemDecoration(indicatorCornerRadius,
            ContextCompat.getColor(binding.context, R.color.social_carousel_indicator_active),
            ContextCompat.getColor(binding.context, R.color.social_carousel_indicator_inactive),
            indicatorCornerRadius / 2,
            IndicatorPaintMode.OutsideViewBounds(resources.getDimension(R.dimen.social_carousel_indicator_offset)))
    }

    private fun sendContentEvent(type: String) {
        // Always reports the first item's metadata, whatever the carousel position. An empty list
        // sends nothing.
        val content = contentList.firstOrNull()?.metadata

        if (content != null) {
            dispatchAction(ContentOriginAction(
                contentId = content.contentId,
                actionScheme = content.contentActionScheme,
                origin = type
            ))
        }
    }

    /**
     * The adapter calls this back. It re-binds the like button with animation only when like data
     * exists, but always plays the reaction animation.
     */
    private fun likeUnlike(liked: Boolean) {
        cardData.likeData?.let {
            likeCardAnimationBinder.bindAnimated(binding.socialLike, binding.socialLikeText, it, ::onLikeClick, liked)
        }
        likeDoubleClickAnimationBinder.animate(binding.imageLikeAnimation)
    }

    /**
     * Called by the notifier for each snapped position.
     */
    private fun onContentSelectedChanged(position: Int) {
        updateCounterText(position)
        bindDescription(position)
        sendItemViewed(position)
    }

    private fun dispatchPostDetailAction(action: PostDetailAction, card: SocialImageCard) {
        // Wraps the favorite content with the card id before dispatching it.
        dispatchAction(PostDetailCardAction(action, card.cardId))
    }

    private fun onLikeClick(like: LikeData, isLiked: Boolean) {
        dispatchAction(LikeUpdateAction(like, isLiked))
    }

    private fun sendItemViewed(position: Int) {
        // The position must be a valid index. Callers pass 0 for a single item, or a position the
        // notifier reports.
        val content = contentList[position]

        // Each viewed event lists a single provider type.
        dispatchAction(PrintCardAction(content.metadata.contentId,
                content.metadata.contentPosition,
                content.metadata.contentActionScheme,
                listOf(ProviderType.FASTER)))
    }
}
