/*
 * Reports the first visible position of an attached RecyclerView once on attach and again each
 * time a scroll that moved content comes to rest. Attaching removes the shared listener from the
 * previous view before adding it to the new one.
 */
package recycler.snap

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SnapPositionNotifier(
    private val snapListener: (Int) -> Unit,
) {

    private var recyclerView: RecyclerView? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // Set by any nonzero scroll delta and cleared when idle is reported, so a touch that ends
        // without moving content triggers no callback.
        private var scrolled = false

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE && scrolled) {
                scrolled = false
                reportFirstVisibleItem()
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dx != 0 || dy != 0) scrolled = true
        }
    }

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        // Reattaching the same view returns early, which also skips the immediate report.
        if (this.recyclerView == recyclerView) return

        removeScrollListener()
        this.recyclerView = recyclerView
        addScrollListener()
        // report the current first visible item right after attaching
        reportFirstVisibleItem()
    }

    fun detachFromRecyclerView() {
        removeScrollListener()
        this.recyclerView = null
    }

    private fun removeScrollListener() {
        recyclerView?.removeOnScrollListener(scrollListener)
    }

    private fun addScrollListener() {
        recyclerView?.addOnScrollListener(scrollListener)
    }

    /**
     * Nothing is reported unless the layout manager is a LinearLayoutManager; with no visible
     * items the reported position is RecyclerView.NO_POSITION.
     */
    private fun reportFirstVisibleItem() {
        (recyclerView?.layoutManager as? LinearLayoutManager)?.let {
            snapListener.invoke(it.findFirstVisibleItemPosition())
        }
    }
}
