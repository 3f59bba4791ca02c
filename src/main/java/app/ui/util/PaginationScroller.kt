package app.ui.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.miretec.core.toolkit.view.LinearLayoutManagerWrapper
import kotlin.math.abs

/**
 * This class should be used as a controller of [RecyclerView]'s
 * pagination. It calls [PaginationCallback.loadNextPage] when
 * it detects the end of the list is close.
 */
class PaginationScroller(recyclerView: RecyclerView, private val callback: PaginationCallback, private val itemOffsetToStartLoading: Int = 2) {

    /**
     * The callback that will be notified when more data is needed.
     */
    interface PaginationCallback {
        /**
         * If the list is already processing another request and this
         * function returns [true], the [loadNextPage] will not be called.
         */
        fun isLoading(): Boolean

        /**
         * @return True if you've loaded all data and not expecting more, False otherwise.
         * @see loadNextPage
         */
        fun isLastPage(): Boolean

        /**
         * Load the next page of your source such as network or database.
         * @see isLastPage
         */
        fun loadNextPage()
    }

    // region VIEW REFERENCE

    /**
     * The layout manager used by the list.
     */
    private var layoutManager: LinearLayoutManager

    // endregion

    // region CONSTRUCTOR

    /**
     * Constructor with the [RecyclerView] and the [PaginationCallback].
     *
     * @param recyclerView the recycler view containing the items.
     * @param callback the callback that will be notified
     * when more data is needed.
     * @param itemOffsetToStartLoading number of items to end of the list, when it reaches this
     * limit, the scroller will start loading.
     */
    init {
        // The cast below needs a LinearLayoutManager subclass. Any other manager fails here at
        // construction.
        check(recyclerView.layoutManager is LinearLayoutManager || recyclerView.layoutManager is LinearLayoutManagerWrapper) { "Only LinearLayoutManager is supported." }
        layoutManager = recyclerView.layoutManager as LinearLayoutManager

        recyclerView.addOnScrollListener(PaginationScrollListener())
    }

    // endregion

    // region SCROLL LISTENER

    private inner class PaginationScrollListener :
            RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // A missing adapter is treated as an empty list.
            val itemCount = recyclerView.adapter?.itemCount ?: 0
            if (itemCount > 0) {
                // Only check for the condition if there is at least 1 items...
                // and this check is only required if it is not already loading
                // or the last page is reached.
                if (!callback.isLoading() && !callback.isLastPage()) {
                    val firstVisibleItem =
                            layoutManager.findFirstVisibleItemPosition()
                    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    // Example: first visible 10 and last visible 14 give 4, one less than the rows
                    // on screen.
                    val visibleItemCount = abs(lastVisibleItem - firstVisibleItem)

                    // Load when the end of the list is within the offset.
                    if (firstVisibleItem + visibleItemCount >= itemCount - 1 - itemOffsetToStartLoading) {
                        // Called on every scroll event that meets the condition until isLoading
                        // returns true.
                        callback.loadNextPage()
                    }
                }
            }
        }
    }

    // endregion

}
