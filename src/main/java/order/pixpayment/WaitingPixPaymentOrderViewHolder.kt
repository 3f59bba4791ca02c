/*
 * Drives the payment countdown of one waiting Pix order card in a horizontal list. On each bind a
 * coroutine ticks once a second, posting a progress value and an mm:ss text to the item's
 * observable fields until the 300-second payment window ends or the order is declined. It then
 * hands over to a second loop that counts refreshTime seconds from the window's end and calls the
 * CountDownListener once when that reaches zero. Both loops share the countDownJob field, and the
 * card width is fixed when the holder is built.
 */
package order.pixpayment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding13.CheckoutPaymentBinding
import app.date.toCalendar
import app.resources12.DimensionResources
import app.ui.attrs.getDimenPixelSize
import app.viewaction.ViewActionHandler
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import order.events.OrderScreenEvent
import order.model.OrderListItem

class WaitingPixPaymentOrderViewHolder private constructor(
    private val binding: CheckoutPaymentBinding,
    private val coroutineScope: CoroutineScope
) : RecyclerView.ViewHolder(binding.root) {

    interface CountDownListener {
        fun onCountDownFinished()
    }

    /**
     * Holds whichever loop is running; the payment loop replaces it with the refresh loop's Job
     * when it finishes, so cancelling it on rebind stops either phase.
     */
    @Volatile
    private var countDownJob: Job? = null

    fun bind(
        item: OrderListItem.WaitingPixPaymentOrder,
        viewActionDispatcher: ViewActionHandler<OrderScreenEvent>,
        refreshTime: Int,
        countDownListener: CountDownListener
    ) {
        binding.viewModel = item
        binding.viewActionHandler = viewActionDispatcher
        // Every bind cancels the earlier countdown before launching a new one, so a rebound
        // holder only posts to the item it is currently bound to.
        countDownJob?.cancel()
        startCountDown(item, refreshTime, countDownListener)
    }

    private fun formatRemainingTime(remainingTimeInSeconds: Long, isFinished: Boolean): String {
        return if (isFinished) {
            formatTime(0)
        } else {
            formatTime(remainingTimeInSeconds)
        }
    }

    /**
     * For example, 125 seconds gives 02:05; formatRemainingTime passes 0 once the countdown is
     * finished, so negative times never reach here.
     */
    private fun formatTime(remainingTimeInSeconds: Long): String {
        val minutes = (remainingTimeInSeconds / 60).toInt()
        val seconds = (remainingTimeInSeconds % 60).toInt()
        return String.format("%02d:%02d", minutes, seconds)
    }

    private fun startRefreshCountDown(
        item: OrderListItem.WaitingPixPaymentOrder,
        refreshTime: Int,
        countDownListener: CountDownListener
    ) {
        // The refresh countdown starts when the payment window closes, at createdDate plus 300
        // seconds, not when this loop starts; for example, with refreshTime 60 and the window
        // closed 10 seconds ago, 50 seconds remain.
        val createdData = item.createdDate.toCalendar()
            .apply { add(Calendar.SECOND, MAX_PIX_AWAIT_TIME_IN_SECONDS) }
        val remainingTimeStartTime = createdData.time
        countDownJob = coroutineScope.launch {
            while (isActive) {
                val refreshRemainingTime = getRefreshSecondsLeft(remainingTimeStartTime, refreshTime)
                val isRefreshExpired = isRefreshExpired(refreshRemainingTime)
                item.refreshRemainingTime.postValue(refreshRemainingTime)
                // The listener fires once and the loop exits; if the window closed more than
                // refreshTime seconds ago, it fires on the first tick.
                if (isRefreshExpired) {
                    countDownListener.onCountDownFinished()
                    break
                }
                delay(1000)
            }
        }
    }

    private fun startCountDown(
        item: OrderListItem.WaitingPixPaymentOrder,
        refreshTime: Int,
        countDownListener: CountDownListener
    ) {
        countDownJob = coroutineScope.launch {
            while (isActive) {
                val remainingTime = getRemainingSecondsForPayment(item)
                // A declined order ends the countdown at once, even with time left.
                val isFinished = checkFinished(remainingTime, item.lastStatus)
                item.remainingTimeProgress.postValue(getProgressPercent(remainingTime, isFinished))
                item.codeCopyEvent.postValue(formatRemainingTime(remainingTime, isFinished))
                if (isFinished) {
                    startRefreshCountDown(item, refreshTime, countDownListener)
                    break
                }
                delay(1000)
            }
        }
    }

    private fun getProgressPercent(remainingTimeInSeconds: Long, isFinished: Boolean): Int {
        return if (isFinished) {
            0
        } else {
            toProgressValue(remainingTimeInSeconds)
        }
    }

    /**
     * Whole seconds since this date by the device clock, with the milliseconds truncated.
     */
    private fun Date.getElapsedTimeInSeconds() =
        TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - time)

    private fun getRefreshSecondsLeft(remainStartTime: Date, refreshTime: Int): Long {
        return refreshTime - remainStartTime.getElapsedTimeInSeconds()
    }

    /**
     * For example, an order created 40 seconds ago has 260 seconds left; the value goes negative
     * once the window has passed.
     */
    private fun getRemainingSecondsForPayment(item: OrderListItem.WaitingPixPaymentOrder): Long {
        return MAX_PIX_AWAIT_TIME_IN_SECONDS - item.createdDate.getElapsedTimeInSeconds()
    }

    // Remaining seconds as progress units; values from 0 to 1 are shown as 1.
    private fun toProgressValue(remainingTimeInSeconds: Long) =
        (remainingTimeInSeconds.toDouble() / SECONDS_PER_PROGRESS_PERCENT).run { if (this in 0.0..1.0) 1 else this.toInt() }

    private fun isRefreshExpired(refreshRemainingTime: Long) =
        refreshRemainingTime <= 0

    private fun checkFinished(remainingTimeInSeconds: Long, lastStatus: OrderStatus): Boolean =
        lastStatus == OrderStatus.DECLINED || remainingTimeInSeconds <= 0

    companion object {
        /**
         * Width for each card is the screen width minus the dimens_xl margin, scaled by 0.88 when
         * more than one order scrolls, otherwise reduced by the margin a second time. With a 1080
         * px screen and a 32 px margin, that is 922 px for several orders and 1016 px for one.
         */
        private fun itemWidthFor(rootView: ViewGroup, scrollingItemsCount: Int): Int {
            val metrics = rootView.context.resources.displayMetrics
            val screenWidth = metrics.widthPixels
            val marginOffsetDimen = DimensionResources.dimens_xl
            val itemOffsetWithOnlyOne = screenWidth - rootView.getDimenPixelSize(marginOffsetDimen)
            return if (scrollingItemsCount > MIN_ITEMS_TO_WIDTH_OFFSET) {
                (itemOffsetWithOnlyOne * LARGE_ORDER_MULTIPLIER).toInt()
            } else {
                itemOffsetWithOnlyOne - rootView.getDimenPixelSize(marginOffsetDimen)
            }
        }
    }

    constructor(parent: ViewGroup, childCount: Int, coroutineScope: CoroutineScope) : this(
        CheckoutPaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            // Gives the data binding a lifecycle owner so the values posted by the countdown
            // refresh the views.
            lifecycleOwner = parent.findViewTreeLifecycleOwner()
            val itemWidth = itemWidthFor(
                parent,
                childCount
            )
            val params = root.layoutParams.apply {
                width = itemWidth
            }
            with(root) {
                rootView.layoutParams = params
                layoutParams = params
            }
        },
        coroutineScope
    )
}

/**
 * The payment window is 5 minutes; at 3 seconds per progress unit the bar starts at 100.
 */
private const val MAX_PIX_AWAIT_TIME_IN_SECONDS = 300
private const val MIN_ITEMS_TO_WIDTH_OFFSET = 1
private const val LARGE_ORDER_MULTIPLIER = 0.88
private const val SECONDS_PER_PROGRESS_PERCENT = 3L
