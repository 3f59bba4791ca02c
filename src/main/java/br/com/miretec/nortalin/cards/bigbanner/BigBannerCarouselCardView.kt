/*
 * Shows a horizontal carousel of big banners in a RecyclerView, with optional page indicators and
 * automatic paging. bind submits the banners, starts auto-swipe and adds the indicator decoration.
 * Auto-swipe is one coroutine job held in autoSwipeJob. It is started by bind, onAttach, lifecycle
 * resume and the end of a touch, and stopped by any other touch, pause and onDetach. Every start
 * cancels the previous job, so at most one loop pages the list. Each tick reads the centered item,
 * advances currentPage by one with wrap-around, and scrolls there on the main thread.
 */
package br.com.miretec.nortalin.cards.bigbanner

import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.action.CardAction
import app.action.CardViewHolder
import app.action.LayoutManagerProvider
import app.bigbannercarousel.BigBannerCarouselCard
import app.bigbannercarousel.BigBannerCarouselCardData
import app.bigbannercarousel.BigBannerCarouselItem
import app.card.core.CardModel
import app.card.core.CardState
import app.databinding2.LinearListBinding
import app.dynamiccontent.DynamicContentConfig
import app.ui.rootContext
import app.ui.indicator.CenterItemFinder
import app.ui.indicator.IndicatorItemDecoration
import card.bigbanner.BigBannerCarouselAdapter
import card.bigbanner.BigBannerTouchListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.resources.AppResources

internal class BigBannerCarouselCardView(
    private val binding: LinearListBinding,
    private val dynamicContentConfigService: DynamicContentConfig
) : CardViewHolder(binding.root), LayoutManagerProvider, LifecycleObserver {
    /**
     * Set by bind; onAttach restarts auto-swipe only when this is non-null, meaning a card was
     * bound before.
     */
    private var currentCardModel: BigBannerCarouselCard? = null
    /**
     * Target page for the next scroll, recomputed from the centered item on each tick and not just
     * incremented.
     */
    private var currentPage: Int = 0
    private var autoSwipeJob: Job? = null

    /**
     * Read from config once, on first use. A value of zero or below disables auto-swipe through
     * canAutoSwipe.
     */
    private val autoSwipeDelay: Long by lazy { dynamicContentConfigService.getBigBannerTransitionDuration() }

    /**
     * Reading this forces the lazy adapter, which also installs the adapter and layout manager on
     * the RecyclerView.
     */
    private val cardCount: Int
        get() = adapter.itemCount

    /**
     * Never intercepts, because handleTouchEvent returns false; it only pauses or resumes paging
     * around user gestures.
     */
    private val itemTouchListener = object : BigBannerTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean = handleTouchEvent(event)
    }
    /**
     * Kept as one lazy instance so that removeItemDecoration finds the same object added on an
     * earlier bind. The indicator radius is half the padding dimension.
     */
    private val itemDecoration: IndicatorItemDecoration by lazy {
        IndicatorItemDecoration(
            indicatorPadding = binding.rootContext.resources.getDimension(AppResources.Dimens.INDICATOR_PADDING),
            activeIndicatorColor = ContextCompat.getColor(binding.rootContext, AppResources.ColorRes.ACTIVE_INDICATOR_COLOR),
            inactiveIndicatorColor = ContextCompat.getColor(binding.rootContext, AppResources.ColorRes.INACTIVE_INDICATOR_COLOR),
            indicatorRadius = binding.rootContext.resources.getDimension(AppResources.Dimens.INDICATOR_PADDING) / 2
        )
    }

    private val layoutManager = LinearLayoutManager(binding.recyclerView.context, LinearLayoutManager.HORIZONTAL, false)

    /**
     * On first access the adapter attaches itself and the horizontal layout manager to the
     * RecyclerView, so whichever of bind or cardCount runs first does the setup.
     */
    private val adapter: BigBannerCarouselAdapter by lazy {
        BigBannerCarouselAdapter(dispatchAction = ::handleContentClick).also {
            binding.recyclerView.adapter = it
            binding.recyclerView.layoutManager = layoutManager
        }
    }

    private fun addItemDecorationIfNeeded() {
        // Indicators only make sense with two or more banners. This runs on every bind, so any
        // earlier copy of the decoration is removed first.
        binding.recyclerView.removeItemDecoration(itemDecoration)
        if (cardCount >= 2) binding.recyclerView.addItemDecoration(itemDecoration)
    }

    /**
     * Returns the position CenterItemFinder reports as centered for this width. If it throws, 0 is
     * used, so the next tick then targets page 1.
     */
    private fun measureItemWidth(width: Int): Int {
        return runCatching { CenterItemFinder.findCenteredPosition(layoutManager, width) }
            .getOrElse { 0 }
    }

    /**
     * The card action is dispatched before the item's click analytics.
     */
    private fun handleContentClick(cardAction: CardAction, position: Int, item: BigBannerCarouselItem) {
        dispatch(cardAction)
        dispatch(item.cardClickAnalytics)
    }

    /**
     * ACTION_UP and ACTION_CANCEL restart the timer, so paging resumes a full delay after the
     * finger lifts. Any other action, such as a press or a move, stops it.
     */
    private fun handleTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> startAutoSwipe()
            else -> stopAutoSwipe()
        }
        return false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun startAutoSwipe() {
        val recyclerView = binding.recyclerView
        // The old job is cancelled before the guard, so a call that cannot swipe still stops any
        // earlier loop.
        autoSwipeJob?.cancel()
        if (canAutoSwipe().not()) return
        // After each delay, move to the next page (wrapping to the first) and scroll to it on the main thread.
        autoSwipeJob = scope.launch {
            withContext(Dispatchers.Default) {
                delay(autoSwipeDelay)

                // If the layout manager on the view was replaced, paging stops. Otherwise, with 3
                // cards: centered 0 gives page 1, and centered 2 gives 3, which wraps to 0.
                if (isActive) when {
                    recyclerView.layoutManager != layoutManager -> stopAutoSwipe()
                    else -> {
                        currentPage = measureItemWidth(recyclerView.width)
                        currentPage += 1
                        if (currentPage >= cardCount) currentPage = 0
                    }
                }
            }

            // Loops until the job is cancelled. Cancellation takes effect at delay or at a
            // withContext switch.
            while (true) {
                // Scrolling touches the view, so it is switched to the main dispatcher, while
                // waiting and computing run on Default.
                withContext(Dispatchers.Main) {
                    recyclerView.smoothScrollToPosition(currentPage)
                }

                withContext(Dispatchers.Default) {
                    delay(autoSwipeDelay)

                    if (isActive) when {
                        recyclerView.layoutManager != layoutManager -> stopAutoSwipe()
                        else -> {
                            currentPage = measureItemWidth(recyclerView.width)
                            currentPage += 1
                            if (currentPage >= cardCount) currentPage = 0
                        }
                    }
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun stopAutoSwipe() {
        // Clearing the reference leaves no stale job to cancel on the next start.
        autoSwipeJob?.cancel()
        autoSwipeJob = null
    }

    /**
     * Undoes onAttach: removes the touch listener, stops paging and unregisters the lifecycle
     * observer.
     */
    override fun onDetach(owner: LifecycleOwner?) {
        super.onDetach(owner)
        val lifecycle = owner?.lifecycle
        binding.recyclerView.removeOnItemTouchListener(itemTouchListener)
        stopAutoSwipe()
        lifecycle?.removeObserver(this)
    }

    override fun bind(cardModel: CardModel) {
        val state = cardModel.state
        val cardData = cardModel.card

        // Any other state or card type leaves the view as it was.
        if (state !is CardState.Content2 || cardData !is BigBannerCarouselCard) return

        val content = state.content

        currentCardModel = cardData

        if (content is BigBannerCarouselCardData) {
            with(binding.root) {
                contentDescription = content.contentDescription
            }

            adapter.submitList(content.banners)

            // Runs after submitList because canAutoSwipe checks the adapter's item count.
            startAutoSwipe()

            addItemDecorationIfNeeded()
        }
    }

    /**
     * Registers for resume and pause events and for touches. When a card was bound earlier, it
     * resumes paging without waiting for a new bind.
     */
    override fun onAttach(owner: LifecycleOwner?) {
        super.onAttach(owner)
        val lifecycle = owner?.lifecycle
        lifecycle?.addObserver(this)

        binding.recyclerView.addOnItemTouchListener(itemTouchListener)

        if (currentCardModel != null) startAutoSwipe()
    }

    /**
     * Needs at least three banners. With exactly two, indicators are shown but nothing pages
     * automatically.
     */
    private fun canAutoSwipe() = autoSwipeDelay > 0L && cardCount >= 3

    /**
     * Null until the lazy adapter has installed the layout manager.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager? = binding.recyclerView.layoutManager
}
