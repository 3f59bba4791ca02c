package app.ui.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Notifies the [RangeListener] of each position that scrolls into view.
 */
class VisibleRangeTracker(private val recyclerView: RecyclerView, private val listener: RangeListener) {

    // region CONTROLLERS

    private val scrollListener = VisibleRangeListener()

    // endregion

    // region VIEW REFERENCE

    /**
     * The layout manager used by the list.
     */
    private var layoutManager: LinearLayoutManager

    // endregion

    // region CONSTRUCTOR

    init {
        check(recyclerView.layoutManager is LinearLayoutManager) { "Only LinearLayoutManager is supported." }
        layoutManager = recyclerView.layoutManager as LinearLayoutManager
        recyclerView.addOnScrollListener(scrollListener)
    }

    // endregion

    // region CONTROLLER METHODS

    /**
     * Detaches the tracker from the [RecyclerView].
     */
    fun detach() {
        // Until this is called, the listener keeps receiving callbacks for the list.
        recyclerView.removeOnScrollListener(scrollListener)
    }

    // endregion

    // region LISTENER

    interface RangeListener {
        fun onItemAppeared(position: Int)
    }

    private inner class VisibleRangeListener : RecyclerView.OnScrollListener() {

        /**
         * Starting at -1 makes the first scroll report every position from 0 to the last visible
         * one.
         */
        private var previousFirst = -1
        private var previousLast = -1

        override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(rv, dx, dy)

            // On an empty list both positions are -1, so the loops below run zero times.
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

            when {
                // Only one direction is reported per event. A jump that grows both ends reports
                // only the positions past the old last one.
                lastVisibleItem > previousLast -> {
                    for (i in (previousLast + 1)..lastVisibleItem) {
                        listener.onItemAppeared(i)
                    }
                }
                firstVisibleItem < previousFirst -> {
                    // Scrolling up reports the newly revealed positions above the old first one.
                    for (i in firstVisibleItem .. (previousFirst -1)) {
                        listener.onItemAppeared(i)
                    }
                }
            }

            previousFirst = firstVisibleItem
            previousLast = lastVisibleItem
        }
    }

    // endregion
}
