/*
 * Shows or hides a sticky delivery-method header as a RecyclerView scrolls. The object registers
 * as a lifecycle observer on construction, adds itself as a scroll listener in onCreate, and in
 * onDestroy removes itself and drops the RecyclerView. Every scroll, and every setCurrentPosition
 * call with the update flag set, reruns updateStickyHeader. That method checks the first visible
 * position against currentPosition, then compares the RecyclerView's top with a point 30% of an
 * item's height above the bottom of the item two positions later. headerState makes show and hide
 * animate only when the state actually changes.
 */
package br.com.miretec.ixreto.presentation.lanvito

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.miretec.groceries.lanvito.android.view.stickyheader.DeliveryMethodLanviToView
import lanvito.ui.DeliveryMethodViewAnimator
import util.numeric.toIntOrZero

class LanviToDeliveryMethodStickyHeaderWithAnimation(
    lifecycle: Lifecycle,
    private var recyclerView: RecyclerView?,
    private val stickyHeaderView: DeliveryMethodLanviToView?
) : DefaultLifecycleObserver, RecyclerView.OnScrollListener() {
    /**
     * -1 means no position has been set; the header then stays hidden.
     */
    private var currentPosition = -1
    /**
     * Starting at INIT, the first hideHeader does nothing because only SHOW turns into HIDE; the
     * first showHeader animates.
     */
    private var headerState: StickyHeaderState = StickyHeaderState.INIT

    init {
        lifecycle.addObserver(this)
    }

    private fun updateStickyHeader() {
        recyclerView?.let { recyclerView ->

            if (currentPosition == -1) {
                hideHeader()
                return
            }

            val isHeaderReached = isHeaderPositionReached()
            if (!isHeaderReached) {
                hideHeader()
            } else {
                // let also runs when no holder is laid out. itemView is then null, so bottom and
                // threshold are both 0, and the header shows whenever the RecyclerView's top is
                // above 0.
                recyclerView.findViewHolderForAdapterPosition(currentPosition + 2)?.itemView.let { itemView ->
                    val animationStartPosition =
                        getViewBottom(itemView) - getScrollThreshold(itemView)
                    val isHeaderVisible = getGlobalTop(recyclerView) > animationStartPosition
                    if (isHeaderVisible) showHeader() else hideHeader()
                }
            }
        }
    }

    private fun getGlobalTop(recyclerView: RecyclerView): Int = Rect().apply {
        recyclerView.getGlobalVisibleRect(this)
    }.top

    private fun getViewBottom(view: View?): Int = Rect().apply {
        view?.getGlobalVisibleRect(this)
    }.bottom

    /**
     * A null view yields height 0 through toIntOrZero, so the threshold is 0.0.
     */
    private fun getScrollThreshold(view: View?): Double = view?.height.toIntOrZero() * 0.3

    private fun hideHeader() {
        if (headerState == StickyHeaderState.SHOW) {
            headerState = StickyHeaderState.HIDE
            stickyHeaderView?.let { DeliveryMethodViewAnimator(it).hide() }
        }
    }

    private fun isHeaderPositionReached(): Boolean {
        val manager = recyclerView?.layoutManager as? LinearLayoutManager
        // Without a LinearLayoutManager the first position counts as 0, so the position is reached
        // only when currentPosition is 0 or less.
        return (manager?.findFirstVisibleItemPosition() ?: 0) >= currentPosition
    }

    private fun showHeader() {
        if (headerState != StickyHeaderState.SHOW) {
            headerState = StickyHeaderState.SHOW
            stickyHeaderView?.let { DeliveryMethodViewAnimator(it).show() }
        }
    }

    /**
     * Passing false stores the position and defers the check to the next scroll.
     */
    fun setCurrentPosition(position: Int, updateStickyHeader: Boolean) {
        this.currentPosition = position
        if (updateStickyHeader) updateStickyHeader()
    }

    override fun onCreate(owner: LifecycleOwner) {
        // addObserver replays ON_CREATE to a newly added observer, so the listener is attached
        // even if the lifecycle was already created.
        recyclerView?.addOnScrollListener(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        updateStickyHeader()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        recyclerView?.removeOnScrollListener(this)
        // Clearing the reference turns updateStickyHeader into a no-op and releases the view.
        recyclerView = null
        super.onDestroy(owner)
    }

    enum class StickyHeaderState {
        SHOW,
        HIDE,
        INIT,
    }
}
