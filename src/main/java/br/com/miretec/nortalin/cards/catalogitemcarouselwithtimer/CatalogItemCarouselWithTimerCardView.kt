/*
 * Binds a section with a scrollable item list and a header that counts down to an expiration time.
 * bind stores the card, then fills the header, title click handling, accessibility text and the
 * list. Starting the header also starts a coroutine timer, which rewrites the footer and subtitle
 * each second on the main thread. The holder observes the owner's lifecycle from attach to detach,
 * stops the timer on pause and starts it on resume. Each start cancels the previous job, so at
 * most one countdown runs.
 */
package br.com.miretec.nortalin.cards.catalogitemcarouselwithtimer

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import app.action.CardAction
import app.action.CardViewHolder
import app.action.LayoutManagerProvider
import app.basket.card.CatalogItemListAdapter
import app.card.core.CardModel
import app.card.core.CardState
import app.databinding2.ScrollableSectionBinding
import app.resources.R
import catalog.carousel.CatalogItemCarouselWithTimerCard
import catalog.carousel.CatalogItemCarouselWithTimerCardData
import catalog3.CatalogItemListV3CardData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class CatalogItemCarouselWithTimerCardView(
    private val binding: ScrollableSectionBinding
) : CardViewHolder(binding.root), LayoutManagerProvider, LifecycleObserver {

    /**
     * Created on first access; item clicks go to handleContentAction.
     */
    private val adapter by lazy {
        CatalogItemListAdapter(::handleContentAction).also {
            binding.itemsList.adapter = it
        }
    }

    /**
     * Set by bind. onAttach checks it before starting the timer, and startTimer reads the
     * countdown data from its state.
     */
    private var cardData: CatalogItemCarouselWithTimerCard? = null
    /**
     * The running countdown coroutine, or null once stopped.
     */
    private var timerJob: Job? = null

    init {
        binding.itemsList.adapter = adapter
    }

    /**
     * Example: 3725 s gives 1.03 hours, so the hour format gets 1, 2 (125 / 60) and 5; 125 s gives
     * the short format with 2 and 5.
     */
    private fun formatTimeLeft(timeLeftInSeconds: Long, root: View): String {

        val hours = timeLeftInSeconds / 3600.0

        val time = if (hours >= 1) {
            root.context.getString(
                R.string.time_left_format_with_hour,
                hours.toInt(), (timeLeftInSeconds % 3600.0 / 60.0).toInt(), (timeLeftInSeconds % 60.0).toInt()
            )
        } else {
            root.context.getString(
                R.string.time_left_format_without_hour,
                (timeLeftInSeconds / 60.0).toInt(), (timeLeftInSeconds % 60.0).toInt()
            )
        }

        return time
    }

    /**
     * The listener is cleared in the else branch so a recycled holder does not keep the previous
     * card's action.
     */
    private fun bindActionButton(data: CatalogItemCarouselWithTimerCardData) {
        val action = data.header?.action
        val title = data.header?.title

        if (title != null && !title.isBlank() && action != null) {
            binding.titleText.setOnClickListener { dispatch(action) }
            binding.titleText.visibility = View.VISIBLE
        } else {
            binding.titleText.setOnClickListener(null)
            binding.titleText.visibility = View.GONE
        }
    }

    private fun bindHeader(data: CatalogItemCarouselWithTimerCardData) {
        val text = data.header?.title

        // With no usable title, the timer is not started here and its texts stay hidden.
        if (text == null || text.isBlank()) {
            binding.actionText.visibility = View.GONE
            binding.footerText.visibility = View.GONE
            binding.subtitleText.visibility = View.GONE
        } else {
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.text = data.header?.title

            if (data.header == null) {
                binding.footerText.visibility = View.GONE
                binding.subtitleText.visibility = View.GONE
            } else {
                // A later call cancels any timer that is already running before a new one starts.
                startTimer()
            }
        }
    }

    private fun bindContentDescription(data: CatalogItemCarouselWithTimerCardData) {
        binding.root.contentDescription = data.contentDescription
    }

    /**
     * The action is dispatched first, then the item's analytics.
     */
    private fun handleContentAction(action: CardAction, data: CatalogItemListV3CardData) {
        dispatch(action)
        dispatch(data.cardActionAnalytics)
    }

    /**
     * Switches to Main so view writes happen on the main thread whichever dispatcher the timer
     * coroutine uses. Zero or less selects the expired text.
     */
    private suspend fun updateTimeLeftString(timeLeftInSeconds: Long) {
        withContext(Dispatchers.Main) {
            if (timeLeftInSeconds > 0) {
                binding.footerText.text = binding.root.context.getString(R.string.section_timer_claim)
            } else {
                binding.footerText.text = binding.root.context.getString(R.string.section_timer_claim_expired)
            }
            binding.subtitleText.text = formatTimeLeft(timeLeftInSeconds, binding.root)
            binding.footerText.visibility = View.VISIBLE
            binding.subtitleText.visibility = View.VISIBLE
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun startTimer() {
        // bind, resume and attach can all call this, so the old job is cancelled to avoid two
        // loops writing the same views.
        timerJob?.cancel()
        timerJob = scope?.launch {
            val data = cardData?.state
            var now = System.currentTimeMillis()

            // Refreshes the countdown every second until the expiration time has passed
            while (data?.header?.let { it.expirationDate > now } == true) {
                // Example: with 1500 ms left, integer division yields 1 s. With 999 ms left the
                // loop still runs but shows 0 and the expired text.
                updateTimeLeftString(getTimeLeftInSeconds(data?.header?.expirationDate ?: 0L))
                delay(1_000)

                now = System.currentTimeMillis()
            }

            // With the default argument, the time left is 0, so the final frame always shows the
            // expired text. It also runs when there was no header to loop on.
            withContext(Dispatchers.Main) {
                updateTimeLeftString(getTimeLeftInSeconds())
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun stopTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    override fun onDetach(owner: LifecycleOwner?) {
        super.onDetach(owner)

        stopTimer()
        // Removing the observer stops pause and resume from starting a timer after detach.
        owner?.lifecycle?.removeObserver(this)
    }

    override fun onAttach(owner: LifecycleOwner?) {
        super.onAttach(owner)

        owner?.lifecycle?.addObserver(this)
        // Without a bound card there is nothing to count down.
        if (cardData != null) startTimer()
    }

    override fun bind(cardModel: CardModel) {
        val cardState = cardModel.state
        val card = cardModel.card

        // Any other state or card type leaves the views as they were.
        if (cardState is CardState.Content2 && card is CatalogItemCarouselWithTimerCard) {
            val data = cardState.content
            cardData = card

            if (data is CatalogItemCarouselWithTimerCardData) {
                bindHeader(data)
                bindActionButton(data)
                bindContentDescription(data)
                adapter.submitList(data.items)
            }
        }
    }

    /**
     * Truncates toward zero, so a past date gives zero or a negative number.
     */
    private fun getTimeLeftInSeconds(expirationDate: Long = System.currentTimeMillis()): Long =
        (expirationDate - System.currentTimeMillis()) / 1000

    /**
     * Hands the list's own layout manager to callers, which may be null if none is set.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager? = binding.itemsList.layoutManager
}
