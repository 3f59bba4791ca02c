/*
 * Requests more data as a RecyclerView nears its end. Construction checks for a
 * LinearLayoutManager and attaches a scroll listener; on each scroll it asks the Callback whether
 * loading is idle and items remain, then calls onLoadMore once the visible range reaches the
 * adapter's tail. isLoading should report true once loading starts, since every later scroll event
 * meeting the threshold calls onLoadMore again.
 */
package br.com.miretec.toolkit.view

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

class InfiniteScroll constructor(recyclerView: RecyclerView,
                                 private val callback: Callback,
                                 private val itemOffsetToStartLoading: Int = 2) {

  private val linearLayoutManager: LinearLayoutManager

  interface Callback {
    fun isLoading(): Boolean
    fun hasLoadedAllItems(): Boolean
    fun onLoadMore()
  }

  init {
    // The layout manager must be set before construction; a null or non-linear manager throws.
    if (recyclerView.layoutManager is LinearLayoutManager)
      this.linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
    else
      throw IllegalStateException("Only LinearLayoutManager is supported.")
    recyclerView.addOnScrollListener(OnRecyclerViewScrollListener())
  }

  private inner class OnRecyclerViewScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
      super.onScrolled(recyclerView, dx, dy)

      val adapter = recyclerView.adapter
      // No adapter counts as zero items, so nothing loads.
      val itemCount = adapter?.itemCount ?: 0

      if (itemCount > 0) {
        if (!callback.isLoading() && !callback.hasLoadedAllItems()) {
          val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
          val visibleItemCount = Math.abs(linearLayoutManager.findLastVisibleItemPosition() - firstVisibleItemPosition)
          // Equals last visible, e.g. first 10, last 15 gives 15; with 20 items and offset 2,
          // loading starts at 17.
          val offset = firstVisibleItemPosition + visibleItemCount

          // Load more once the visible range comes within itemOffsetToStartLoading of the last item
          if (offset >= itemCount - 1 - itemOffsetToStartLoading) {
            callback.onLoadMore()
          }
        }
      }
    }
  }
}
