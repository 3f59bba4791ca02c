/*
 * Binds an awareness carousel card: a header with a title, an optional subtitle and an action
 * link, above a horizontal RecyclerView fed by ZenbeNorAdapter. bind accepts only content-state
 * AwarenessEvdaDorCard models; it sets up the list, fills the header and submits the items,
 * keeping them in contents. A content click dispatches the item's action and its analytics. A
 * feedback click marks the trailing FeedbackItem once, then sends a like or dislike event or opens
 * a dialog of dislike options. When feedback is on, a scroll listener reports the content ids once
 * the list cannot scroll further right, then removes itself.
 */
package zenbenor

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.action.CardAction
import app.action.CardViewHolder
import app.action.LayoutManagerProvider
import app.card.core.CardModel
import app.card.core.CardState
import app.card.metadata.CardEventSender
import app.databinding2.RecyclerHeaderBinding
import app.dynamiccontent.DynamicContentConfig
import app.resources.AppStringResources
import app.ui.context
import awareness.cards.AwarenessEvdaDorCard
import awareness.cards.AwarenessEvdaDorCardData
import awareness.cards.CarouselItem
import awareness.cards.FeedbackType
import feedback2.FeedbackLauncher

internal class ZenbeNorViewHolder(
    private val binding: RecyclerHeaderBinding,
    private val dynamicContentEventsRouter: CardEventSender,
    private val dynamicContentConfigService: DynamicContentConfig,
    private val feedbackDialogNavigator: FeedbackLauncher,
) : CardViewHolder(binding.root), LayoutManagerProvider {
    /**
     * Filled from the header title in bindCarouselModel, or empty when the title is null. It is
     * sent as the identifier in every recommendation and feedback event.
     */
    private var cardId = ""
    /**
     * Holds the last list submitted to the adapter. handleFeedBackClick reads its last element, so
     * it is assigned before each submitList.
     */
    private lateinit var contents: List<CarouselItem>

    /**
     * Created on first use and attached to the RecyclerView at that moment, so the adapter is set
     * once per holder, not on every bind.
     */
    private val carouselAdapter by lazy {
        ZenbeNorAdapter(
            onContentAction = ::handleContentClick,
            onFeedBackAction = ::handleFeedBackClick
        ).also {
            binding.recyclerView.adapter = it
        }
    }

    private val scrollListener =
        object : RecyclerView.OnScrollListener() {
            // Checks for the end of the list on every scroll state change, not only when scrolling
            // stops.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                handleScrollEnd()
            }
        }

    override fun getLayoutManager(): RecyclerView.LayoutManager? =
         binding.recyclerView.layoutManager

    override fun onDetach(owner: LifecycleOwner?) {
        super.onDetach(owner)
        removeScrollListener()
    }

    /**
     * Any other state or card type, or content that is not AwarenessEvdaDorCardData, leaves the
     * holder unchanged.
     */
    override fun bind(cardModel: CardModel) {
        val state = cardModel.state
        when {
            state is CardState.Content2 && cardModel.card is AwarenessEvdaDorCard ->
                (state.content as? AwarenessEvdaDorCardData)?.let { bindCarouselModel(it) }
        }
    }

    private fun bindCarouselModel(data: AwarenessEvdaDorCardData) {
        setupList(data.items)

        binding.root.contentDescription = data.contentDescription
        binding.footerText.apply {
            text = data.header.title
            cardId = data.header.title.orEmpty()
        }

        bindSubtitle(data.header.description)
        bindActionLink(data)
        contents = data.items
        carouselAdapter.submitList(contents)
    }

    private fun bindSubtitle(subtitle: String?) {
        binding.headerText.apply {
            if (subtitle.isNullOrBlank()) {
                isGone = true
            } else {
                text = subtitle
                isVisible = true
            }
        }
    }

    private fun bindActionLink(data: AwarenessEvdaDorCardData) {
        binding.subtitleText.apply {
            val action = data.header.action
            val headerTitle = data.header.title
            // The link shows only when there is both a non-blank title and an action. Otherwise
            // its click listener is cleared, so a reused view cannot fire an earlier action.
            if (headerTitle.isNullOrBlank() || action == null) {
                setOnClickListener(null)
                isGone = true
            } else {
                setOnClickListener { dispatch(action) }
                isVisible = true
            }
        }
    }

    /**
     * Ids come from the adapter's current list, so the feedback item is left out and the order
     * matches the carousel.
     */
    private fun collectCardIds() =
        carouselAdapter.currentList
            .filterIsInstance<CarouselItem.ContentItem>()
            .map(CarouselItem.ContentItem::id)

    private fun handleContentClick(action: CardAction, position: Int, item: CarouselItem) {
        dispatch(action)
        if (item is CarouselItem.ContentItem) {
            dispatch(item.cardClickAnalytics)
        }
    }

    private fun handleScrollEnd() {
        // Direction 1 checks scrolling to the right. False means the last item is in view, so the
        // event is sent and the listener is removed, which makes the report fire once.
        if (!binding.recyclerView.canScrollHorizontally(1)) {
            dynamicContentEventsRouter.sendRecommendedContents(cardId, collectCardIds())
            removeScrollListener()
        }
    }

    private fun handleFeedBackClick(type: FeedbackType) {
        // Assumes that the feedback item, when present, is the last element, as ZenbeNorCardMapper
        // appends it.
        val oldFeedBackItem = contents[contents.size - 1]

        // Only an unclicked feedback item reacts, so a second tap does nothing.
        if (oldFeedBackItem is CarouselItem.FeedbackItem && oldFeedBackItem.clickedFeedBackType == null) {
            replaceFeedbackCard(type, oldFeedBackItem)
            dispatchFeedback(type)
        }
    }

    private fun dispatchFeedback(feedbackType: FeedbackType) {
        when (feedbackType) {
            FeedbackType.DISLIKE -> sendNegativeFeedback()
            FeedbackType.LIKE -> sendPositiveFeedback()
            FeedbackType.NONE -> { /* do nothing */
            }
        }
    }

    private fun replaceFeedbackCard(
        type: FeedbackType,
        oldFeedBackItem: CarouselItem.FeedbackItem
    ) {
        val newFeedbackItem = oldFeedBackItem.copy(
            clickedFeedBackType = type
        )
        contents = mutableListOf<CarouselItem>().apply {
            // Copies every item but the last and appends the updated feedback item. The result is
            // a new list, so submitList diffs it against the old one.
            addAll(contents.subList(0, contents.size - 1))
            add(newFeedbackItem)
        }
        carouselAdapter.submitList(contents)
    }

    private fun sendNegativeFeedback() {
        // With no dislike options configured, the dislike goes straight to the event router.
        // Otherwise a dialog shows the options, with the header title as its description.
        if (dynamicContentConfigService.getDislikeFeedbackOptions().isNullOrEmpty()) {
            dynamicContentEventsRouter.clickRecommendationFeedback(
                cardId,
                collectCardIds(),
                FeedbackType.DISLIKE.name
            )
        } else {
            feedbackDialogNavigator.show(
                title = binding.context().getString(AppStringResources.feedback_negative_modal_title),
                options = dynamicContentConfigService.getDislikeFeedbackOptions(),
                description = cardId,
                recommendedContents = collectCardIds()
            )
        }
    }

    private fun sendPositiveFeedback() {
        dynamicContentEventsRouter.clickRecommendationFeedback(
            cardId,
            collectCardIds(),
            FeedbackType.LIKE.name
        )
    }

    private fun setupList(items: List<CarouselItem>) {
        binding.recyclerView.apply {
            layoutManager =
                LinearLayoutManager(
                    binding.context(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
        }

        val hasFeedbackItem = items.find { carouselItem ->
            carouselItem is CarouselItem.FeedbackItem
        }
        // Removing the listener first keeps it from being added twice when a reused holder is
        // bound again.
        if (hasFeedbackItem != null && dynamicContentConfigService.isAwarenessLikeDislikeEnabled()) {
            removeScrollListener()
            binding.recyclerView.addOnScrollListener(scrollListener)
        }
    }

    private fun removeScrollListener() {
        binding.recyclerView.apply {
            removeOnScrollListener(scrollListener)
        }
    }
}
