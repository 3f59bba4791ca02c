/*
 * Reports each adapter position that newly scrolls into view in a RecyclerView driven by a
 * LinearLayoutManager. The constructor checks the layout manager and registers an inner scroll
 * listener. On every scroll event, that listener compares the current first and last visible
 * positions with the ones it stored on the previous event. It sends each newly uncovered position
 * to the Listener, then stores the new range. onDetach unregisters the scroll listener, so no
 * further positions are reported.
 */
package br.com.miretec.toolkit.view

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

class RecyclerViewItemVisibleObserver(private val recyclerView: RecyclerView, private val listener: Listener) {

    interface Listener {
        fun onItemBecomeVisible(position: Int)
    }

    private val onRecyclerViewScrollListener = OnRecyclerViewScrollListener()
    private val linearLayoutManager: LinearLayoutManager

    init {
        // The layout manager must already be attached when this object is built; a missing (null)
        // or non-linear manager throws here.
        when (recyclerView.layoutManager) {
            is LinearLayoutManager -> linearLayoutManager = (recyclerView.layoutManager as LinearLayoutManager)
            else -> throw IllegalStateException("Only LinearLayoutManager is supported.")
        }
        recyclerView.addOnScrollListener(onRecyclerViewScrollListener)
    }

    private inner class OnRecyclerViewScrollListener : RecyclerView.OnScrollListener() {

        /**
         * Starting at -1 makes the first scroll report everything from 0; for example, if the last
         * visible position is 4, positions 0 through 4 are reported.
         */
        private var oldFirstVisibleItemPosition: Int = -1
        private var oldLastVisibleItemPosition: Int = -1

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()

            // At most one branch runs per event; growth at the bottom is checked first, and a top
            // change in the same event is then only stored, not reported.
            when {
                lastVisibleItemPosition > oldLastVisibleItemPosition -> {
                    for (i in (oldLastVisibleItemPosition + 1)..lastVisibleItemPosition) {
                        listener.onItemBecomeVisible(i)
                    }
                }
                firstVisibleItemPosition < oldFirstVisibleItemPosition -> {
                    // Example: if the old first position was 5 and the new one is 3, positions 3
                    // and 4 are reported.
                    for (i in firstVisibleItemPosition..(oldFirstVisibleItemPosition - 1)) {
                        listener.onItemBecomeVisible(i)
                    }
                }
            }

            oldFirstVisibleItemPosition = firstVisibleItemPosition
            oldLastVisibleItemPosition = lastVisibleItemPosition
        }
    }

    fun onDetach() {
        recyclerView.removeOnScrollListener(onRecyclerViewScrollListener)
    }
}
