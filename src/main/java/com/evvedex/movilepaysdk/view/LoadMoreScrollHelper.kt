package com.evvedex.movilepaysdk.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Use instances of this class to add paging support to a [RecyclerView].
 */
class LoadMoreScrollHelper(
    recyclerView: RecyclerView,
    private val callback: LoadMoreCallback,
    private val itemOffsetToStartLoading: Int = 2
) {

    private val layoutManager: LinearLayoutManager

    init {
        // The visible-position queries below exist only on LinearLayoutManager, so other managers
        // are rejected at construction.
        if (recyclerView.layoutManager !is LinearLayoutManager) throw IllegalStateException("Only LinearLayoutManager is supported.")
        layoutManager = recyclerView.layoutManager as LinearLayoutManager
        recyclerView.addOnScrollListener(ScrollListener())
    }

    /**
     * Listener to {@link RecyclerView.OnScrollListener}
     */
    private inner class ScrollListener : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // A missing adapter counts as empty, which skips loading entirely.
            val totalItemCount = if (null != recyclerView.adapter) recyclerView.adapter!!.itemCount else 0
            // The callback must report isLoading true once loading starts; otherwise every scroll
            // event past the threshold calls loadNextPage again.
            if (totalItemCount > 0 && !callback.isLoading && !(callback.isLastPage)) {

                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val visibleItemCount = abs(layoutManager.findLastVisibleItemPosition() - firstVisibleItemPosition)

                // With 20 items, offset 2, first visible 14 and last visible 16: 14 + 2 = 16
                // >= 17, false; one more item scrolled in (first 15, last 17) gives 17 >= 17 and
                // triggers loading.
                if (firstVisibleItemPosition + visibleItemCount >= totalItemCount - 1 - itemOffsetToStartLoading) {
                    callback.loadNextPage()
                }
            }
        }
    }

    interface LoadMoreCallback {
        val isLoading: Boolean
        val isLastPage: Boolean
        fun loadNextPage()
    }

}
